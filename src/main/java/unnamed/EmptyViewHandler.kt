/*
 * Builds a list that is discarded at init, and onView ignores its view.
 */
package unnamed

import java.util.ArrayList
import android.view.View

class EmptyViewHandler {

	init {
		ArrayList<Any>()
	}

	fun onView(view: View) { }

}

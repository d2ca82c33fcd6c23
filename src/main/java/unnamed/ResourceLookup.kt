/*
 * Looks up a layout resource id by its name in the app's own package.
 */
package unnamed

import android.content.Context

object ResourceLookup {
    @JvmStatic
    fun getLayoutId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "layout", context.packageName)
}

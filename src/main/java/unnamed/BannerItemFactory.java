/*
 * Builds the view for one banner item at a given position.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface BannerItemFactory<T> {
    View createView(Context context, int position, T item);
}

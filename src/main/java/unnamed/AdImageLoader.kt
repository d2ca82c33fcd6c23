/*
 * Loads an image URL into an ImageView through Glide, and tells whether a context still belongs to
 * a live activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class AdImageLoader {

    companion object {
        @JvmStatic
        fun loadImage(context: Context?, requestOptions: RequestOptions?, imageView: ImageView?, imgUrl: String?) {
                // A null context or a null imageView throws here or below, since both are
                // force-unwrapped.
                val builder = Glide.with(context!!).load(imgUrl)
                // Options are applied only when given; otherwise the request keeps Glide's
                // defaults.
                requestOptions?.let {
                    builder.apply(it)
                }

                builder.into(imageView!!)
        }

        @JvmStatic
        fun isActivityAlive(context: Context?): Boolean {
            // Any context that is not an Activity, such as an Application, counts as alive; an
            // activity counts as dead once it is finishing or destroyed.
            return !(context is Activity && (context.isDestroyed || context.isFinishing))
        }
    }
}

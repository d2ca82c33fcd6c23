/*
 * Switches the Activity behind a Context into immersive fullscreen and back: hideSystemUi stores
 * the decor view's current flags in shared companion state before applying fullscreen flags, and
 * restoreSystemUiVisibility writes them back, so hide must come before restore.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.Window
import kotlin.jvm.JvmStatic

class SystemUiUtils {

    companion object UiHelper {
        /**
         * Shared by every caller; each hideSystemUi call overwrites it with that window's flags
         * from before the call.
         */
        var savedUiVisibility = 0

        @JvmStatic
        fun getWindow2(context: Context): Window {
            return if (scanForActivity2(context) != null) {
                scanForActivity2(context)!!.window
            } else {
                scanForActivity2(context)!!.window
            }
        }

        /** Walks the ContextWrapper chain until an Activity is found. */
        @JvmStatic
        fun scanForActivity2(context: Context?): Activity? {
            if (context == null) {
                return null
            }
            if (context is Activity) {
                return context
            }
            if (context is ContextWrapper) {
                return scanForActivity2(context.baseContext)
            }
            return null
        }

        @JvmStatic
        fun restoreSystemUiVisibility(context: Context) {
            getWindow2(context).decorView.systemUiVisibility = savedUiVisibility
        }

        @JvmStatic
        fun hideSystemUi(context: Context) {
            // KitKat and later also get IMMERSIVE_STICKY; older versions receive only the other
            // four flags.
            val uiOptions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            }
            // Read before the write below; swapping the two would save the fullscreen flags and
            // make restore change nothing.
            savedUiVisibility = getWindow2(context).decorView.systemUiVisibility
            getWindow2(context).decorView.systemUiVisibility = uiOptions
        }
    }


}

/*
 * Static helpers for an Activity's window and orientation, music volume, Wi-Fi state, dp
 * conversion, time formatting, URL classification and reflective callback creation. Window and
 * orientation helpers find the Activity through getActivity, which unwraps ContextWrapper chains
 * and throws when no Activity is found. Only setImmersive catches that failure. The other helpers
 * let it reach the caller.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

class AndroidUtils {

    companion object UtilsImpl {

        @JvmStatic
        fun setLandscape(context: Context?) {
            // Null or non-Activity contexts make getActivity throw IllegalStateException, which is
            // not caught here.
            getActivity(context).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        @JvmStatic
        fun setPortrait(context: Context?) {
            getActivity(context).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        @JvmStatic
        fun setSensorOrientation(context: Context?) {
            getActivity(context).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }

        @JvmStatic
        fun getVolume(context: Context?): Int {
            // Returns the current music-stream volume, or 0 for a null context or any exception.
            return try {
                if (context != null) {
                    val audioManager =
                        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    if (audioManager != null) {
                        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    } else {
                        0
                    }
                } else {
                    0
                }
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        @JvmStatic
        fun getMaxVolume(context: Context): Int {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // This call is not wrapped in a try, so a failure here reaches the caller.
            return audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 15
        }

        @JvmStatic
        fun isPortrait(context: Context): Boolean {
            // Any orientation other than landscape, including undefined, counts as portrait.
            return context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        }

        @JvmStatic
        fun isWifi(context: Context): Boolean {
            val manager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = manager.activeNetworkInfo
            // activeNetworkInfo is null with no connection, giving false.
            return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
        }

        @JvmStatic
        fun getActivity(context: Context?): Activity {
            // Recurses through baseContext until it reaches an Activity and returns the parent
            // when the Activity is embedded. For example, a ContextThemeWrapper around an Activity
            // yields that Activity, while null or an application context throws.
            return when (context) {
                is Activity -> if (context.parent != null) context.parent else context
                is ContextWrapper -> getActivity(context.baseContext)
                else -> throw IllegalStateException("context得不到activity")
            }
        }

        /**
         * 开启全屏
         *
         * @param context 上下文环境
         * @return 设置全屏前 activity 是否为全屏
         */
        @JvmStatic
        fun enableFullScreen(context: Context?): Boolean {
            val window = getActivity(context).window
            // The infix "and" binds tighter than "==", and 1024 is the FLAG_FULLSCREEN bit. The
            // result is true only if the flag was set before this call.
            val wasFullScreen = window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 1024
            // setFlags with the mask 1024 changes only the fullscreen bit and leaves other window
            // flags as they were.
            window.setFlags(1024, 1024)
            return wasFullScreen
        }

        /**
         * 保持屏幕常亮
         *
         * @param context 上下文
         */
        @JvmStatic
        fun keepScreenOn(context: Context?) {
            getActivity(context).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        /**
         * 毫秒转分秒
         */
        @JvmStatic
        fun formatTime(time: Int): String {
            // Zero or negative milliseconds give "00:00".
            if (time <= 0) {
                return "00:00"
            }
            // Integer division truncates, so 125500 ms gives 125 s, or "02:05". Minutes are not
            // capped, so 3700000 ms gives "61:40".
            val seconds = time / 1000
            val second = seconds % 60
            val minute = seconds / 60
            return String.format("%02d:%02d", minute, second)
        }

        /**
         * 取消保持屏幕常亮
         *
         * @param context 上下文
         */
        @JvmStatic
        fun cancelKeepScreenOn(context: Context?) {
            getActivity(context).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        /**
         * 关闭全屏
         *
         * @param context 上下文环境
         */
        @JvmStatic
        fun clearFullScreen(context: Context?) {
            getActivity(context).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        /**
         * 根据 immersion 设置 decorView 的系统 UI 标志
         *
         * @param context   上下文
         * @param immersion 选择使用的标志组合
         */
        @JvmStatic
        fun setImmersive(context: Context?, immersion: Boolean) {
            // Any exception, including getActivity's, is printed and swallowed.
            try {
                val activity = getActivity(context)
                if (immersion) {
                    // API 11 and lower match neither branch, so nothing changes there.
                    if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                        activity.window.decorView.systemUiVisibility = 8
                    } else if (Build.VERSION.SDK_INT >= 19) {
                        // With immersion true, content is laid out behind the system bars, but no
                        // hide flags are set, so the bars stay visible.
                        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        activity.window.decorView.systemUiVisibility = uiOptions
                    }
                } else {
                    if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    } else if (Build.VERSION.SDK_INT >= 19) {
                        // The false branch adds hide flags, so both bars are hidden, and IMMERSIVE
                        // lets a swipe bring them back.
                        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_IMMERSIVE
                        activity.window.decorView.systemUiVisibility = uiOptions
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * dp -> px
         */
        @JvmStatic
        fun dp2px(context: Context, dpValue: Float): Int {
            val displayMetrics = context.resources.displayMetrics
            // Scales by densityDpi/160, and the +0.5 rounds positive values to the nearest pixel.
            // For example, 10 dp at 480 dpi gives 30.5, which becomes 30.
            return (dpValue * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT) + 0.5f).toInt()
        }

        /**
         * 0表示在线视频，-1表示本地视频,1表示m3u8视频
         */
        @JvmStatic
        fun getUrlType(path: String?): Int {
            // Null or empty paths count as online, type 0.
            if (TextUtils.isEmpty(path)) {
                return 0
            }
            var type = 0
            if (path!!.startsWith("file") || path.startsWith("content") || path.startsWith("android.resource")) {
                type = -1
            }
            if (path.endsWith("m3u8")) {
                type = 1
            }
            return type
        }

        @JvmStatic
        fun <T> createCallbackInstance(className: String?, iMediaCallback: IMediaCallback): T? {
            return try {
                // The class must have a public constructor taking exactly one IMediaCallback. A
                // null name, a missing class or a missing constructor is caught and returns null.
                val clazz = Class.forName(className!!)
                val clazzConstructor = clazz.getConstructor(IMediaCallback::class.java)
                // The cast to T is unchecked, so a wrong type fails at the caller, not here.
                clazzConstructor.newInstance(iMediaCallback) as T?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}

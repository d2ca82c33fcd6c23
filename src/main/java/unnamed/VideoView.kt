/*
 * Rendering contract that is handed a PlayerControl and exposes its View and current frame as a
 * Bitmap. Through its Listener it reports readiness, size changes, and rendered frames together
 * with their rotation.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View

interface VideoView {
    val currentFrame: Bitmap?
    fun get(): View?
    fun setVideoSize(width: Int, height: Int)
    fun setPlayer(surfaceHolder: PlayerControl)
    fun setListener(listener: Listener?)
    fun setAspectRatio(aspectRatio: Int)
    fun release()
    interface Listener {
        fun onReady(view: VideoView)
        fun onVideoSizeChanged(view: VideoView, width: Int, height: Int)
        fun onRender(view: VideoView, width: Int, height: Int, rotation: Int)
    }

    companion object
}

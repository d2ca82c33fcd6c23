/*
 * Playback contract for a media player. setDataSource, setVolume and setSpeed return a success
 * flag, output goes to either a Surface or a SurfaceHolder, and positions and duration are Ints.
 * VideoView.setPlayer accepts an implementation.
 */
package unnamed

import android.content.Context
import android.view.Surface
import android.view.SurfaceHolder

interface PlayerControl {
    fun setDataSource(context: Context?, url: String, headers: Map<String, String?>, vararg paths: Any?): Boolean
    fun setSurface(surface: Surface)
    fun setDisplay(surfaceHolder: SurfaceHolder)
    fun setVolume(v1: Float, v2: Float): Boolean
    fun setSpeed(speed: Float): Boolean
    fun start()
    fun pause()
    fun seekTo(time: Int)
    fun getDuration(): Int
    fun getCurrentPosition(): Int
    fun release()
    val isPlaying: Boolean

    companion object
}

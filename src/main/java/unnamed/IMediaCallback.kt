/*
 * Callbacks from a player core for prepare, completion, buffering changes, video size and errors;
 * each one passes the player that raised it.
 */
package unnamed

/** 播放器内核回调 */
interface IMediaCallback {
    fun onPrepared(player: PlayerControl)
    fun onCompletion(player: PlayerControl)
    fun onBuffering(player: PlayerControl, buffering: Boolean)
    fun onVideoSizeChanged(player: PlayerControl, width: Int, height: Int)
    fun onError(player: PlayerControl, what: Int, extra: Int)
}

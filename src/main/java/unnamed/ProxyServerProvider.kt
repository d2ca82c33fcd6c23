package unnamed

/** 播放缓存代理的开关：播放器直接读视频地址，不起代理，所以 stop 无事可做 */
object ProxyServerProvider {
    @JvmStatic
    fun stop() {
    }
}

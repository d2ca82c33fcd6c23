package unnamed

/** 播放器内核回调 */
interface IMediaCallback

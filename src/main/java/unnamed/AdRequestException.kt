package unnamed

/**
 * 请求投放出错异常
 * @param code 标识符
 * @param detail 信息
 */
open class AdRequestException(
    var code: String?,
    var detail: String?
) : Throwable(detail)

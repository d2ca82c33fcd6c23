/*
 * Defines success and error callbacks for an AdInfoModel; on error, the model, code and message
 * may each be null.
 */
package unnamed

interface MessageListener {
    fun onSuccess(ad: AdInfoModel)
    fun onError(ad: AdInfoModel?, code: String?, msg: String?)
}

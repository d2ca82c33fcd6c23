/*
 * Base for one ad network plugin: subclasses set up the network in init() and return an ad object
 * per format, and this class routes a request or a show to the right one by the model's adType
 * string. requestAd wraps the chosen ad's load in an RxJava Observable that runs init() on the
 * given plugin, hands the emitter to the ad as its listener, and fails on timeout. Bad input or an
 * unknown type becomes an error Observable carrying a ClickAdItem with an ErrorCode. show looks up
 * the same ad, attaches the callback and shows it.
 */
package unnamed

import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class AllianceAdPlugin {
    /**
     * Volatile so a value written on one thread, such as inside requestAd's subscription on the io
     * scheduler, is seen on others.
     */
    @Volatile
    @JvmField
    var isInit: Boolean = false
    @JvmField
    var allianceAppId: String = ""
    @JvmField
    var allianceAppKey: String = ""
    @JvmField
    var unionCode: String? = null

    /**
     * Null is ignored and the previous value kept; an empty string is stored.
     */
    fun setAllianceAppId(allianceAppId: String?) {
        if (allianceAppId != null) {
            this.allianceAppId = allianceAppId
        }
    }

    fun setAllianceAppKey(allianceAppKey: String?) {
        if (allianceAppKey != null) {
            this.allianceAppKey = allianceAppKey
        }
    }

    /**
     * Unlike the id and key setters, this one stores null as well.
     */
    fun setUnionCode(unionCode: String?) {
        this.unionCode = unionCode
    }

    fun unionCode(): String? = unionCode

    /**
     * 初始化广告SDK
     */
    abstract fun init()

    /**
     * 获取开屏广告对象
     */
    abstract fun getSplashAd(): BaseSplashAd?

    /**
     * 获取横幅广告对象
     */
    abstract fun getBannerAd(): BaseSplashAd?

    /**
     * 插屏广告对象
     */
    abstract fun getInteractionAd(): BaseSplashAd?

    /**
     * 全屏视频广告对象
     */
    abstract fun getFullScreenVideoAd(): BaseSplashAd?

    /**
     * 激励视频广告对象
     */
    abstract fun getRewardVideoAd(): BaseSplashAd?

    /**
     * 自渲染广告
     */
    abstract fun getSelfRenderAd(): BaseSplashAd?

    /**
     * 信息流广告
     */
    abstract fun getNativeTemplateAd(): BaseSplashAd?

    /**
     * 浮窗广告
     */
    abstract fun getBuoyAd(): BaseSplashAd?

    /**
     * Draw广告
     */
    abstract fun getDrawAd(): BaseSplashAd?

    /**
     * 根据广告类型获取广告对象
     */
    private fun pickAbsBaseAd(type: String): BaseSplashAd? {
        // A type string matching no AdType2 value falls through every branch and returns null, as
        // does any getter that itself returns null.
        var absBaseAd: BaseSplashAd? = null
        if (TextUtils.equals(AdType2.SPLASH.value, type)) {
            absBaseAd = getSplashAd()
        } else if (TextUtils.equals(AdType2.BANNER.value, type)) {
            absBaseAd = getBannerAd()
        } else if (TextUtils.equals(AdType2.INTERACTION.value, type)) {
            absBaseAd = getInteractionAd()
        } else if (TextUtils.equals(AdType2.FULL_SCREEN_VIDEO.value, type)) {
            absBaseAd = getFullScreenVideoAd()
        } else if (TextUtils.equals(AdType2.REWARD_VIDEO.value, type)) {
            absBaseAd = getRewardVideoAd()
        } else if (TextUtils.equals(AdType2.NATIVE_TEMPLATE.value, type)) {
            absBaseAd = getNativeTemplateAd()
        } else if (TextUtils.equals(AdType2.SELF_RENDER.value, type)) {
            absBaseAd = getSelfRenderAd()
        } else if (TextUtils.equals(AdType2.BUOY.value, type)) {
            absBaseAd = getBuoyAd()
        } else if (TextUtils.equals(AdType2.DRAW.value, type)) {
            absBaseAd = getDrawAd()
        }
        return absBaseAd
    }

    /**
     * 请求广告
     * @param alliancePlugin 订阅时先调用其init()的联盟插件
     * @param isMainThread 是否在主线程订阅
     */
    fun requestAd(alliancePlugin: AllianceAdPlugin, adModel: AdInfoModel?, isMainThread: Boolean): Observable<AdInfoModel> {
        try {
            // Checked first so the rest can treat adModel as non-null; a null model or empty adId
            // fails with AD_REQUEST_PARAMS_EXCEPTION before any ad object is touched.
            if (adModel == null || TextUtils.isEmpty(adModel.adId)) {
                ErrorCode.AD_REQUEST_PARAMS_EXCEPTION.let { errorUnit ->
                    return Observable.error(ClickAdItem(adModel, errorUnit.code, errorUnit.message))
                }
            }
            val type = adModel.adType

            val adBase = pickAbsBaseAd(type)

            return adBase?.let {
                // Observable.create is lazy: init, model assignment and the request run only on
                // subscription, on the scheduler chosen below, and again for each subscriber.
                Observable.create { emitter: ObservableEmitter<AdInfoModel> ->
                    alliancePlugin.init()
                    adBase.setAdInfoModel(adModel)
                    // Results reach subscribers only through this emitter; if no item arrives in
                    // time, the timeout fails the stream with a TimeoutException rather than a
                    // ClickAdItem.
                    adBase.setIRequestAdListener(emitter)
                    adBase.requestAd()
                }
                    .timeout(
                        adModel.timeoutMillis.toLong(),
                        TimeUnit.MILLISECONDS
                    )
                    .subscribeOn(if (isMainThread) AndroidSchedulers.mainThread() else Schedulers.io())
            } ?: ErrorCode.BUSINESS_AD_NO_AD_TYPE.let { errorUnit ->
                return Observable.error(ClickAdItem(adModel, errorUnit.code, errorUnit.message))
            }
        } catch (e: Exception) {
            // Any exception while building the stream, such as one thrown by a getter, is also
            // reported as BUSINESS_AD_NO_AD_TYPE.
            ErrorCode.BUSINESS_AD_NO_AD_TYPE.let { errorUnit ->
                return Observable.error(ClickAdItem(adModel, errorUnit.code, errorUnit.message))
            }
        }
    }

    /**
     * 展示广告
     * @param absAdBusinessCallback 广告事件回调
     */
    fun show(adModel: AdInfoModel?, absAdBusinessCallback: AdBusinessCallback) {
        // A null model returns without calling any callback.
        adModel ?: return
        try {
            val type = adModel.adType
            val adBase = pickAbsBaseAd(type)
            adBase?.apply {
                // A failure attaching the callback is only printed, so the ad is still shown.
                try {
                    val adOption = adModel.adOptions
                    adOption?.setExtraInfo(adModel, absAdBusinessCallback)
                    this.setExtraInfo(adModel, absAdBusinessCallback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // onBeforeAdShow fires and showCount rises before showAd, so both happen even if
                // showAd throws.
                absAdBusinessCallback.onBeforeAdShow(adModel)
                adModel.showCount++
                this.showAd()
            }
            // This check sits outside adBase?.apply, so onAdLoaded fires for every non-splash type
            // even when no ad object was found.
            if (!TextUtils.equals(AdType2.SPLASH.value, adModel.adType)) {
                absAdBusinessCallback.onAdLoaded(adModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

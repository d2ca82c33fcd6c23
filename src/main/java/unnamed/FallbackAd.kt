/*
 * Plugin for an ad source that supplies no ads. init does nothing and every getter returns null,
 * so a request for any ad type gets no ad object.
 */
package unnamed

/**
 * 自运营兜底源（"ziyunying"）：本 SDK 不带自运营素材，任何类型都无广告对象
 */
class FallbackAd : AllianceAdPlugin() {
    override fun init() {}
    override fun getSplashAd(): BaseSplashAd? = null
    override fun getBannerAd(): BaseSplashAd? = null
    override fun getInteractionAd(): BaseSplashAd? = null
    override fun getFullScreenVideoAd(): BaseSplashAd? = null
    override fun getRewardVideoAd(): BaseSplashAd? = null
    override fun getSelfRenderAd(): BaseSplashAd? = null
    override fun getNativeTemplateAd(): BaseSplashAd? = null
    override fun getBuoyAd(): BaseSplashAd? = null
    override fun getDrawAd(): BaseSplashAd? = null
}

/*
 * Splash ad base class: subclasses supply the request, show, mute and binding logic, and this
 * class relays load outcomes about the shared adInfoModel. setIRequestAdListener must run before
 * onLoadSuccess or onLoadError, or those outcomes are silently dropped.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * 开屏广告抽象类
 */
public abstract class BaseSplashAd extends AdEventDispatcher {

	public MessageListener iRequestAdListener;

	/**
	 * Exceptions thrown by the business callback are swallowed, so they never reach the caller.
	 */
	public void callbackSplashBusinessOnAdLoaded() {
		try {
			if (adBusinessCallback != null) {
				adBusinessCallback.onAdLoaded(adInfoModel);
			}
		} catch (Exception ignored) {
		}
	}

	public boolean isDoubleSplashRequest() {
		return adInfoModel.isExposed;
	}

	/**
	 * 请求一个开屏广告
	 */
	public abstract void requestAd();

	public abstract void showAd();

	public abstract void setVideoSoundMute(boolean isMute);

	public abstract boolean isVideoSoundMute();

	/**
	 * Unlike the other accessors, this one checks adInfoModel for null before using it.
	 */
	public boolean isTimeOut() {
		return adInfoModel != null && adInfoModel.isTimedOut();
	}

	public void onLoadError(String code, String msg) {
		if (iRequestAdListener != null) {
			iRequestAdListener.onError(adInfoModel, code, msg);
		}
	}

	public void onLoadSuccess() {
		if (iRequestAdListener != null) {
			// The default size is applied only when a listener is present.
			AdRenderUtils.setDefaultSize(adInfoModel);
			iRequestAdListener.onSuccess(adInfoModel);
		}
	}

	public void setIRequestAdListener(ObservableEmitter<AdInfoModel> emitter) {
		iRequestAdListener = new MessageListener() {
			@Override
			public void onSuccess(AdInfoModel stateInfoHolder) {
				// Success emits one item and then completes; the disposed check skips subscribers
				// that have already gone away.
				if (!emitter.isDisposed()) {
					emitter.onNext(stateInfoHolder);
					emitter.onComplete();
				}
			}

			@Override
			public void onError(AdInfoModel stateInfoHolder, String errCode, String errMsg) {
				if (!emitter.isDisposed()) {
					// Because it is passed to onError, ClickAdItem must be a Throwable.
					emitter.onError(new ClickAdItem(stateInfoHolder, errCode, errMsg));
				}
			}
		};
	}

	public abstract void bindingSuccessAd();

	public abstract void bindingFailAd(int reqType);

	public abstract void bindingFailAd(int reqType, int adType);

	/**
	 * 适配器设置广告观察者
	 */
	public void setSplashAdapter() {
		adInfoModel.setAdListener(this);
	}

	public void onResume(final AdInfoModel adInfo) {

	}

	public void onDestroy(AdInfoModel adInfo) {

	}

	public void innerSplashShow() {

	}

	public void bindAdToView(AdInfoModel adInfo, ViewGroup adContainer,
							 List<View> clickViews, AdViewBuilder contentBuilder) {

	}
}

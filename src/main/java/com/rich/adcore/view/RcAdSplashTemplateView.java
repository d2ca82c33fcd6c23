/*
 * Frame that shows one externally supplied splash view at full size and routes its close control
 * to the listener. bindView clears earlier children and detaches the given view from any old
 * parent so addView does not throw, then adds it. setAdCallbackListener has to run before
 * bindView, because the close click is wired only if a listener is already set.
 */
package com.rich.adcore.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.AdEventListener2;
import unnamed.AdInfoModel;

/**
 * 开屏模板：承载联盟返回的开屏视图
 */
public class RcAdSplashTemplateView extends FrameLayout {
    private AdEventListener2 adCallbackListener;

    public RcAdSplashTemplateView(Context context) {
        super(context);
    }

    public void setAdCallbackListener(AdEventListener2 listener) {
        this.adCallbackListener = listener;
    }

    public void bindView(View unionRootView, AdInfoModel adInfoModel) {
        removeAllViews();
        // A null view leaves the template empty, since the old children were already removed.
        if (unionRootView == null) return;
        if (unionRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) unionRootView.getParent()).removeView(unionRootView);
        }
        addView(unionRootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adInfoModel != null && adInfoModel.closeView != null && adCallbackListener != null) {
            adInfoModel.closeView.setOnClickListener(v -> adCallbackListener.onCloseAd());
        }
    }
}

package com.rich.adcore.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.AdInfoModel;
import unnamed.OnWindowListener;

/**
 * 联盟模板广告视图的容器，离开窗口时通知监听者销毁联盟广告
 */
public class RcAllianceTemporaryView extends FrameLayout {
    private final AdInfoModel adInfoModel;
    private OnWindowListener onWindowListener;

    public RcAllianceTemporaryView(Context context, View allianceView, AdInfoModel adInfoModel) {
        super(context);
        this.adInfoModel = adInfoModel;
        if (allianceView.getParent() instanceof ViewGroup) {
            ((ViewGroup) allianceView.getParent()).removeView(allianceView);
        }
        addView(allianceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnWindowListener(OnWindowListener onWindowListener) {
        this.onWindowListener = onWindowListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (onWindowListener != null) {
            onWindowListener.onDestroy();
        }
    }
}

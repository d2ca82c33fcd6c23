package com.rich.adcore.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.AdInfoModel;
import unnamed.WindowLifecycleListener;

/**
 * 承载联盟渲染好的广告视图；离开窗口时通知监听者销毁联盟广告
 */
public class RcAllianceTemporaryView extends FrameLayout {
    private WindowLifecycleListener windowListener;

    public RcAllianceTemporaryView(Context context, View allianceView, AdInfoModel adInfoModel) {
        super(context);
        if (allianceView.getParent() instanceof ViewGroup) {
            ((ViewGroup) allianceView.getParent()).removeView(allianceView);
        }
        addView(allianceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnWindowListener(WindowLifecycleListener listener) {
        windowListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (windowListener != null) {
            windowListener.onDestroy();
        }
    }
}

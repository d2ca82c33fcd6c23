/*
 * Wraps one externally supplied view at full width and wrapping height, and forwards window
 * attachment to a ServiceBase listener: attach calls onCreate and detach calls onDestroy, on every
 * attach and detach. The view is first removed from any earlier parent so that adding it does not
 * throw. The listener has to be set before attachment to receive onCreate.
 */
package com.rich.adcore.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.AdInfoModel;
import unnamed.ServiceBase;

/**
 * 联盟广告视图的容器：放入窗口时通知 onCreate，离开窗口时通知 onDestroy（联盟据此销毁广告）
 */
public class RcAllianceTemporaryView extends FrameLayout {
    private ServiceBase onWindowListener;

    public RcAllianceTemporaryView(Context context, View unionView, AdInfoModel adInfoModel) {
        super(context);
        if (unionView != null) {
            if (unionView.getParent() instanceof ViewGroup) {
                ((ViewGroup) unionView.getParent()).removeView(unionView);
            }
            addView(unionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnWindowListener(ServiceBase onWindowListener) {
        this.onWindowListener = onWindowListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onWindowListener != null) {
            onWindowListener.onCreate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (onWindowListener != null) {
            onWindowListener.onDestroy();
        }
    }
}

/*
 * Base RelativeLayout that inflates a given layout resource into itself when the id is non-zero.
 * The one-argument constructor passes zero, so it starts empty, and onResume and onDestroy are
 * empty hooks for subclasses.
 */
package com.rich.adcore.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

/**
 * 广告视图基类：载入给定布局
 */
public class RcAdBaseView extends RelativeLayout {

    public RcAdBaseView(Context context) {
        this(context, null, 0);
    }

    public RcAdBaseView(Context context, AttributeSet attrs, int layoutResId) {
        super(context, attrs);
        if (layoutResId != 0) {
            LayoutInflater.from(context).inflate(layoutResId, this, true);
        }
    }

    public void onResume(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }
}

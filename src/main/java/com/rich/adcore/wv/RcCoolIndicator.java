/*
 * Horizontal progress bar capped at 100 that hides itself once progress reaches 100 and shows
 * again for any lower value.
 */
package com.rich.adcore.wv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 页面加载进度条：加载完（100）后隐藏
 */
public class RcCoolIndicator extends ProgressBar {
    public RcCoolIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        setVisibility(progress >= 100 ? GONE : VISIBLE);
    }
}

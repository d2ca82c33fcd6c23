package com.rich.adcore.wv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RcCoolIndicator extends ProgressBar {

    public RcCoolIndicator(Context context) {
        this(context, null);
    }

    public RcCoolIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}

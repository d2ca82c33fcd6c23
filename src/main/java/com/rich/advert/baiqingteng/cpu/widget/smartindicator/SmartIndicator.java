package com.rich.advert.baiqingteng.cpu.widget.smartindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SmartIndicator extends LinearLayout {

    public SmartIndicator(Context context) {
        super(context);
    }

    public SmartIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

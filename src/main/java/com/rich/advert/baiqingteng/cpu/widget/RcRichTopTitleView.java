package com.rich.advert.baiqingteng.cpu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RcRichTopTitleView extends TextView {

    public RcRichTopTitleView(Context context) {
        super(context);
    }

    public RcRichTopTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

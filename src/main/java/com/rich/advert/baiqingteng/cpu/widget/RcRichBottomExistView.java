package com.rich.advert.baiqingteng.cpu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RcRichBottomExistView extends FrameLayout {

    public RcRichBottomExistView(Context context) {
        super(context);
    }

    public RcRichBottomExistView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

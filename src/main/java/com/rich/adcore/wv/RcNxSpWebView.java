package com.rich.adcore.wv;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class RcNxSpWebView extends WebView {

    public RcNxSpWebView(Context context) {
        super(context);
    }

    public RcNxSpWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

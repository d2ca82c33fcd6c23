/*
 * WebView with JavaScript and DOM storage on, whose default WebViewClient makes link navigations
 * load inside this view instead of handing them to another app.
 */
package com.rich.adcore.wv;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 落地页 WebView：开 JS 和 DOM 存储，页内链接留在本页打开
 */
public class RcNxSpWebView extends WebView {
    public RcNxSpWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}

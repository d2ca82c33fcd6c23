/*
 * Loads the page named by the "url" extra in a WebView with JavaScript enabled. The back image
 * closes the screen.
 */
package com.norralin.map.activitys;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norralin.map.R;
import com.norralin.map.base.BaseActivity;

import org.xutils.view.annotation.ViewInject;

/** Shows the page at the "url" extra. */
public class WebViewActivity extends BaseActivity {

    @ViewInject(R.id.webview)
    private WebView webView;

    @Override
    public int initLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void init() {
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, tapped links load inside this WebView instead of going
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity still exists.
        webView.destroy();
        super.onDestroy();
    }
}

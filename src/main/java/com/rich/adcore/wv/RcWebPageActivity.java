/*
 * Screen that loads the URL passed in by start into the bound WebView. The chrome client feeds
 * load progress to the indicator and page titles to the title text. The left title button steps
 * back through web history before closing, the right one closes at once, and onDestroy destroys
 * the WebView.
 */
package com.rich.adcore.wv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.rich.admixed.databinding.LayoutRichActivityWebpageBinding;

/**
 * 广告落地页：标题栏左键后退（网页不能再退就关闭），右键关闭，标题取网页标题
 */
public class RcWebPageActivity extends Activity {
    private static final String EXTRA_URL = "EXTRA_URL";
    private LayoutRichActivityWebpageBinding binding;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, RcWebPageActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // Starting an activity from a non-activity context such as the application needs a new
        // task, or the platform throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutRichActivityWebpageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titlebarLeftIv.setOnClickListener(v -> onBackPressed());
        binding.titlebarRightIv.setOnClickListener(v -> finish());
        binding.jsbridgeLwWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.jsbridgeCoolIndicator.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.titlebarTitleTv.setText(title);
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no URL extra the page stays blank.
        if (url != null) binding.jsbridgeLwWebview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // e.g. after following two links, two presses step back to the first page and the third
        // closes the screen.
        if (binding.jsbridgeLwWebview.canGoBack()) binding.jsbridgeLwWebview.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        binding.jsbridgeLwWebview.destroy();
        super.onDestroy();
    }
}

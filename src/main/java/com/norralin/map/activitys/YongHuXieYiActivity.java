/*
 * Shows the user agreement or the privacy policy in a WebView, chosen by the int extra "tag": 1
 * loads the agreement page, 2 the privacy page, and any other value, including the default 0 when
 * the extra is absent, leaves the title and WebView untouched.
 */
package com.norralin.map.activitys;

import android.webkit.WebView;
import android.widget.TextView;

import com.norralin.map.R;
import com.norralin.map.base.BaseActivity;

import org.xutils.view.annotation.ViewInject;

public class YongHuXieYiActivity extends BaseActivity {

    @ViewInject(R.id.webview)
    private WebView webView;

    @ViewInject(R.id.tv_title)
    private TextView tv_title;

    @Override
    public int initLayout() {
        return R.layout.activity_xieyi;
    }

    @Override
    public void init() {
        int tag = getIntent().getIntExtra("tag",0);
        if (tag == 1)
        {
            tv_title.setText("用户协议");
            webView.loadUrl("https://static.example/pages/user.html");
        }else if (tag == 2)
        {
            tv_title.setText("隐私政策");
            webView.loadUrl("https://static.example/pages/privacy.html");
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and the field cleared so the view's resources are released with
        // the activity.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}

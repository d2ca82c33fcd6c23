package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

/** 全屏网页弹窗 */
class WebDialog(activity: Activity, private val url: String) : Dialog(activity, android.R.style.Theme_Light_NoTitleBar) {

    override fun show() {
        val webView = WebView(context)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        setContentView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView.loadUrl(url)
        super.show()
    }
}

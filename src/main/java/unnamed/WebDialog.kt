/*
 * A dialog that fills itself with a WebView with JavaScript enabled. It loads the given URL each
 * time it is shown.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 在当前页面上弹出的网页对话框
 */
class WebDialog(activity: Activity, private val url: String) : Dialog(activity) {
    val webView = WebView(activity)

    init {
        // With a plain WebViewClient set, links open inside this WebView rather than handing off
        // to a browser.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        setContentView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Loading happens on every show, so a dialog that is shown again reloads the page.
     */
    override fun show() {
        webView.loadUrl(url)
        super.show()
    }
}

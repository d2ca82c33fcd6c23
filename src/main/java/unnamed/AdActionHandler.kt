/*
 * Routes an ad click by its type code to one of three outcomes: opening another app from an intent
 * URI, showing a landing page in RcWebPageActivity, or starting a download through
 * RcDownIntentService. handleAdAction picks the path. Every branch that acts first tries
 * tryOpenIntentUri with the deep link and falls back only when parsing fails or no activity
 * resolves. All paths need ApplicationHolder.application, and openWebPage prefers the top activity
 * from AdRenderUtils.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.text.TextUtils
import com.rich.adcore.download.RcDownIntentService
import com.rich.adcore.wv.RcWebPageActivity
import java.net.URI
import kotlin.jvm.JvmStatic

class AdActionHandler {
    companion object {
        @JvmStatic
        fun handleAdAction(type: Int, downloadUrl: String?, deepLink: String?, landingUrl: String?) {
            // Without an application context, every type is dropped silently.
            val context = ApplicationHolder.application ?: return
            when (type) {
                1 -> {
                    // Type 1: a deep link that opens wins over the download; see startDownload.
                    startDownload(deepLink, downloadUrl)
                }
                2, 3 -> {
                    // Types 2, 3 and any unlisted type share this path: deep link first, and the
                    // landing page only when the link could not be opened.
                    if (!tryOpenIntentUri(context, deepLink)) openWebPage(landingUrl)
                }
                // Types 4 and 6 are accepted but trigger no action.
                4, 6 -> {
                }
                else -> {
                    if (!tryOpenIntentUri(context, deepLink)) openWebPage(landingUrl)
                }
            }
        }

        /** 广告位信息链接（如联盟的隐私协议地址，存在 AdInfoModel.slotName）在落地页打开 */
        @JvmStatic
        fun openSlot(url: String?) = openWebPage(url)

        fun openWebPage(url: String?) {
            // A null context or an empty or null URL ends the call with nothing shown.
            val context: ContextWrapper? = AdRenderUtils.getTopActivity() ?: ApplicationHolder.application
            if (context == null) {
                return
            }
            if (TextUtils.isEmpty(url)) {
                return
            }
            RcWebPageActivity.start(context, url)
        }

        fun tryOpenIntentUri(context: Context, uri: String?): Boolean {
            var flag = false
            try {
                if (TextUtils.isEmpty(uri)) return false
                // Flag 0 parses both intent: URIs and plain URIs; a plain URI becomes an
                // ACTION_VIEW intent with that data.
                val intent = Intent.parseUri(uri, 0)
                // With component and selector cleared, the intent resolves only by action, data
                // and categories, so the URI cannot name a specific component.
                intent.component = null
                intent.selector = null
                // A null result means no matching activity, so false is returned and the caller
                // falls back.
                val componentName = intent.resolveActivity(context.packageManager)
                if (componentName != null) {
                    // Assignment replaces any flags parsed from the URI. NEW_TASK is required
                    // because the context may be the application rather than an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    flag = true
                }
            } catch (e: Exception) {
                flag = false
            }
            return flag
        }

        fun isHttpUrl(rawUrl: String?): Boolean {
            var isHttp = false
            try {
                if (TextUtils.isEmpty(rawUrl)) return isHttp
                val scheme = URI(rawUrl).scheme
                isHttp = "http" == scheme || "https" == scheme
            } catch (e: Exception) {
                AdLogger.log("Exception : ${e.message}")
            }
            return isHttp
        }

        fun startDownload(deepLink: String?, downloadUrl: String?) {
            val context = ApplicationHolder.application ?: return
            if (tryOpenIntentUri(context, deepLink)) return
            if (isHttpUrl(downloadUrl)) {
                RcDownIntentService.startDownload(context, downloadUrl)
            } else {
                AdLogger.log("下载地址不合法 : $downloadUrl")
                // A non-HTTP address is still tried as an intent URI, for example a market: link;
                // the result is not checked.
                tryOpenIntentUri(context, downloadUrl)
            }
        }
    }



}

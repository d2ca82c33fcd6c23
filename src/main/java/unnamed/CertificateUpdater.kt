/*
 * Refreshes a locally stored certificate over HTTP when CertificateStore reports it invalid, and
 * otherwise only logs. checkAndDownloadCertificate derives an API base and root domain from
 * AdHttpClient's host and POSTs the domain as JSON. It unpacks the reply through GzipBase64Codec
 * and hands content and expiry to CertificateStore. The call blocks its thread, so StrictMode is
 * relaxed around it. Errors are logged and swallowed, leaving the stored certificate unchanged.
 */
package unnamed

import android.os.StrictMode
import android.util.Log
import com.google.gson.Gson
import com.rich.adcore.bean.CfBean
import com.rich.adcore.bean.CfData
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.net.URL
import java.util.concurrent.TimeUnit

object CertificateUpdater {
    fun checkAndDownloadCertificate() {
        // 检查证书是否过期
        if (!CertificateStore.isValid()) {
            Log.e("OsOkHttpWrapper", "checkAndDownloadCertificate: 证书已过期")
            val host = AdHttpClient.getHost()
            val replaceHost = host?.replace("rich", "api")
            // The server receives only the root domain, not the full host.
            val domain = extractRootDomain(host)
            // Short 4-second timeouts limit how long the calling thread blocks.
            val client = OkHttpClient().newBuilder()
                .readTimeout(4, TimeUnit.SECONDS)
                .connectTimeout(4, TimeUnit.SECONDS)
                .build()
            val mediaType: MediaType? = MediaType.parse("application/json;charset=utf-8")
            val requestBody =
                RequestBody.create(mediaType, "{\"host\": \"${domain}\"}")
            // The caller's policy is kept so it can be restored once the request finishes.
            val oldStrictMode = StrictMode.getThreadPolicy()
            // permitAll lets the synchronous network call run even on a thread whose policy
            // forbids network access.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            try {
                val request = Request.Builder()
                    .url("${replaceHost}weatapi/dm/ini")
                    .post(requestBody)
                    .build()
                val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    // 请求成功，处理响应
                    val body = response.body()?.string() ?: ""
                    val cfBean = Gson().fromJson(body, CfBean::class.java)
                    // The data field is Base64 text wrapping a Base64 string of gzipped JSON; both
                    // layers are undone before CfData is parsed.
                    val content = GzipBase64Codec.decodeBase64Text(cfBean?.data)
                    val unzipBase64 = GzipBase64Codec.gunzipBase64(content)
                    val data = Gson().fromJson(unzipBase64, CfData::class.java)
                    // Nothing is stored when content is null, and expiry is saved only together
                    // with content.
                    data?.content?.run {
                        // 保存证书信息
                        CertificateStore.saveCertificate(this)
                        CertificateStore.saveExpiration(data.verify)
                        Log.e("OsOkHttpWrapper", "checkAndDownloadCertificate: 存储成功")
                    }
                } else {
                    // Failed responses are closed here because their body is never read.
                    response.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // 网络请求异常处理
                Log.e("OsOkHttpWrapper", "checkAndDownloadCertificate: 失败 ${e.message}")
            }
            StrictMode.setThreadPolicy(oldStrictMode)
        }
        else
            Log.e("OsOkHttpWrapper", "checkAndDownloadCertificate: 证书未过期")
    }

    fun extractRootDomain(url: String?): String? {
        return try {
            val host = URL(url).host
            val parts = host.split(".")
            // 取主域名(假设只有顶级域名和二级域名)
            val mainDomainParts = parts.dropLastWhile { it.isEmpty() }
            if (mainDomainParts.size >= 2) {
                mainDomainParts[mainDomainParts.size - 2] + "." + mainDomainParts[mainDomainParts.size - 1]
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

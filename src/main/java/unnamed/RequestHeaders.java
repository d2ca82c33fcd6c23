/*
 * Builds the OkHttp header set for an outgoing request: a random request id, fixed agent, OS and
 * language values, SDK and app version fields, the URL-encoded device model, and channel and app
 * id when AdConfigHolder.config is set. A single millisecond timestamp goes into both the
 * timestamp header and the HMAC-SHA256 sign computed by hmacSha256Hex.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.rich.adcore.config.RcAdConfig;

import java.net.URLEncoder;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Headers;

/**
 * 请求头
 */
public class RequestHeaders {

    /**
     * 构建请求头
     */
    public static Headers buildHeaders() {
        Headers.Builder builder = new Headers.Builder();

        // Removing the dashes leaves the UUID as 32 hex characters.
        builder.add("request-id", UUID.randomUUID().toString().replaceAll("-", ""));
        builder.add("request-agent", "1");
        builder.add("os-version", "0");

        builder.add("sdk-version", "" + AdConfigHolder.rawPackageName);
        builder.add("sdk-version-code", AdConfigHolder.packageKey + "");
        String model = Build.MODEL;
        if (!TextUtils.isEmpty(model)) {
            try {
                // Encoding keeps spaces or non-ASCII model names valid as a header value; if
                // encoding throws, the phone-model header is simply left out.
                builder.add("phone-model", URLEncoder.encode(model));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        RcAdConfig config = AdConfigHolder.config;
        if (config != null && !TextUtils.isEmpty(config.getChannel())) {
            builder.add("market-name", AdConfigHolder.config.getChannel());
        }

        builder.add("app-version", "" + AppInfo.loadVersionName());
        builder.add("app-version-code", "" + AppInfo.loadVersionCode());
        builder.add("language", "zh");
        builder.add("gps-lng", "");
        builder.add("gps-lat", "");

        if (AdConfigHolder.config != null) {
            builder.add("app-id", "" + AdConfigHolder.config.getAppId());
        }
        // The time is read once so the timestamp header and the signed text carry the same value.
        long stamp = System.currentTimeMillis();
        builder.add("timestamp", String.valueOf(stamp));

        if (AdConfigHolder.config != null) {
            // The signed text is the app id followed by the stamp, e.g. app id 123 and stamp 1000
            // give "1231000"; if hashing fails the sign header is empty.
            builder.add("sign", hmacSha256Hex(AdConfigHolder.config.getAppId() + stamp , "YOUR_SIGN_KEY"));
        }

        return builder.build();
    }

    /**
     * 使用 HMAC-SHA256 进行消息签名，并返回大写十六进制字符串，出错时返回空字符串
     */
    public static String hmacSha256Hex(String value, String key) {
        String encodeStr = "";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(
                    new SecretKeySpec(key.getBytes("UTF-8"), 0, key.getBytes("UTF-8").length, "HmacSHA256"));

            byte[] bytes = mac.doFinal(value.getBytes("UTF-8"));
            StringBuffer hash = new StringBuffer();
            for (byte value1 : bytes) {
                // OR-ing with 0x100 always gives three hex digits, so substring(1, 3) keeps a
                // zero-padded pair: byte 0x0A becomes "10a", then "0a".
                String h = Integer.toHexString(0xFF & value1 | 0x100).substring(1, 3);
                hash.append(h);
            }
            // A 32-byte digest yields 64 uppercase hex characters.
            encodeStr = hash.toString().toUpperCase();
        } catch (Exception e) {
            AdLogger.error("通过HmacSHA256进行哈希出现异常：" + e.getMessage());
            encodeStr = "";
        }

        return encodeStr;
    }
}

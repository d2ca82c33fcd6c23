/*
 * Turns server text that may be Base64-encoded and gzip-compressed back into a UTF-8 string.
 * gunzip inflates only when the bytes start with the gzip magic number and otherwise reads them as
 * plain UTF-8. Both Base64 helpers decode first and pass the bytes to gunzip, but they report
 * failure differently.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

public class GzipBase64Codec {


    /**
     * 解压gzip【二进制byte[]】格式
     */
    public static String gunzip(byte[] data) throws IOException {
        StringBuilder sb = new StringBuilder();

        if (data == null || data.length == 0) {
            return "";
        }

        if (isGzip(data)) {
            // 所有采用 GZIP 压缩的数据, magic number 都是 0x1f8b, 并且采用deflate压缩算法
            try (GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(data));
                 BufferedReader bf = new BufferedReader(new InputStreamReader(gis, StandardCharsets.UTF_8))) {
                String outStr;
                // readLine drops line terminators, so a multi-line payload comes back as its lines
                // joined with nothing between them; for example, "a\nb" yields "ab".
                while ((outStr = bf.readLine()) != null) {
                    sb.append(outStr);
                }
            }

        } else {
            sb.append(new String(data, StandardCharsets.UTF_8));
        }
        return sb.toString();
    }


    // 检查前两个字节是否为 GZIP 的 magic number
    public static boolean isGzip(byte[] data) {
        // GZIP_MAGIC is 0x8b1f read little-endian, so the first byte must be 0x1f and the second
        // 0x8b.
        return data.length >= 2 && data[0] == (byte) (GZIPInputStream.GZIP_MAGIC) &&
                data[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8);
    }


    /**
     * 解码经过 base64 编码的字符串，若内容为 gzip 压缩数据则解压
     */
    public static String gunzipBase64(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }

        byte[] decode = null;
        try {
            // On malformed Base64 decode stays null, and gunzip turns null into "", so bad input
            // yields "" rather than an exception.
            decode = Base64.decode(src.getBytes(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // ignore
        }

        try {
            return gunzip(decode);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * 将传递回来的base64的数据解码
     */
    public static String decodeBase64Text(String data) {
        String decodeText = "";
        try {
            byte[] retValue = Base64.decode(data, Base64.DEFAULT);
            decodeText = gunzip(retValue);
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike gunzipBase64, any exception here, including from bad Base64, returns null
            // instead of "".
            decodeText = null;
        }
        return decodeText;
    }


}

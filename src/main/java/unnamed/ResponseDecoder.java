/*
 * Turns a response body into text, unzipping it first when it is gzip-compressed and otherwise
 * reading it as UTF-8.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 处理过的响应体解码：gzip 压缩的先解压
 */
public class ResponseDecoder {

    public ResponseDecoder(String key) {
    }

    public String decode(byte[] body) throws IOException {
        // The gzip check decides the path, so plain bodies are never passed to gunzip.
        return GzipBase64Codec.isGzip(body) ? GzipBase64Codec.gunzip(body) : new String(body, StandardCharsets.UTF_8);
    }
}

/*
 * Carries a message and two integer codes from a failed strategy request. getCode returns the code
 * as a string, and getErrorMessage returns the constructor's message.
 */
package unnamed;

/**
 * 策略请求失败：http 状态码与错误码
 */
public class AdRequestException2 extends Exception {
    private final int networkCode;
    private final int code;

    public AdRequestException2(String message, int networkCode, int code) {
        super(message);
        this.networkCode = networkCode;
        this.code = code;
    }

    public String getCode() {
        return String.valueOf(code);
    }

    public int getNetworkCode() {
        return networkCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}

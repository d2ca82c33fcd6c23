/*
 * Pairs an immutable integer code with an optional parsed result, plus a timestamp set after
 * construction. getAdTimeout returns that constructor code.
 */
package com.rich.adcore.model;

/**
 * 请求结果：http 状态码与解析后的数据
 */
public class RcHttpSuccessModel<T> {
    private final int code;
    private final T result;
    private long ts;

    /**
     * The single-argument form leaves result null.
     */
    public RcHttpSuccessModel(int code) {
        this(code, null);
    }

    public RcHttpSuccessModel(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public int getAdTimeout() { return code; }
    public T getResult() { return result; }
    public long getTs() { return ts; }
    public void setTs(long ts) { this.ts = ts; }
}

/*
 * Generic server envelope whose isSuccess is true only when code equals 200.
 */
package com.rich.adcore.http.model;

/**
 * 服务端响应外层：{code, msg, data}
 */
public class RcBaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 200;
    }
}

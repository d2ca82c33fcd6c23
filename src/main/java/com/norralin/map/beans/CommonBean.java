package com.norralin.map.beans;

/** {"code":200,"msg":"…","data":"…"}; data is the token after a login. */
public class CommonBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}

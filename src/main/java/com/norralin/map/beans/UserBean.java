/*
 * Response with a code, a message, and a data object holding the user's nick name, user id and
 * avatar. When Gson parses a response with no data object, data stays null.
 */
package com.norralin.map.beans;

public class UserBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickName;
        private String userId;
        private String avatar;

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}

/*
 * Login request body holding a phone number and a code, filled through setters. Under Gson, the
 * field names are the JSON keys.
 */
package com.norralin.map.params;

public class LoginParam {
    private String phoneNumber;
    private String code;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

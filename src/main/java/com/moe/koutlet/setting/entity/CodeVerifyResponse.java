/*
 * Holds the result of a code verification: a success flag and a token string, set and read through
 * plain accessors.
 */
package com.moe.koutlet.setting.entity;

public class CodeVerifyResponse {
    private boolean isSuccess;

    private String token;

    public boolean getIsSuccess() {
        return this.isSuccess;
    }

    public String getToken() {
        return this.token;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

/*
 * Carries a pay token, an int total and a web redirect URL string as a plain bean with no renamed
 * keys; an absent total reads as 0.
 */
package com.moe.koutlet.payment.entity;

/**
 * @Description: 支付token回执
 */
public class PayTokenResponse {

    private String token;
    private int total;
    private String webRedirectUrl;

    public String getToken() {
        return token;
    }

    public int getTotal() {
        return total;
    }

    public String getWebRedirectUrl() {
        return webRedirectUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWebRedirectUrl(String webRedirectUrl) {
        this.webRedirectUrl = webRedirectUrl;
    }
}

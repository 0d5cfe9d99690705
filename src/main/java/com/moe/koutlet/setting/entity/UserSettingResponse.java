/*
 * Carries a user's settings data: status codes for email and mobile binding, a mobile number, an
 * email, two more status codes and a nested PromoterStatusBean. Jackson fills it through the
 * setters and field annotations.
 */
package com.moe.koutlet.setting.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserSettingResponse {
    private int bindEmailStatus;
    private int bindMobileStatus;
    /**
     * Jackson reads and writes this field under the JSON key e_mail rather than a name derived
     * from the field.
     */
    @JsonProperty("e_mail")
    private String eMail;
    /**
     * Mapped to the key mima_status; like the other int codes it stays 0 when the key is absent.
     */
    @JsonProperty("mima_status")
    private int mimaStatus;
    private String mobile;
    /**
     * Mapped to the key password_status.
     */
    @JsonProperty("password_status")
    private int passwordStatus;
    /**
     * Nested object, left null when the data carries no value for it.
     */
    private PromoterStatusBean promoterStatus;

    public int getBindEmailStatus() {
        return this.bindEmailStatus;
    }

    public int getBindMobileStatus() {
        return this.bindMobileStatus;
    }

    public int getMimaStatus() {
        return this.mimaStatus;
    }

    public String getMobile() {
        return this.mobile;
    }

    public int getPasswordStatus() {
        return this.passwordStatus;
    }

    public PromoterStatusBean getPromoterStatus() {
        return this.promoterStatus;
    }

    public String geteMail() {
        return this.eMail;
    }

    public void setBindEmailStatus(int bindEmailStatus) {
        this.bindEmailStatus = bindEmailStatus;
    }

    public void setBindMobileStatus(int bindMobileStatus) {
        this.bindMobileStatus = bindMobileStatus;
    }

    public void setMimaStatus(int mimaStatus) {
        this.mimaStatus = mimaStatus;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPasswordStatus(int passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public void setPromoterStatus(PromoterStatusBean promoterStatus) {
        this.promoterStatus = promoterStatus;
    }

    public void seteMail(String eMail) {
        this.eMail = eMail;
    }
}

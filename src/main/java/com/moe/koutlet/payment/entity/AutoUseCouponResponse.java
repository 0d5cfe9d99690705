/*
 * Holds the decoded reply of an automatic coupon pick: a boolean status flag, a discount type
 * string, and three int amounts, each stored beside an int id (coupon, exclusive coupon, postage).
 * Every field is a plain bean property, and only discountType has its JSON key renamed, so the
 * others are read under their own field names.
 */
package com.moe.koutlet.payment.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AutoUseCouponResponse {

    /**
     * Read through isBizStatus, so bean tooling names the property bizStatus; a missing key leaves
     * it false.
     */
    private boolean bizStatus;
    private int couponAmount;
    @JsonProperty("discount_type")
    private String discountType;
    /**
     * Ints default to 0 when their key is absent, so a zero amount or id reads the same as a
     * missing one.
     */
    private int exCouponAmount;
    private int postageAmount;
    private int setCouponId;
    private int setExCouponId;
    private int setPostageId;

    public boolean isBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(boolean bizStatus) {
        this.bizStatus = bizStatus;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public int getExCouponAmount() {
        return exCouponAmount;
    }

    public void setExCouponAmount(int exCouponAmount) {
        this.exCouponAmount = exCouponAmount;
    }

    public int getPostageAmount() {
        return postageAmount;
    }

    public void setPostageAmount(int postageAmount) {
        this.postageAmount = postageAmount;
    }

    public int getSetCouponId() {
        return setCouponId;
    }

    public void setSetCouponId(int setCouponId) {
        this.setCouponId = setCouponId;
    }

    public int getSetExCouponId() {
        return setExCouponId;
    }

    public void setSetExCouponId(int setExCouponId) {
        this.setExCouponId = setExCouponId;
    }

    public int getSetPostageId() {
        return setPostageId;
    }

    public void setSetPostageId(int setPostageId) {
        this.setPostageId = setPostageId;
    }
}

/*
 * Holds two Jackson-mapped values, a boolean bizStatus and an int couponAmount, each with a plain
 * getter and setter and no other logic.
 */
package com.moe.koutlet.order.entity;

public class UseCouponResponse {

    private boolean bizStatus;
    private int couponAmount;


    public int getCouponAmount() {
        return couponAmount;
    }

    public boolean isBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(boolean bizStatus) {
        this.bizStatus = bizStatus;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }
}

/*
 * Holds a purchase limit: an int price read from limit_price and a nullable status; both setters
 * return this so calls can be chained.
 */
package com.moe.koutlet.payment.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * @Description: 限购
 */
public class LimitPurchase {

    @JsonProperty("limit_price")
    private int limitPrice;
    /**
     * Integer rather than int, so an absent key leaves null and callers must check before
     * unboxing.
     */
    @JsonProperty("limitStatus")
    private Integer limitStatus;

    public int getLimitPrice() {
        return limitPrice;
    }

    public Integer getLimitStatus() {
        return limitStatus;
    }

    public LimitPurchase setLimitPrice(int limitPrice) {
        this.limitPrice = limitPrice;
        return this;
    }

    public LimitPurchase setLimitStatus(Integer limitStatus) {
        this.limitStatus = limitStatus;
        return this;
    }
}

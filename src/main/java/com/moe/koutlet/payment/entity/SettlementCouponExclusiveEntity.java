/*
 * Holds one exclusive coupon as decoded from JSON and implements SettlementItemInterface like the
 * plain coupon type. Every field names its key through @JsonProperty, and
 * @JsonIgnoreProperties(ignoreUnknown = true) makes Jackson skip keys with no matching property
 * instead of failing. Apart from bean accessors, getLimit turns zMoney into display text, and
 * isSelected holds local selection state.
 */
package com.moe.koutlet.payment.entity;

import app.common.AppUtils;

import util.PriceFormatter;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.MoeApplication;

/**
 * 专属优惠券
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SettlementCouponExclusiveEntity implements SettlementItemInterface {

    @JsonProperty("activity_type")
    private int activityType;
    @JsonProperty("add_time")
    private String addTime;
    /**
     * commission_config is kept as a raw String; nothing here parses it.
     */
    @JsonProperty("commission_config")
    private String commissionConfig;
    /**
     * countDownMillis is read under its camelCase key and stored as a long; the class only holds
     * it and does no timing.
     */
    @JsonProperty("countDownMillis")
    private long countDownMillis;
    @JsonProperty("coupon_id")
    private int couponId;
    /**
     * Two name fields come from different keys: couponName from couponName and realCouponName from
     * coupon_name, so a payload may fill either, both or neither.
     */
    @JsonProperty("couponName")
    private String couponName;
    /**
     * Boxed Boolean, so an absent key leaves null; unboxing it without a check throws
     * NullPointerException.
     */
    @JsonProperty("coupon_status")
    private Boolean couponStatus;
    @JsonProperty("coupon_type")
    private int couponType;
    @JsonProperty("discount")
    private double discount;
    @JsonProperty("discount_type")
    private String discountType;
    @JsonProperty("end_time")
    private String endTime;
    @JsonProperty("ex_user_id")
    private String exUserId;
    @JsonProperty("expiry_time")
    private String expiryTime;
    /**
     * free_or_not is held as an int; the code gives its values no meaning.
     */
    @JsonProperty("free_or_not")
    private int freeOrNot;
    @JsonProperty("hid")
    private int hid;
    /**
     * Filled from the limit key through setLimit, but getLimit does not return it; the displayed
     * text is always built from zMoney.
     */
    @JsonProperty("limit")
    private String limit;
    /**
     * money and zMoney are doubles here, while the plain coupon type holds money as an int and
     * zMoney as a long.
     */
    @JsonProperty("money")
    private double money;
    @JsonProperty("name")
    private String name;
    @JsonProperty("coupon_name")
    private String realCouponName;
    @JsonProperty("recycle")
    private int recycle;
    @JsonProperty("shop_subtotal")
    private int shopSubtotal;
    @JsonProperty("start_time")
    private String startTime;
    @JsonProperty("status")
    private int status;
    @JsonProperty("sub_title")
    private String subTitle;
    @JsonProperty("title")
    private String title;
    @JsonProperty("type")
    private int type;
    /**
     * typeGoodsTotal keeps its camelCase key and defaults to 0 when absent.
     */
    @JsonProperty("typeGoodsTotal")
    private int typeGoodsTotal;
    @JsonProperty("usage_range")
    private int usageRange;
    /**
     * Read from z_money as a double; getLimit compares it with 0 and truncates it to an int before
     * formatting.
     */
    @JsonProperty("z_money")
    private double zMoney;
    /**
     * valid_day is an int and defaults to 0 when absent.
     */
    @JsonProperty("valid_day")
    private int validDay;

    /**
     * Local selection flag starting false; it is changed through setSelected, not setIsSelected as
     * in the plain coupon type.
     */
    @JsonIgnore
    private boolean isSelected;

    public int getActivityType() {
        return activityType;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getCommissionConfig() {
        return commissionConfig;
    }

    public long getCountDownMillis() {
        return countDownMillis;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public Boolean getCouponStatus() {
        return couponStatus;
    }

    public int getCouponType() {
        return couponType;
    }

    public double getDiscount() {
        return discount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExUserId() {
        return exUserId;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public int getFreeOrNot() {
        return freeOrNot;
    }

    public int getHid() {
        return hid;
    }

    /**
     * Any non-zero zMoney, including a fraction or a negative, takes the limit branch, and exactly
     * 0.0 gives the no-limit string. The limit branch truncates toward zero through
     * Double.intValue: zMoney 99.9 becomes 99 and 0.4 becomes 0, so 0.4 still shows the limit
     * format with format(0). A value beyond the int range clamps to Integer.MAX_VALUE or
     * Integer.MIN_VALUE.
     */
    public String getLimit() {
        if (zMoney != 0) {
            return MoeApplication.Companion.getInstance().getString(StringIds.exclusiveCouponLimitFormat, PriceFormatter.format(Double.valueOf(getzMoney()).intValue()));
        } else {
            // The two branches fetch their text through different helpers: the application
            // instance for the limit format and AppUtils.getString2 for the no-limit text.
            return AppUtils.INSTANCE.getString2(StringIds.exclusiveCouponNoLimit);
        }
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getRealCouponName() {
        return realCouponName;
    }

    public int getRecycle() {
        return recycle;
    }

    public int getShopSubtotal() {
        return shopSubtotal;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getTypeGoodsTotal() {
        return typeGoodsTotal;
    }

    public int getUsageRange() {
        return usageRange;
    }

    public int getValidDay() {
        return validDay;
    }

    public double getzMoney() {
        return zMoney;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCommissionConfig(String commissionConfig) {
        this.commissionConfig = commissionConfig;
    }

    public void setCountDownMillis(long countDownMillis) {
        this.countDownMillis = countDownMillis;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponStatus(Boolean couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExUserId(String exUserId) {
        this.exUserId = exUserId;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setFreeOrNot(int freeOrNot) {
        this.freeOrNot = freeOrNot;
    }

    public void setHid(int hid) {
        this.hid = hid;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealCouponName(String realCouponName) {
        this.realCouponName = realCouponName;
    }

    public void setRecycle(int recycle) {
        this.recycle = recycle;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShopSubtotal(int shopSubtotal) {
        this.shopSubtotal = shopSubtotal;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeGoodsTotal(int typeGoodsTotal) {
        this.typeGoodsTotal = typeGoodsTotal;
    }

    public void setUsageRange(int usageRange) {
        this.usageRange = usageRange;
    }

    public void setValidDay(int validDay) {
        this.validDay = validDay;
    }

    /**
     * Takes a double to match the field; getLimit reads it through getzMoney.
     */
    public void setzMoney(double zMoney) {
        this.zMoney = zMoney;
    }
}

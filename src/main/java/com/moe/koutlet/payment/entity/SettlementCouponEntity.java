/*
 * Holds one coupon as decoded from JSON for the settlement step and implements
 * SettlementItemInterface alongside the exclusive coupon type. Most fields map from snake_case
 * keys through @JsonProperty; the rest use their own names. Besides plain getters and setters it
 * keeps a local selection flag and builds a display string from zMoney in getLimit, which reads
 * the application instance's resources on every call.
 */
package com.moe.koutlet.payment.entity;

import util.PriceFormatter;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.MoeApplication;

/**
 * @Description: 优惠券
 */
public class SettlementCouponEntity implements SettlementItemInterface {

    /**
     * Jackson maps each annotated field from the snake_case key shown; fields without an
     * annotation, such as discount, money and status, are matched by their own names.
     */
    @JsonProperty("activity_type")
    private int activityType;
    @JsonProperty("add_time")
    private String addTime;
    @JsonProperty("coupon_id")
    private int couponId;
    @JsonProperty("coupon_name")
    private String couponName;
    /**
     * Primitive boolean: an absent key leaves false, and the getter is isCouponStatus.
     */
    @JsonProperty("coupon_status")
    private boolean couponStatus;
    /**
     * discount is a double while money is an int; the code converts neither.
     */
    private double discount;
    @JsonProperty("discount_type")
    private String discountType;
    @JsonProperty("end_time")
    private String endTime;
    @JsonProperty("expiry_time")
    private String expiryTime;
    @JsonProperty("free_or_not")
    private int freeOrNot;
    private int hid;
    /**
     * The key is capitalised exactly as Instructions, so a lowercase key would not map here.
     */
    @JsonProperty("Instructions")
    private String instructions;
    private int money;
    private String name;
    /**
     * Kept as a String, not a number, so the value is stored as sent.
     */
    @JsonProperty("product_id")
    private String productId;
    private int recycle;
    @JsonProperty("shop_subtotal")
    private int shopSubtotal;
    @JsonProperty("start_time")
    private String startTime;
    private int status;
    @JsonProperty("sub_title")
    private String subTitle;
    private String title;
    private int type;
    @JsonProperty("usage_range")
    private int usageRange;
    /**
     * useLimitNum and useLimitType have no annotation and map from keys with the same camelCase
     * names.
     */
    private int useLimitNum;
    private int useLimitType;
    /**
     * Stored as a long; apart from its getter, getLimit is the only method shown that reads it.
     */
    @JsonProperty("z_money")
    private long zMoney;//满积分金额
    /**
     * Local selection flag: it starts false and is changed only by setIsSelected.
     */
    @JsonIgnore
    private boolean isSelected;
    /**
     * The hint shown when the limit text is tapped. No annotation, so the key is setCouponMsg.
     */
    private String setCouponMsg;

    public int getActivityType() {
        return activityType;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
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

    public String getExpiryTime() {
        return expiryTime;
    }

    public int getFreeOrNot() {
        return freeOrNot;
    }

    public int getHid() {
        return hid;
    }

    public String getInstructions() {
        return instructions;
    }

    /**
     * Built on each call rather than stored: zMoney goes unchanged to PriceFormatter.format, and
     * that text fills the argument of the couponLimitFormat string fetched from the application
     * instance. For zMoney 5000 the call is format(5000), and its result is inserted into the
     * format. As a public getter it is also picked up by bean-based serialization as a limit
     * property.
     */
    public String getLimit() {
        return MoeApplication.Companion.getInstance().getString(StringIds.couponLimitFormat, PriceFormatter.format(zMoney));
    }

    public int getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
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

    public int getUsageRange() {
        return usageRange;
    }

    public int getUseLimitNum() {
        return useLimitNum;
    }

    public int getUseLimitType() {
        return useLimitType;
    }

    public long getzMoney() {
        return zMoney;
    }

    public boolean isCouponStatus() {
        return couponStatus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getSetCouponMsg() {
        return setCouponMsg;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponStatus(boolean couponStatus) {
        this.couponStatus = couponStatus;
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

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setFreeOrNot(int freeOrNot) {
        this.freeOrNot = freeOrNot;
    }

    public void setHid(int hid) {
        this.hid = hid;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * The only writer of isSelected; it returns nothing, unlike PaymentEntity's chaining setter of
     * the same name.
     */
    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRecycle(int recycle) {
        this.recycle = recycle;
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

    public void setUsageRange(int usageRange) {
        this.usageRange = usageRange;
    }

    public void setUseLimitNum(int useLimitNum) {
        this.useLimitNum = useLimitNum;
    }

    public void setUseLimitType(int useLimitType) {
        this.useLimitType = useLimitType;
    }

    /**
     * Takes a long, matching the field; the exclusive coupon type uses a double for the same key.
     */
    public void setzMoney(long zMoney) {
        this.zMoney = zMoney;
    }

}

/*
 * Holds one voucher record that Jackson reads from or writes to JSON, with one field per key and a
 * plain getter and setter pair for each. Annotated fields take snake_case keys such as "store_id",
 * and the rest use their own names as keys. No field is checked or converted: times, limit, point
 * and product id stay as the raw strings received, and nothing ties the fields together.
 */
package com.moe.koutlet.voucher.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CollectionVoucherEntity {
    @JsonProperty("activity_type")
    private int activityType;

    /**
     * Kept as the raw text sent; nothing here checks its format, so a caller that compares or
     * sorts times must parse them first.
     */
    @JsonProperty("add_time")
    private String addTime;

    /**
     * Unannotated primitive fields map to a key of the same name and stay 0 when the key is
     * absent, so a 0 can't be told apart from a missing value.
     */
    private int circulation;
    private int day;
    /**
     * Boxed, unlike the other numbers: it is null when "discount" is absent or null, so unboxing
     * it without a check throws NullPointerException.
     */
    private Double discount;

    @JsonProperty("end_time")
    private String endTime;

    @JsonProperty("free_mail_task")
    private int freeMailTask;

    @JsonProperty("grade_id")
    private int gradeId;
    private int id;

    /**
     * The key starts with a capital I, and Jackson matches names case-sensitively by default, so a
     * lowercase "instructions" key would be ignored.
     */
    @JsonProperty("Instructions")
    private String instructions;

    @JsonProperty("is_display")
    private int isDisplay;

    private String limit;

    @JsonProperty("mch_id")
    private int mchId;

    /**
     * Stored as long, unlike the int counts, so large amounts don't overflow; the unit is whatever
     * the server sends.
     */
    private long money;
    private String name;
    private int num;
    private String point;

    @JsonProperty("point_type")
    private int pointType;

    @JsonProperty("product_id")
    private String productId;

    private int receive;
    private int recycle;
    private int shopping;

    @JsonProperty("skip_type")
    private int skipType;

    @JsonProperty("start_time")
    private String startTime;

    private int status;

    @JsonProperty("store_id")
    private int storeId;

    private int type;

    /**
     * The accessors are spelled getzMoney and setzMoney to match this field, and this annotation
     * fixes the key as "z_money" whatever name Jackson would derive from them.
     */
    @JsonProperty("z_money")
    private long zMoney;

    public int getActivityType() {
        return activityType;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getCirculation() {
        return circulation;
    }

    public int getDay() {
        return day;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFreeMailTask() {
        return freeMailTask;
    }

    public int getGradeId() {
        return gradeId;
    }

    public int getId() {
        return id;
    }

    public String getInstructions() {
        return instructions;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public String getLimit() {
        return limit;
    }

    public int getMchId() {
        return mchId;
    }

    public long getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPoint() {
        return point;
    }

    public int getPointType() {
        return pointType;
    }

    public String getProductId() {
        return productId;
    }

    public int getReceive() {
        return receive;
    }

    public int getRecycle() {
        return recycle;
    }

    public int getShopping() {
        return shopping;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getType() {
        return type;
    }

    public long getzMoney() {
        return zMoney;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCirculation(int circulation) {
        this.circulation = circulation;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFreeMailTask(int freeMailTask) {
        this.freeMailTask = freeMailTask;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setMchId(int mchId) {
        this.mchId = mchId;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReceive(int receive) {
        this.receive = receive;
    }

    public void setRecycle(int recycle) {
        this.recycle = recycle;
    }

    public void setShopping(int shopping) {
        this.shopping = shopping;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setzMoney(long zMoney) {
        this.zMoney = zMoney;
    }
}

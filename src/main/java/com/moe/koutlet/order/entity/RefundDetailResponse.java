/*
 * Models a refund detail response made of three parts that Jackson binds: info into Detail,
 * send_info into Send and store_info into Store. The three nested classes are static, independent
 * of each other and hold values only. Each top-level getter returns null when its key is missing.
 * Detail mixes boxed Double amounts with primitive int coin counts, so a missing amount reads as
 * null while missing coins read as 0.
 */
package com.moe.koutlet.order.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;


public class RefundDetailResponse {

    /**
     * Has no annotation, so it is bound from the key info by its field name.
     */
    private Detail info;
    @JsonProperty("send_info")
    private Send sendInfo;
    @JsonProperty("store_info")
    private Store storeInfo;
    public Detail getInfo() {
        return info;
    }

    public Send getSendInfo() {
        return sendInfo;
    }

    public void setInfo(Detail info) {
        this.info = info;
    }

    public void setSendInfo(Send sendInfo) {
        this.sendInfo = sendInfo;
    }


    public Store getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(Store storeInfo) {
        this.storeInfo = storeInfo;
    }


    public static class Send {

        @JsonProperty("add_data")
        private String addData;
        @JsonProperty("express")
        private String express;
        @JsonProperty("express_img")
        private String expressImg;
        @JsonProperty("express_num")
        private String expressNum;
        @JsonProperty("id")
        private int id;
        @JsonProperty("name")
        private String name;
        @JsonProperty("oid")
        private String oid;
        /**
         * reId and storeId are ints, while id-like values oid, uid and userId are kept as text.
         */
        @JsonProperty("re_id")
        private int reId;
        @JsonProperty("store_id")
        private int storeId;
        @JsonProperty("tel")
        private String tel;
        @JsonProperty("uid")
        private String uid;
        @JsonProperty("user_id")
        private String userId;

        public String getAddData() {
            return addData;
        }

        public String getExpress() {
            return express;
        }

        public String getExpressImg() {
            return expressImg;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOid() {
            return oid;
        }

        public int getReId() {
            return reId;
        }

        public int getStoreId() {
            return storeId;
        }

        public String getTel() {
            return tel;
        }

        public String getUid() {
            return uid;
        }

        public String getUserId() {
            return userId;
        }

        public void setAddData(String addData) {
            this.addData = addData;
        }

        public void setExpress(String express) {
            this.express = express;
        }

        public void setExpressImg(String expressImg) {
            this.expressImg = expressImg;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setReId(int reId) {
            this.reId = reId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Amounts are Double objects, so assigning one to a double unboxes it and throws
     * NullPointerException when it is null. Check for null before doing arithmetic.
     */
    public static class Detail {

        private String content;
        /**
         * countDown, content and type have no annotation and use their field names as keys.
         */
        private String countDown;
        @JsonProperty("r_content")
        private String rContent;
        @JsonProperty("re_apply_coins")
        private int reApplyCoins;
        @JsonProperty("re_apply_money")
        private Double reApplyMoney;
        @JsonProperty("re_coins")
        private int reCoins;
        @JsonProperty("re_money")
        private Double reMoney;
        /**
         * This is a list, unlike the single String that OrderProductEntity binds from the same
         * re_photo key.
         */
        @JsonProperty("re_photo")
        private List<String> rePhoto;
        @JsonProperty("re_time")
        private String reTime;
        @JsonProperty("re_type")
        private int reType;
        @JsonProperty("real_coins")
        private int realCoins;
        @JsonProperty("real_money")
        private Double realMoney;
        /**
         * The field is rsNo but the key is r_sNo, the same key that OrderProductEntity binds to
         * rSNo. Here the accessors are getRsNo and setRsNo.
         */
        @JsonProperty("r_sNo")
        private String rsNo;
        private int type;
        @JsonProperty("p_name")
        private String pName;
        @JsonProperty("p_price")
        private Double pPrice;

        public String getContent() {
            return content;
        }

        public String getCountDown() {
            return countDown;
        }

        /**
         * The accessor is getRContent with an uppercase R, unlike getrContent in
         * OrderProductEntity for the same key.
         */
        public String getRContent() {
            return rContent;
        }

        public int getReApplyCoins() {
            return reApplyCoins;
        }

        public Double getReApplyMoney() {
            return reApplyMoney;
        }

        public int getReCoins() {
            return reCoins;
        }

        public Double getReMoney() {
            return reMoney;
        }

        public List<String> getRePhoto() {
            return rePhoto;
        }

        public String getReTime() {
            return reTime;
        }

        public int getReType() {
            return reType;
        }

        public int getRealCoins() {
            return realCoins;
        }

        public Double getRealMoney() {
            return realMoney;
        }

        public String getRsNo() {
            return rsNo;
        }

        public int getType() {
            return type;
        }

        public String getpName() {
            return pName;
        }

        public Double getpPrice() {
            return pPrice;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCountDown(String countDown) {
            this.countDown = countDown;
        }

        public void setRContent(String rContent) {
            this.rContent = rContent;
        }

        /**
         * Returns this so calls can be chained. For example,
         * detail.setReApplyCoins(10).setReCoins(8) sets both values on one object. Only the three
         * coin setters do this, and the other setters return void.
         */
        public Detail setReApplyCoins(int reApplyCoins) {
            this.reApplyCoins = reApplyCoins;
            return this;
        }

        public void setReApplyMoney(Double reApplyMoney) {
            this.reApplyMoney = reApplyMoney;
        }

        /**
         * Chainable like setReApplyCoins, returning the same Detail.
         */
        public Detail setReCoins(int reCoins) {
            this.reCoins = reCoins;
            return this;
        }

        public void setReMoney(Double reMoney) {
            this.reMoney = reMoney;
        }

        public void setRePhoto(List<String> rePhoto) {
            this.rePhoto = rePhoto;
        }

        public void setReTime(String reTime) {
            this.reTime = reTime;
        }

        public void setReType(int reType) {
            this.reType = reType;
        }

        /**
         * Chainable like the other two coin setters.
         */
        public Detail setRealCoins(int realCoins) {
            this.realCoins = realCoins;
            return this;
        }

        public void setRealMoney(Double realMoney) {
            this.realMoney = realMoney;
        }

        public void setRsNo(String rsNo) {
            this.rsNo = rsNo;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setpName(String pName) {
            this.pName = pName;
        }

        public void setpPrice(Double pPrice) {
            this.pPrice = pPrice;
        }
    }


    /**
     * The keys address, name and phone match the field names, so nothing needs an annotation.
     */
    public static class Store {
        private String address;
        private String name;
        private String phone;

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}

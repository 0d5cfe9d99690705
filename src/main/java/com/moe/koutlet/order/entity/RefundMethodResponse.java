/*
 * Holds one JSON reply as plain fields that Jackson fills. @JsonProperty maps underscore-separated
 * keys onto camelCase fields, and a nested Product type holds each element of the "list" array.
 * The outer object puts three independent boolean flags and a status flag beside the amounts
 * refundPrice and returnCoins and the Product rows in productList. Every method is a one-line
 * accessor, so nothing here checks, derives or copies a value. Any rule about the values is kept
 * by the code that fills or reads the object.
 */
package com.moe.koutlet.order.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RefundMethodResponse {

    /**
     * Filled from the JSON key "list". If the key is absent the field stays null, so code that
     * loops over getProductList must check for null first.
     */
    @JsonProperty("list")
    private List<Product> productList;
    private String orderType;
    /**
     * Boxed Double, so an absent or null refund_price leaves it null, and unboxing it in
     * arithmetic throws NullPointerException. The int and boolean fields here fall back to 0 and
     * false instead.
     */
    @JsonProperty("refund_price")
    private Double refundPrice;
    /**
     * The Java name returnCoins differs from its key refund_coins. The same key fills refundCoins
     * in SubmitRefundResponse, so a search by key finds both.
     */
    @JsonProperty("refund_coins")
    private int returnCoins;
    @JsonProperty("self_lifting")
    private int selfLifting;
    /**
     * The three status flags are separate booleans. Nothing here keeps them mutually exclusive,
     * and each is false when its key is missing.
     */
    @JsonProperty("return_refund_status")
    private boolean returnRefundStatus;
    @JsonProperty("refund_only_status")
    private boolean refundOnlyStatus;
    @JsonProperty("exchange_goods_status")
    private boolean exchangeGoodsStatus;
    private boolean status;

    /**
     * Declared static so Jackson can create elements without an enclosing RefundMethodResponse. It
     * relies on the implicit no-argument constructor, since it declares none.
     */
    public static class Product {
        private int express;
        /**
         * afterDiscount is the only double among Product's numeric fields. pPrice, realMoney and
         * freight are declared int, so they cannot hold a fractional amount.
         */
        @JsonProperty("after_discount")
        private double afterDiscount;
        private String unit;
        private int invoice;
        private String size;
        private int id;
        private int num;
        private int freight;
        /**
         * deliverTime, arriveTime and addTime are held as long numbers, whereas
         * ReturnOrderListResponse.ReturnProduct keeps its times as Strings.
         */
        @JsonProperty("deliver_time")
        private long deliverTime;
        /**
         * The accessors getpId and setpId keep the lower-case p. Under Jackson's default naming
         * they therefore resolve to the property pId and join this annotated field. Renaming them
         * getPId would derive pid instead and detach them from this field.
         */
        @JsonProperty("p_id")
        private int pId;
        @JsonProperty("store_id")
        private int storeId;
        @JsonProperty("manual_offer")
        private int manualOffer;
        @JsonProperty("arrive_time")
        private long arriveTime;
        @JsonProperty("settlement_type")
        private int settlementType;
        private String image;
        @JsonProperty("add_time")
        private long addTime;
        @JsonProperty("coupon_id")
        private String couponId;
        @JsonProperty("p_name")
        private String pName;
        @JsonProperty("re_type")
        private int reType;
        /**
         * The key r_sNo contains upper case. Jackson matches keys case-sensitively by default, so
         * this spelling must match the JSON exactly.
         */
        @JsonProperty("r_sNo")
        private String rSNo;
        @JsonProperty("real_money")
        private int realMoney;
        @JsonProperty("user_id")
        private String userId;
        @JsonProperty("r_type")
        private int rType;
        private int recycle;
        @JsonProperty("courier_num")
        private String courierNum;
        @JsonProperty("exchange_num")
        private int exchangeNum;
        @JsonProperty("express_type")
        private  int expressType;
        @JsonProperty("p_price")
        private int pPrice;
        @JsonProperty("r_status")
        private int rStatus;
        /**
         * sid is a String in this class, while ReturnProduct in ReturnOrderListResponse declares
         * an int sid.
         */
        private String sid;

        /**
         * The accessors below are pass-throughs with no validation, so setters accept any value,
         * including negatives and null Strings.
         */
        public long getAddTime() {
            return addTime;
        }

        public double getAfterDiscount() {
            return afterDiscount;
        }

        public long getArriveTime() {
            return arriveTime;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCourierNum() {
            return courierNum;
        }

        public long getDeliverTime() {
            return deliverTime;
        }

        public int getExchangeNum() {
            return exchangeNum;
        }

        public int getExpress() {
            return express;
        }
        public int getExpressType() {
            return expressType;
        }

        public int getFreight() {
            return freight;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getInvoice() {
            return invoice;
        }

        public int getManualOffer() {
            return manualOffer;
        }

        public int getNum() {
            return num;
        }

        public int getReType() {
            return reType;
        }

        public int getRealMoney() {
            return realMoney;
        }

        public int getRecycle() {
            return recycle;
        }

        public int getSettlementType() {
            return settlementType;
        }

        public String getSid() {
            return sid;
        }

        public String getSize() {
            return size;
        }

        public int getStoreId() {
            return storeId;
        }

        public String getUnit() {
            return unit;
        }

        public String getUserId() {
            return userId;
        }

        public int getpId() {
            return pId;
        }

        public String getpName() {
            return pName;
        }

        public int getpPrice() {
            return pPrice;
        }

        public String getrSNo() {
            return rSNo;
        }

        public int getrStatus() {
            return rStatus;
        }

        public int getrType() {
            return rType;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setAfterDiscount(double afterDiscount) {
            this.afterDiscount = afterDiscount;
        }

        public void setArriveTime(long arriveTime) {
            this.arriveTime = arriveTime;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCourierNum(String courierNum) {
            this.courierNum = courierNum;
        }

        public void setDeliverTime(long deliverTime) {
            this.deliverTime = deliverTime;
        }

        public void setExchangeNum(int exchangeNum) {
            this.exchangeNum = exchangeNum;
        }

        public void setExpress(int express) {
            this.express = express;
        }

        public void setExpressType(int expressType) {
            this.expressType = expressType;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setInvoice(int invoice) {
            this.invoice = invoice;
        }

        public void setManualOffer(int manualOffer) {
            this.manualOffer = manualOffer;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setReType(int reType) {
            this.reType = reType;
        }

        public void setRealMoney(int realMoney) {
            this.realMoney = realMoney;
        }

        public void setRecycle(int recycle) {
            this.recycle = recycle;
        }

        public void setSettlementType(int settlementType) {
            this.settlementType = settlementType;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setpId(int pId) {
            this.pId = pId;
        }

        public void setpName(String pName) {
            this.pName = pName;
        }

        public void setpPrice(int pPrice) {
            this.pPrice = pPrice;
        }

        public void setrSNo(String rSNo) {
            this.rSNo = rSNo;
        }

        public void setrStatus(int rStatus) {
            this.rStatus = rStatus;
        }

        public void setrType(int rType) {
            this.rType = rType;
        }
    }

    /**
     * getProductList returns the stored list reference, so any change a caller makes to it also
     * changes this object's list.
     */
    public String getOrderType() {
        return orderType;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public Double getRefundPrice() {
        return refundPrice;
    }

    public int getReturnCoins() {
        return returnCoins;
    }

    public int getSelfLifting() {
        return selfLifting;
    }

    /**
     * The boolean getters use the is prefix, which Jackson's default naming maps to the same
     * property names as the fields. The field annotations therefore supply the underscore keys.
     */
    public boolean isExchangeGoodsStatus() {
        return exchangeGoodsStatus;
    }

    public boolean isRefundOnlyStatus() {
        return refundOnlyStatus;
    }

    public boolean isReturnRefundStatus() {
        return returnRefundStatus;
    }

    public boolean isStatus() {
        return status;
    }

    public void setExchangeGoodsStatus(boolean exchangeGoodsStatus) {
        this.exchangeGoodsStatus = exchangeGoodsStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public void setRefundOnlyStatus(boolean refundOnlyStatus) {
        this.refundOnlyStatus = refundOnlyStatus;
    }

    /**
     * Accepts null, which leaves the object in the same state as an absent refund_price.
     */
    public void setRefundPrice(Double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setReturnCoins(int returnCoins) {
        this.returnCoins = returnCoins;
    }

    public void setReturnRefundStatus(boolean returnRefundStatus) {
        this.returnRefundStatus = returnRefundStatus;
    }

    public void setSelfLifting(int selfLifting) {
        this.selfLifting = selfLifting;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

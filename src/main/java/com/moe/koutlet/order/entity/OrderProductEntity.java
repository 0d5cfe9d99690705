/*
 * Holds one product line of an order as read from JSON, with Jackson annotations mapping
 * snake_case keys onto camelCase fields and a plain getter and setter for each field. Beyond
 * storage, three methods turn raw codes into display data: getProductTag reads isUserWelfare,
 * while isRefunded and returnStatus read rType, and returnStatus also reads reType. The display
 * text is looked up on each call through the application-wide context delegate, so getProductTag
 * and returnStatus need that context to be ready, and they return empty text when no case matches.
 * Instances are mutable and do no validation. When a key is absent, each int or long field stays 0
 * and each String field stays null.
 */
package com.moe.koutlet.order.entity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.moe.koutlet.MoeApplication;
import com.moe.koutlet.StringIds;

public class OrderProductEntity {


    /**
     * Numeric status code for this line. Both isRefunded and returnStatus branch on it, so any new
     * value from the server has to be checked against both methods.
     */
    @JsonProperty("r_type")
    private int rType;

    @JsonProperty("settlement_type")
    private int settlementType;

    /**
     * Time values (addTime, auditTime, deliverTime, arriveTime, reTime) are stored as strings and
     * are never parsed in this class.
     */
    @JsonProperty("add_time")
    private String addTime;
    /**
     * This is a long, while realMoney is an int and reMoney is a String. The class never converts
     * between these forms.
     */
    @JsonProperty("after_discount")
    private long afterDiscount;
    private String content;
    private int freight;
    /**
     * The annotation ties the key to the exact camelCase name instead of a snake_case form.
     */
    @JsonProperty("hasBundled")
    private String hasBundled;
    private int id;
    @JsonProperty("imgurl")
    private String imgUrl;
    private int num;
    @JsonProperty("p_id")
    private int pId;
    @JsonProperty("p_name")
    private String pName;
    /**
     * The refund amount arrives as text, so any arithmetic on it must parse the value first.
     */
    @JsonProperty("re_money")
    private String reMoney;
    private String size;
    private String sid;
    private String unit;


    private int express;

    private int integral;

    private int invoice;

    /**
     * This is a long, while the same p_price key is bound as an int in
     * ProductReviewResponse.Product and as a Double in RefundDetailResponse.Detail.
     */
    @JsonProperty("p_price")
    private long pPrice;

    @JsonProperty("real_money")
    private int realMoney;


    @JsonProperty("audit_time")
    private String auditTime;

    @JsonProperty("deliver_time")
    private String deliverTime;

    @JsonProperty("arrive_time")
    private String arriveTime;

    @JsonProperty("limit_status")
    private int limitStatus;

    @JsonProperty("limit_price")
    private int limitPrice;

    @JsonProperty("attribute_id")
    private String attributeId;

    public long getAfterDiscount() {
        return afterDiscount;
    }

    public int getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    public int getLimitStatus() {
        return limitStatus;
    }

    public void setLimitStatus(int limitStatus) {
        this.limitStatus = limitStatus;
    }

    public int getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(int limitPrice) {
        this.limitPrice = limitPrice;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getContent() {
        return content;
    }

    public int getFreight() {
        return freight;
    }

    public String getHasBundled() {
        return hasBundled;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getNum() {
        return num;
    }

    public int getpId() {
        return pId;
    }

    public String getpName() {
        return pName;
    }

    public String getReMoney() {
        return reMoney;
    }

    public String getSize() {
        return size;
    }

    public String getSid() {
        return sid;
    }

    public String getUnit() {
        return unit;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAfterDiscount(long afterDiscount) {
        this.afterDiscount = afterDiscount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(int realMoney) {
        this.realMoney = realMoney;
    }

    public long getpPrice() {
        return pPrice;
    }

    public void setpPrice(long pPrice) {
        this.pPrice = pPrice;
    }

    public int getExpress() {
        return express;
    }

    public void setExpress(int express) {
        this.express = express;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getInvoice() {
        return invoice;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public void setHasBundled(String hasBundled) {
        this.hasBundled = hasBundled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public void setReMoney(String reMoney) {
        this.reMoney = reMoney;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getrType() {
        return rType;
    }

    public void setrType(int rType) {
        this.rType = rType;
    }

    // refund status

    @JsonProperty("re_time")
    private String reTime;
    /**
     * This is a single String, while RefundDetailResponse.Detail binds the same re_photo key as a
     * list of strings, so values can't be copied between them directly.
     */
    @JsonProperty("re_photo")
    private String rePhoto;

    @JsonProperty("store_id")
    private int storeId;

    @JsonProperty("r_status")
    private int rStatus;

    /**
     * Picks the outer branch in returnStatus. Only 1 and 2 can lead to status text, and any other
     * value gives empty text.
     */
    @JsonProperty("re_type")
    private int reType;
    @JsonProperty("re_apply_money")
    private String reApplyMoney;
    private String reason;
    @JsonProperty("r_content")
    private String rContent;

    /**
     * Read and written through getrSNo and setrSNo. RefundDetailResponse.Detail binds the same
     * r_sNo key to a field named rsNo.
     */
    @JsonProperty("r_sNo")
    private String rSNo;

    @JsonProperty("user_id")
    private String userId;

    @JsonProperty("use_type")
    private int useType;

    @JsonProperty("manual_offer")
    private int manualOffer;

    @JsonProperty("coupon_id")
    private String couponId;

    @JsonProperty("bundledFreeNum")
    private int bundledFreeNum;


    public String getrSNo() {
        return rSNo;
    }

    public void setrSNo(String rSNo) {
        this.rSNo = rSNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getrContent() {
        return rContent;
    }

    public void setrContent(String rContent) {
        this.rContent = rContent;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReApplyMoney() {
        return reApplyMoney;
    }

    public void setReApplyMoney(String reApplyMoney) {
        this.reApplyMoney = reApplyMoney;
    }

    /**
     * Reads recycle, which is declared further down. The order of field declarations doesn't
     * affect access in Java.
     */
    public int getRecycle() {
        return recycle;
    }

    public void setRecycle(int recycle) {
        this.recycle = recycle;
    }

    /**
     * Only the value 2 makes getProductTag return a label. The default 0, used when the key is
     * missing, gives no label.
     */
    @JsonProperty("is_user_welfare")
    private int isUserWelfare; // 用戶福利



    /**
     * 是否需要显示福利的标签
     */
    public String getProductTag() {
        // Exact match on 2. For example, 1 or 3 fall to the else branch and return empty text, so
        // callers can show the result without a null check.
        if (isUserWelfare == 2) {
            // Resolved on every call instead of being cached, so it follows the resources of the
            // current context.
            return MoeApplication.Companion.getContextDelegate().getString(StringIds.stringLowerM8);

        } else {
            return "";
        }
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    @JsonProperty("exchange_num")
    private int exchangeNum;

    private int recycle;

    public int getExchangeNum() {
        return exchangeNum;
    }

    public void setExchangeNum(int exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public String getReTime() {
        return reTime;
    }

    public void setReTime(String reTime) {
        this.reTime = reTime;
    }

    public String getRePhoto() {
        return rePhoto;
    }

    public int getrStatus() {
        return rStatus;
    }

    public void setrStatus(int rStatus) {
        this.rStatus = rStatus;
    }

    public void setRePhoto(String rePhoto) {
        this.rePhoto = rePhoto;
    }

    public int getReType() {
        return reType;
    }

    public void setReType(int reType) {
        this.reType = reType;
    }

    /**
     * 处于退换状态中
     */
    public boolean isRefunded() {
        // True for every rType outside {100, 8, 2, 5, 10, 12}, including the default 0 and any
        // unknown value. For example, rType 0 gives true and rType 8 gives false. Every rType that
        // returnStatus maps to stringLowerV6 is in this excluded set.
        return rType != 100
                && rType != 8
                && rType != 2
                && rType != 5
                && rType != 10
                && rType != 12
        ;
    }

    /**
     * Checks reType first, then rType. A pair with no matching case, such as reType 2 with rType
     * 1, falls through both chains to the empty string at the end. rType 0 gives stringLowerT5 and
     * rType 10 gives stringLowerV6 under either reType. rType 4 under reType 1 and rType 9 under
     * reType 2 both give stringLowerW6.
     */
    public String returnStatus() {
        if (reType == 2) {
            if (rType == 0) {
                return  MoeApplication.Companion.getContextDelegate().getString(StringIds.stringLowerT5);
            } else if (rType == 9) {
                return MoeApplication.Companion.getContextDelegate().getString(StringIds.stringLowerW6);
            } else if (rType == 8 || rType == 10) {
                return  MoeApplication.Companion.getContextDelegate().getString(StringIds.stringLowerV6);
            }
        } else if (reType == 1) {
            if (rType == 0) {
                return  MoeApplication.Companion.getContextDelegate().getString(StringIds.stringLowerT5);
            } else if (rType == 1 || rType == 11) {
                return  MoeApplication.Companion.getContextDelegate().getString(StringIds.stringB6);
            } else if (rType == 3) {
                return  MoeApplication.Companion.getContextDelegate().getString(StringIds.stringLowerX6);
            } else if (rType == 4) {
                return  MoeApplication.Companion.getContextDelegate().getString(StringIds.stringLowerW6);
            } else if (rType == 2 || rType == 5 || rType == 10) {
                return  MoeApplication.Companion.getContextDelegate().getString(StringIds.stringLowerV6);
            }
        }

        // Reached for any reType other than 1 or 2 and for any rType with no case. The result is
        // never null.
        return "";
    }

    public int getManualOffer() {
        return manualOffer;
    }

    public void setManualOffer(int manualOffer) {
        this.manualOffer = manualOffer;
    }

    public int getIsUserWelfare() {
        return isUserWelfare;
    }

    public void setIsUserWelfare(int isUserWelfare) {
        this.isUserWelfare = isUserWelfare;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public int getBundledFreeNum() {
        return bundledFreeNum;
    }

    public void setBundledFreeNum(int bundledFreeNum) {
        this.bundledFreeNum = bundledFreeNum;
    }

    /**
     * expressType is bound as an int, while expressId and courierNum stay text.
     */
    @JsonProperty("express_type")
    private int expressType;
    @JsonProperty("express_id")
    private String expressId;

    @JsonProperty("courier_num")
    private String courierNum;
    @JsonProperty("comments_type")
    private int commentsType;

    public int getCommentsType() {
        return commentsType;
    }

    public void setCommentsType(int commentsType) {
        this.commentsType = commentsType;
    }

    public String getCourierNum() {
        return courierNum;
    }

    public void setCourierNum(String courierNum) {
        this.courierNum = courierNum;
    }

    public int getExpressType() {
        return expressType;
    }

    public void setExpressType(int expressType) {
        this.expressType = expressType;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }
}

/*
 * Maps an order-detail JSON reply onto plain Java objects through Jackson annotations: top-level
 * order fields, one nested OrderMsg record under omsg, and grouped Product line items under
 * detailList. Where the wire key differs from the Java name, @JsonProperty sets it; otherwise the
 * key is the bean name derived from the field or accessor. Only a few methods hold logic.
 * getProductList flattens the grouped products, hasNewWelfareProduct and hasRefundedProduct scan
 * that flattened list, and Product works out its own refund state from rType and its tag text from
 * isUserWelfare. Every setter assigns its argument directly, with no check or copy, so lists and
 * nested objects are shared by reference with whoever passed them in.
 */
package com.moe.koutlet.order.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.moe.koutlet.MoeApplication;
import com.moe.koutlet.StringIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level order record. Unannotated fields bind under their camelCase bean names, so keys such
 * as courierNum, shipProcess and failTime are read exactly as spelled here. OrderMsg and Product
 * instead map their own courierNum and shipProcess fields from courier_num and ship_process, so a
 * server-side rename may affect one class and not the other.
 */
public class OrderDetailResponse {

    /**
     * Dates on this class and on OrderMsg are kept as raw strings, so any parsing or formatting is
     * the caller's job. Product.addTime, by contrast, is a long.
     */
    @JsonProperty("add_time")
    private String addTime;
    private String address;
    private int allow;
    /**
     * The annotation repeats the field name, so the wire key is exactly arriveTime and stays so
     * even if the field is renamed. cancelTime follows the same pattern.
     */
    @JsonProperty("arriveTime")
    private String arriveTime;
    @JsonProperty("batch_del")
    private int batchDel;

    @JsonProperty("cancel_show")
    private boolean cancelShow;
    @JsonProperty("cancelTime")
    private String cancelTime;
    @JsonProperty("coins_cost")
    private int coinsCost;                  //交易积分
    @JsonProperty("comm_discount")
    private int commDiscount;
    @JsonProperty("commission")
    private int commission;
    private String company;
    @JsonProperty("coupon_activity_name")
    private String couponActivityName;
    @JsonProperty("coupon_name")
    private String couponName;
    @JsonProperty("coupon_price")
    private int couponPrice;
    /**
     * Unannotated, so it binds only to the camelCase key courierNum and not to courier_num, which
     * OrderMsg uses for its own field.
     */
    private String courierNum;

    @JsonProperty("delivery_status")
    private int deliveryStatus;
    @JsonProperty("discount_type")
    private String discountType;
    /**
     * Unannotated boolean with accessors isEnterless and setEnterless. Jackson strips the is/set
     * prefix and lowercases the first letter, so both resolve to the key enterless.
     */
    private boolean enterless;
    private int failTime;
    @JsonProperty("grade_rate")
    private int gradeRate;
    @JsonProperty("grade_rate_amount")
    private int gradeRateAmount;
    private String gstatus;
    @JsonProperty("hand_del")
    private int handDel;
    private int id;
    @JsonProperty("is_end")
    private String isEnd;
    @JsonProperty("isagain_can")
    private boolean isagainCan;
    @JsonProperty("isagain_open")
    private boolean isagainOpen;

    /**
     * Accessors are isIsinpt and setIsinpt. After prefix stripping, both derive the bean name
     * isinpt, which matches the field and therefore the JSON key.
     */
    private boolean isinpt;
    private String logistics;
    @JsonProperty("mch_name")
    private String mchName;
    private String message;
    private String mobile;

    private String name;
    @JsonProperty("offset_balance")
    private int offsetBalance;
    /**
     * Filled from the nested omsg object. The field has no initializer, so it stays null when the
     * key is absent and callers of getOmsg must allow for that.
     */
    private OrderMsg omsg;
    @JsonProperty("order_failure")
    private int orderFailure;
    @JsonProperty("order_no")
    private String orderNo;
    private String otype;
    /**
     * The wire key p_sNo is mixed-case and must match exactly. Because the annotation fixes it,
     * the unusual accessor names getpSNo and setpSNo do not influence the key.
     */
    @JsonProperty("p_sNo")
    private String pSNo;
    @JsonProperty("password_status")
    private int passwordStatus;
    /**
     * Totals on this class are long, while coupon, commission, rate and balance amounts are int.
     * Arithmetic that mixes them widens to long, and assigning a long result back to an int field
     * needs an explicit cast.
     */
    private long ppn;                       //商品总额
    @JsonProperty("preferential_amount")
    private long preferentialAmount;        //优惠金额
    @JsonProperty("pro_id")
    private String proId;

    /**
     * The field is named productTTotal but the key is product_y_total. The annotation is what ties
     * them, so renaming the field alone keeps the binding.
     */
    @JsonProperty("product_y_total")
    private long productTTotal;             //商品总原价
    @JsonProperty("product_total")
    private long productTotal;              //商品总现价

    /**
     * The wire key is detailList, not products. It holds a list of groups, each a list of Product,
     * with no fixed group count or size. getProductList and both has methods iterate it without
     * null checks, so it must be non-null and every inner list must be non-null before they run.
     */
    @JsonProperty("detailList")
    private List<List<Product>> products;

    private String pttype;
    /**
     * The order-level r_status is separate from each Product's r_status. Neither value is read by
     * any logic in this class.
     */
    @JsonProperty("r_status")
    private int rStatus;
    private String remarks;
    /**
     * Paired with getsNo and setsNo. The lowercase letter after the get/set prefix keeps the
     * derived bean name sNo. Renaming them to getSNo/setSNo would make Jackson's default naming
     * lowercase the leading capitals and read the key sno instead.
     */
    private String sNo;
    @JsonProperty("sale_type")
    private int saleType;

    @JsonProperty("self_lifting")
    private int selfLifting;

    /**
     * Unannotated, so the key is shipProcess, while OrderMsg and Product read ship_process for
     * their own fields of the same name.
     */
    private int shipProcess;
    private int status;

    @JsonProperty("subtraction_list")
    private String subtractionList;         //减免金额
    private int total;
    @JsonProperty("user_can_after")
    private boolean userCanAfter;
    @JsonProperty("user_can_buy_ms")
    private boolean userCanBuyMs;
    @JsonProperty("user_can_can")
    private boolean userCanCan;
    @JsonProperty("user_can_ms")
    private boolean userCanMs;
    @JsonProperty("user_can_Open")
    private boolean userCanOpen;
    @JsonProperty("user_money")
    private long userMoney;                //订单总价

    /**
     * Both z fields are annotated, so their odd accessor names (getzFreight, setzPrice and so on)
     * do not change the keys z_freight and z_price.
     */
    @JsonProperty("z_freight")
    private long zFreight;
    @JsonProperty("z_price")
    private long zPrice;

    public String getAddTime() {
        return addTime;
    }

    public String getAddress() {
        return address;
    }

    public int getAllow() {
        return allow;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public int getBatchDel() {
        return batchDel;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public int getCoinsCost() {
        return coinsCost;
    }

    public int getCommDiscount() {
        return commDiscount;
    }

    public int getCommission() {
        return commission;
    }

    public String getCompany() {
        return company;
    }

    public String getCouponActivityName() {
        return couponActivityName;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public String getCourierNum() {
        return courierNum;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getDiscountType() {
        return discountType;
    }

    public int getFailTime() {
        return failTime;
    }

    public int getGradeRate() {
        return gradeRate;
    }

    public int getGradeRateAmount() {
        return gradeRateAmount;
    }

    public String getGstatus() {
        return gstatus;
    }

    public int getHandDel() {
        return handDel;
    }

    public int getId() {
        return id;
    }

    public String getIsEnd() {
        return isEnd;
    }

    public String getLogistics() {
        return logistics;
    }

    public String getMchName() {
        return mchName;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getOffsetBalance() {
        return offsetBalance;
    }

    public OrderMsg getOmsg() {
        return omsg;
    }

    public int getOrderFailure() {
        return orderFailure;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOtype() {
        return otype;
    }

    public int getPasswordStatus() {
        return passwordStatus;
    }

    public long getPpn() {
        return ppn;
    }

    public long getPreferentialAmount() {
        return preferentialAmount;
    }

    public String getProId() {
        return proId;
    }

    /**
     * Builds a fresh ArrayList on every call by appending each group in order. For example,
     * detailList [[A, B], [C]] yields [A, B, C], and an empty outer list yields an empty result.
     * The list object is new, so adding or removing entries leaves products untouched, but the
     * Product objects are the same instances. Throws NullPointerException if products is null or
     * any group is null.
     */
    public List<Product> getProductList() {
        List<Product> list = new ArrayList<>();

        // Inside the body, products names the current group and hides the field. The expression
        // after the colon still reads the field, because the loop variable's scope covers only the
        // body.
        for (List<Product> products : products) {
            list.addAll(products);
        }

        return list;
    }

    public long getProductTTotal() {
        return productTTotal;
    }

    public long getProductTotal() {
        return productTotal;
    }

    /**
     * Returns the stored list itself, not a copy. Edits made through it change what getProductList
     * and the has methods see on their next call.
     */
    public List<List<Product>> getProducts() {
        return products;
    }

    public String getPttype() {
        return pttype;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getSaleType() {
        return saleType;
    }

    public int getSelfLifting() {
        return selfLifting;
    }

    public int getShipProcess() {
        return shipProcess;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtractionList() {
        return subtractionList;
    }

    public int getTotal() {
        return total;
    }

    public long getUserMoney() {
        return userMoney;
    }

    public String getpSNo() {
        return pSNo;
    }

    public int getrStatus() {
        return rStatus;
    }

    public String getsNo() {
        return sNo;
    }

    public long getzFreight() {
        return zFreight;
    }

    public long getzPrice() {
        return zPrice;
    }

    /**
     * Stops at the first product whose isUserWelfare is exactly 1. Values 0, 2 and any other value
     * do not count, so a product that getProductTag labels (value 2) is not matched here. The flat
     * list is rebuilt on each call, so cost grows with product count, and no products means false.
     */
    public boolean hasNewWelfareProduct() {
        for (Product product : getProductList()) {
            if (product.getIsUserWelfare() == 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true at the first product for which Product.isRefunded is true. Since isRefunded
     * treats every rType outside its fixed set as true, a product whose r_type key was absent
     * (rType left at 0) makes this return true. No products means false. Nothing is cached, so
     * each call rescans.
     */
    public boolean hasRefundedProduct() {
        for (Product product : getProductList()) {
            if (product.isRefunded()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Boolean accessors use the isX form, including isIsagainCan, isIsagainOpen and isIsinpt,
     * where the field name already starts with is.
     */
    public boolean isCancelShow() {
        return cancelShow;
    }

    public boolean isEnterless() {
        return enterless;
    }

    public boolean isIsagainCan() {
        return isagainCan;
    }

    public boolean isIsagainOpen() {
        return isagainOpen;
    }

    public boolean isIsinpt() {
        return isinpt;
    }

    public boolean isUserCanAfter() {
        return userCanAfter;
    }

    public boolean isUserCanBuyMs() {
        return userCanBuyMs;
    }

    public boolean isUserCanCan() {
        return userCanCan;
    }

    public boolean isUserCanMs() {
        return userCanMs;
    }

    public boolean isUserCanOpen() {
        return userCanOpen;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllow(int allow) {
        this.allow = allow;
    }

    /**
     * This setter and setCancelTime return this so they can be chained, for example
     * r.setArriveTime(a).setCancelTime(c). Every other setter on the class returns void.
     */
    public OrderDetailResponse setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
        return this;
    }

    public void setBatchDel(int batchDel) {
        this.batchDel = batchDel;
    }

    public void setCancelShow(boolean cancelShow) {
        this.cancelShow = cancelShow;
    }

    public OrderDetailResponse setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
        return this;
    }

    public void setCoinsCost(int coinsCost) {
        this.coinsCost = coinsCost;
    }

    public void setCommDiscount(int commDiscount) {
        this.commDiscount = commDiscount;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCouponActivityName(String couponActivityName) {
        this.couponActivityName = couponActivityName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCourierNum(String courierNum) {
        this.courierNum = courierNum;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setEnterless(boolean enterless) {
        this.enterless = enterless;
    }

    public void setFailTime(int failTime) {
        this.failTime = failTime;
    }

    public void setGradeRate(int gradeRate) {
        this.gradeRate = gradeRate;
    }

    public void setGradeRateAmount(int gradeRateAmount) {
        this.gradeRateAmount = gradeRateAmount;
    }

    public void setGstatus(String gstatus) {
        this.gstatus = gstatus;
    }

    public void setHandDel(int handDel) {
        this.handDel = handDel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsEnd(String isEnd) {
        this.isEnd = isEnd;
    }

    public void setIsagainCan(boolean isagainCan) {
        this.isagainCan = isagainCan;
    }

    public void setIsagainOpen(boolean isagainOpen) {
        this.isagainOpen = isagainOpen;
    }

    public void setIsinpt(boolean isinpt) {
        this.isinpt = isinpt;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffsetBalance(int offsetBalance) {
        this.offsetBalance = offsetBalance;
    }

    /**
     * Stores the given reference, so later changes to that OrderMsg show through getOmsg.
     */
    public void setOmsg(OrderMsg omsg) {
        this.omsg = omsg;
    }

    public void setOrderFailure(int orderFailure) {
        this.orderFailure = orderFailure;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

    public void setPasswordStatus(int passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public void setPpn(long ppn) {
        this.ppn = ppn;
    }

    public void setPreferentialAmount(long preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setProductTTotal(long productTTotal) {
        this.productTTotal = productTTotal;
    }

    public void setProductTotal(long productTotal) {
        this.productTotal = productTotal;
    }

    /**
     * Stores the caller's list without copying. Pass a non-null list with non-null groups before
     * calling getProductList, hasNewWelfareProduct or hasRefundedProduct.
     */
    public void setProducts(List<List<Product>> products) {
        this.products = products;
    }

    public void setPttype(String pttype) {
        this.pttype = pttype;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public void setSelfLifting(int selfLifting) {
        this.selfLifting = selfLifting;
    }

    public void setShipProcess(int shipProcess) {
        this.shipProcess = shipProcess;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtractionList(String subtractionList) {
        this.subtractionList = subtractionList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserCanAfter(boolean userCanAfter) {
        this.userCanAfter = userCanAfter;
    }

    public void setUserCanBuyMs(boolean userCanBuyMs) {
        this.userCanBuyMs = userCanBuyMs;
    }

    public void setUserCanCan(boolean userCanCan) {
        this.userCanCan = userCanCan;
    }

    public void setUserCanMs(boolean userCanMs) {
        this.userCanMs = userCanMs;
    }

    public void setUserCanOpen(boolean userCanOpen) {
        this.userCanOpen = userCanOpen;
    }

    public void setUserMoney(long userMoney) {
        this.userMoney = userMoney;
    }

    public void setpSNo(String pSNo) {
        this.pSNo = pSNo;
    }

    public void setrStatus(int rStatus) {
        this.rStatus = rStatus;
    }

    public void setsNo(String sNo) {
        this.sNo = sNo;
    }

    /**
     * Changing z_freight here does not touch OrderMsg's own zFreight. The two objects keep
     * separate copies of every same-named field.
     */
    public void setzFreight(long zFreight) {
        this.zFreight = zFreight;
    }

    public void setzPrice(long zPrice) {
        this.zPrice = zPrice;
    }

    public static class OrderMsg {
        @JsonProperty("actual_freight")
        private String actualFreight;
        private String addTime;
        private String address;
        private int allow;
        private String arriveTime;
        private String baiduId;
        @JsonProperty("bargain_id")
        private int bargainId;
        @JsonProperty("cancel_status")
        private int cancelStatus;
        private String city;
        @JsonProperty("city_id")
        private int cityId;
        @JsonProperty("comm_discount")
        private int commDiscount;               //折扣金额
        @JsonProperty("consumer_money")
        private int consumerMoney;
        private String county;
        @JsonProperty("county_id")
        private long countyId;
        @JsonProperty("coupon_activity_name")
        private String couponActivityName;
        @JsonProperty("coupon_id")
        private String couponId;
        /**
         * long here, while the outer couponPrice is int. Copying this value into the outer field
         * needs a cast and loses anything above the int range.
         */
        @JsonProperty("coupon_price")
        private long couponPrice;
        /**
         * Annotated as courier_num, unlike the outer courierNum, which reads the camelCase key.
         */
        @JsonProperty("courier_num")
        private String courierNum;
        @JsonProperty("deliver_time")
        private String deliverTime;
        @JsonProperty("delivery_status")
        private int deliveryStatus;
        /**
         * The key is all-lowercase drawid while the field is drawId. The annotation keeps that
         * mapping, so renaming the field does not break parsing.
         */
        @JsonProperty("drawid")
        private int drawId;
        @JsonProperty("ex_coupon_id")
        private long exCouponId;
        @JsonProperty("ex_coupon_price")
        private long exCouponPrice;
        @JsonProperty("express_type")
        private String expressType;
        @JsonProperty("extraction_code")
        private String extractionCode;
        @JsonProperty("extraction_code_img")
        private String extractionCodeImg;
        @JsonProperty("grade_fan")
        private String gradeFan;
        @JsonProperty("grade_rate")
        private int gradeRate;
        @JsonProperty("grade_score")
        private String gradeScore;
        private String groupman;
        private int id;
        @JsonProperty("is_anonymous")
        private int isAnonymous;
        @JsonProperty("is_put")
        private int isPut;
        @JsonProperty("logistics_service")
        private String logisticsService;
        @JsonProperty("manual_offer")
        private int manualOffer;
        @JsonProperty("mch_id")
        private String mchId;
        private String mobile;
        private String name;
        private int num;
        @JsonProperty("offset_balance")
        private int offsetBalance;
        @JsonProperty("operation_type")
        private int operationType;
        /**
         * Unannotated, so it binds to the camelCase key orderId. There is no snake_case alias.
         */
        private String orderId;
        private String otype;
        @JsonProperty("overall_evaluation")
        private String overallEvaluation;
        /**
         * Same wire key p_sNo as the outer field, but parsed into this object independently.
         */
        @JsonProperty("p_sNo")
        private String pSNo;
        private String parameter;
        private String pay;
        private String payTime;
        @JsonProperty("pick_up_store")
        private int pickUpStore;
        private String pid;
        @JsonProperty("preferential_amount")
        private long preferentialAmount;
        // 区域的地址
        private String province;
        @JsonProperty("province_id")
        private int provinceId;
        private String ptcode;

        private String ptstatus;
        private int readd;
        @JsonProperty("real_sno")
        private String realSno;
        private int recycle;
        @JsonProperty("red_packet")
        private String redPacket;
        @JsonProperty("reduce_price")
        private int reducePrice;            //优惠减免
        private String refundsNo;
        private String remark;
        private String remarks;
        private String remind;
        private String sNo;
        @JsonProperty("self_lifting")
        private int selfLifting;
        /**
         * settlementStatus here and Product.settlementType are separate keys and separate values.
         * Nothing in this file relates them.
         */
        @JsonProperty("settlement_status")
        private int settlementStatus;
        @JsonProperty("ship_price")
        private long shipPrice;
        @JsonProperty("ship_process")
        private int shipProcess;
        @JsonProperty("single_store")
        private int singleStore;
        private int source;
        @JsonProperty("spz_price")
        private long spzPrice;
        @JsonProperty("spz_yprice")
        private long spzYprice;
        private int status;
        @JsonProperty("store_id")
        private int storeId;
        @JsonProperty("subtraction_id")
        private int subtractionId;
        /**
         * The only floating-point field in the file. Every other amount and count is integral, so
         * values here are subject to binary rounding and should not be compared with ==.
         */
        @JsonProperty("total_shipper_weight")
        private double totalShipperWeight;
        @JsonProperty("trade_no")
        private String tradeNo;
        @JsonProperty("user_id")
        private String userId;
        @JsonProperty("z_freight")
        private long zFreight;
        @JsonProperty("z_price")
        private long zPrice;
        /**
         * Unannotated, so the key is zhekou exactly as spelled.
         */
        private int zhekou;

        public String getActualFreight() {
            return actualFreight;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getAddress() {
            return address;
        }

        public int getAllow() {
            return allow;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        public String getBaiduId() {
            return baiduId;
        }

        public int getBargainId() {
            return bargainId;
        }

        public int getCancelStatus() {
            return cancelStatus;
        }

        public String getCity() {
            return city;
        }

        public int getCityId() {
            return cityId;
        }

        public int getCommDiscount() {
            return commDiscount;
        }

        public int getConsumerMoney() {
            return consumerMoney;
        }

        public String getCounty() {
            return county;
        }

        public long getCountyId() {
            return countyId;
        }

        public String getCouponActivityName() {
            return couponActivityName;
        }

        public String getCouponId() {
            return couponId;
        }

        public long getCouponPrice() {
            return couponPrice;
        }

        public String getCourierNum() {
            return courierNum;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public int getDeliveryStatus() {
            return deliveryStatus;
        }

        public int getDrawId() {
            return drawId;
        }

        public long getExCouponId() {
            return exCouponId;
        }

        public long getExCouponPrice() {
            return exCouponPrice;
        }

        public String getExpressType() {
            return expressType;
        }

        public String getExtractionCode() {
            return extractionCode;
        }

        public String getExtractionCodeImg() {
            return extractionCodeImg;
        }

        public String getGradeFan() {
            return gradeFan;
        }

        public int getGradeRate() {
            return gradeRate;
        }

        public String getGradeScore() {
            return gradeScore;
        }

        public String getGroupman() {
            return groupman;
        }

        public int getId() {
            return id;
        }

        public int getIsAnonymous() {
            return isAnonymous;
        }

        public int getIsPut() {
            return isPut;
        }

        public String getLogisticsService() {
            return logisticsService;
        }

        public int getManualOffer() {
            return manualOffer;
        }

        public String getMchId() {
            return mchId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getOffsetBalance() {
            return offsetBalance;
        }

        public int getOperationType() {
            return operationType;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOtype() {
            return otype;
        }

        public String getOverallEvaluation() {
            return overallEvaluation;
        }

        public String getParameter() {
            return parameter;
        }

        public String getPay() {
            return pay;
        }

        public String getPayTime() {
            return payTime;
        }

        public int getPickUpStore() {
            return pickUpStore;
        }

        public String getPid() {
            return pid;
        }

        public long getPreferentialAmount() {
            return preferentialAmount;
        }

        public String getProvince() {
            return province;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getPtcode() {
            return ptcode;
        }

        public String getPtstatus() {
            return ptstatus;
        }

        public int getReadd() {
            return readd;
        }

        public String getRealSno() {
            return realSno;
        }

        public int getRecycle() {
            return recycle;
        }

        public String getRedPacket() {
            return redPacket;
        }

        public int getReducePrice() {
            return reducePrice;
        }

        public String getRefundsNo() {
            return refundsNo;
        }

        public String getRemark() {
            return remark;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getRemind() {
            return remind;
        }

        public int getSelfLifting() {
            return selfLifting;
        }

        public int getSettlementStatus() {
            return settlementStatus;
        }

        public long getShipPrice() {
            return shipPrice;
        }

        public int getShipProcess() {
            return shipProcess;
        }

        public int getSingleStore() {
            return singleStore;
        }

        public int getSource() {
            return source;
        }

        public long getSpzPrice() {
            return spzPrice;
        }

        public long getSpzYprice() {
            return spzYprice;
        }

        public int getStatus() {
            return status;
        }

        public int getStoreId() {
            return storeId;
        }

        public int getSubtractionId() {
            return subtractionId;
        }

        public double getTotalShipperWeight() {
            return totalShipperWeight;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public String getUserId() {
            return userId;
        }

        public int getZhekou() {
            return zhekou;
        }

        /**
         * The annotation on the field fixes the key, so the lowercase p in getpSNo does not affect
         * parsing.
         */
        public String getpSNo() {
            return pSNo;
        }

        public String getsNo() {
            return sNo;
        }

        public long getzFreight() {
            return zFreight;
        }

        public long getzPrice() {
            return zPrice;
        }

        public void setActualFreight(String actualFreight) {
            this.actualFreight = actualFreight;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAllow(int allow) {
            this.allow = allow;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        public void setBaiduId(String baiduId) {
            this.baiduId = baiduId;
        }

        public void setBargainId(int bargainId) {
            this.bargainId = bargainId;
        }

        public void setCancelStatus(int cancelStatus) {
            this.cancelStatus = cancelStatus;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCommDiscount(int commDiscount) {
            this.commDiscount = commDiscount;
        }

        public void setConsumerMoney(int consumerMoney) {
            this.consumerMoney = consumerMoney;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCountyId(long countyId) {
            this.countyId = countyId;
        }

        public void setCouponActivityName(String couponActivityName) {
            this.couponActivityName = couponActivityName;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponPrice(long couponPrice) {
            this.couponPrice = couponPrice;
        }

        public void setCourierNum(String courierNum) {
            this.courierNum = courierNum;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public void setDeliveryStatus(int deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public void setDrawId(int drawId) {
            this.drawId = drawId;
        }

        public void setExCouponId(long exCouponId) {
            this.exCouponId = exCouponId;
        }

        public void setExCouponPrice(long exCouponPrice) {
            this.exCouponPrice = exCouponPrice;
        }

        public void setExpressType(String expressType) {
            this.expressType = expressType;
        }

        public void setExtractionCode(String extractionCode) {
            this.extractionCode = extractionCode;
        }

        public void setExtractionCodeImg(String extractionCodeImg) {
            this.extractionCodeImg = extractionCodeImg;
        }

        public void setGradeFan(String gradeFan) {
            this.gradeFan = gradeFan;
        }

        public void setGradeRate(int gradeRate) {
            this.gradeRate = gradeRate;
        }

        public void setGradeScore(String gradeScore) {
            this.gradeScore = gradeScore;
        }

        public void setGroupman(String groupman) {
            this.groupman = groupman;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAnonymous(int isAnonymous) {
            this.isAnonymous = isAnonymous;
        }

        public void setIsPut(int isPut) {
            this.isPut = isPut;
        }

        public void setLogisticsService(String logisticsService) {
            this.logisticsService = logisticsService;
        }

        public void setManualOffer(int manualOffer) {
            this.manualOffer = manualOffer;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOffsetBalance(int offsetBalance) {
            this.offsetBalance = offsetBalance;
        }

        public void setOperationType(int operationType) {
            this.operationType = operationType;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOtype(String otype) {
            this.otype = otype;
        }

        public void setOverallEvaluation(String overallEvaluation) {
            this.overallEvaluation = overallEvaluation;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPickUpStore(int pickUpStore) {
            this.pickUpStore = pickUpStore;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPreferentialAmount(long preferentialAmount) {
            this.preferentialAmount = preferentialAmount;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setPtcode(String ptcode) {
            this.ptcode = ptcode;
        }

        public void setPtstatus(String ptstatus) {
            this.ptstatus = ptstatus;
        }

        public void setReadd(int readd) {
            this.readd = readd;
        }

        public void setRealSno(String realSno) {
            this.realSno = realSno;
        }

        public void setRecycle(int recycle) {
            this.recycle = recycle;
        }

        public void setRedPacket(String redPacket) {
            this.redPacket = redPacket;
        }

        public void setReducePrice(int reducePrice) {
            this.reducePrice = reducePrice;
        }

        public void setRefundsNo(String refundsNo) {
            this.refundsNo = refundsNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public void setSelfLifting(int selfLifting) {
            this.selfLifting = selfLifting;
        }

        public void setSettlementStatus(int settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public void setShipProcess(int shipProcess) {
            this.shipProcess = shipProcess;
        }

        public void setSingleStore(int singleStore) {
            this.singleStore = singleStore;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSpzPrice(long spzPrice) {
            this.spzPrice = spzPrice;
        }

        public void setSpzYprice(long spzYprice) {
            this.spzYprice = spzYprice;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setSubtractionId(int subtractionId) {
            this.subtractionId = subtractionId;
        }

        /**
         * Assigns the double as given. There is no rounding or range check.
         */
        public void setTotalShipperWeight(double totalShipperWeight) {
            this.totalShipperWeight = totalShipperWeight;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setZhekou(int zhekou) {
            this.zhekou = zhekou;
        }

        public void setpSNo(String pSNo) {
            this.pSNo = pSNo;
        }

        public void setsNo(String sNo) {
            this.sNo = sNo;
        }

        /**
         * These two setters update only OrderMsg's values. The outer response's zFreight and
         * zPrice are not synchronized with them.
         */
        public void setzFreight(long zFreight) {
            this.zFreight = zFreight;
        }

        public void setzPrice(long zPrice) {
            this.zPrice = zPrice;
        }
    }

    /**
     * One line item inside a detailList group. Beyond accessors, it derives isRefunded from rType
     * and a tag string from isUserWelfare, and it carries a selected flag that JSON never touches.
     * rStatus (r_status) and reType (re_type) are separate values from rType and are not consulted
     * by isRefunded.
     */
    public static class Product {
        @JsonProperty("add_time")
        private long addTime;
        @JsonProperty("after_discount")
        private long afterDiscount;
        @JsonProperty("bundledFreeNum")
        private int bundledFreeNum;
        @JsonProperty("comments_type")
        private int commentsType;
        @JsonProperty("coupon_id")
        private String couponId;
        @JsonProperty("exchange_num")
        private int exchangeNum;
        private int express;
        @JsonProperty("express_type")
        private int expressType;
        private int freight;
        @JsonProperty("hasBundled")
        private String hasBundled;
        private int id;
        /**
         * The key is lowercase imgurl while the field is imgUrl. The annotation is what binds
         * them.
         */
        @JsonProperty("imgurl")
        private String imgUrl;
        private int info;
        private int invoice;
        @JsonProperty("is_distribution")
        private int isDistribution;
        /**
         * Read by two places with different values: hasNewWelfareProduct on the outer class counts
         * 1, and getProductTag labels 2. Any other value satisfies neither.
         */
        @JsonProperty("is_user_welfare")
        private int isUserWelfare;
        @JsonProperty("limit_price")
        private int limitPrice;
        @JsonProperty("limit_status")
        private int limitStatus;
        @JsonProperty("manual_offer")
        private int manualOffer;
        private int num;
        @JsonProperty("p_id")
        private int pId;
        @JsonProperty("p_name")
        private String pName;
        @JsonProperty("p_price")
        private long pPrice;
        @JsonProperty("r_sNo")
        private String rSNo;
        @JsonProperty("r_status")
        private int rStatus;
        /**
         * Defaults to 0 when r_type is absent. It is the only input to isRefunded, so that default
         * counts as refunded.
         */
        @JsonProperty("r_type")
        private int rType;
        @JsonProperty("re_type")
        private int reType;
        @JsonProperty("real_money")
        private int realMoney;
        private String recycle;
        /**
         * The six refund booleans are read as-is from their same-named keys. Nothing here derives
         * or cross-checks them, and isRefunded ignores all of them.
         */
        private boolean refund;
        private boolean refundAmt;
        private boolean refundAmtBtn;
        private boolean refundGoods;
        private boolean refundGoodsAmt;
        private boolean refundShowBtn;
        @JsonIgnore
        private boolean selected;
        @JsonProperty("settlement_type")
        private int settlementType;

        @JsonProperty("ship_process")
        private int shipProcess;
        @JsonProperty("shop_id")
        private int shopId;
        @JsonProperty("shop_logo")
        private String shopLogo;
        @JsonProperty("shop_name")
        private String shopName;
        private String sid;
        private String size;
        @JsonProperty("store_id")
        private int storeId;
        private String unit;
        @JsonProperty("user_id")
        private String userId;

        @JsonProperty("warehouse_id")
        private int warehouseId;
        @JsonProperty("warehouseName")
        private String warehouseName;

        /**
         * The -1 initializer survives when the commission key is missing, because Jackson leaves
         * unset fields untouched. -1 therefore tells an absent value apart from an explicit 0.
         */
        @JsonProperty("commission")
        private int commission = -1;        //赚取的返利

        public long getAddTime() {
            return addTime;
        }

        public long getAfterDiscount() {
            return afterDiscount;
        }

        public int getBundledFreeNum() {
            return bundledFreeNum;
        }

        public int getCommentsType() {
            return commentsType;
        }

        /**
         * Can return -1, the unset marker from the field initializer. Treat it separately from 0
         * before using it as an amount.
         */
        public int getCommission() {
            return commission;
        }

        public String getCouponId() {
            return couponId;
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

        public String getHasBundled() {
            return hasBundled;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getInfo() {
            return info;
        }

        public int getInvoice() {
            return invoice;
        }

        public int getIsDistribution() {
            return isDistribution;
        }

        public int getIsUserWelfare() {
            return isUserWelfare;
        }

        public int getLimitPrice() {
            return limitPrice;
        }

        public int getLimitStatus() {
            return limitStatus;
        }

        public int getManualOffer() {
            return manualOffer;
        }

        public int getNum() {
            return num;
        }

        /**
         * Only isUserWelfare equal to 2 triggers a string lookup of StringIds.welfareProductTag
         * through MoeApplication's companion instance. Every other value, for example 1 or 0,
         * returns an empty string without touching the application instance. The result is
         * computed on each call and not stored.
         */
        public String getProductTag() {
            if (isUserWelfare == 2) {
                return MoeApplication.Companion.getInstance().getString(StringIds.welfareProductTag);
            }
            return "";
        }

        public int getReType() {
            return reType;
        }

        public int getRealMoney() {
            return realMoney;
        }

        public String getRecycle() {
            return recycle;
        }

        public int getSettlementType() {
            return settlementType;
        }

        public int getShipProcess() {
            return shipProcess;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getShopName() {
            return shopName;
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

        public int getWarehouseId() {
            return warehouseId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public int getpId() {
            return pId;
        }

        public String getpName() {
            return pName;
        }

        public long getpPrice() {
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

        public boolean isRefund() {
            return refund;
        }

        public boolean isRefundAmt() {
            return refundAmt;
        }

        public boolean isRefundAmtBtn() {
            return refundAmtBtn;
        }

        public boolean isRefundGoods() {
            return refundGoods;
        }

        public boolean isRefundGoodsAmt() {
            return refundGoodsAmt;
        }

        public boolean isRefundShowBtn() {
            return refundShowBtn;
        }

        /**
         * True for every rType except 100, 8, 2, 5, 10 and 12. For example, rType 3 gives true,
         * rType 8 gives false, and the default 0 gives true. A further value that should read as
         * not refunded must be added to this chain, and the same test drives hasRefundedProduct on
         * the outer class.
         */
        public boolean isRefunded() {
            return rType != 100 && rType != 8 && rType != 2 && rType != 5 && rType != 10 && rType != 12;
        }

        /**
         * Purely in-memory state. It is never filled from JSON and resets to false whenever a
         * Product is freshly parsed.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setAfterDiscount(long afterDiscount) {
            this.afterDiscount = afterDiscount;
        }

        public void setBundledFreeNum(int bundledFreeNum) {
            this.bundledFreeNum = bundledFreeNum;
        }

        public void setCommentsType(int commentsType) {
            this.commentsType = commentsType;
        }

        /**
         * Overwrites the -1 default. Setting -1 back makes the value indistinguishable from a
         * missing key.
         */
        public void setCommission(int commission) {
            this.commission = commission;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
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

        public void setHasBundled(String hasBundled) {
            this.hasBundled = hasBundled;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setInfo(int info) {
            this.info = info;
        }

        public void setInvoice(int invoice) {
            this.invoice = invoice;
        }

        public void setIsDistribution(int isDistribution) {
            this.isDistribution = isDistribution;
        }

        /**
         * Changes both getProductTag and the outer hasNewWelfareProduct result on their next call,
         * since neither caches anything.
         */
        public void setIsUserWelfare(int isUserWelfare) {
            this.isUserWelfare = isUserWelfare;
        }

        public void setLimitPrice(int limitPrice) {
            this.limitPrice = limitPrice;
        }

        public void setLimitStatus(int limitStatus) {
            this.limitStatus = limitStatus;
        }

        public void setManualOffer(int manualOffer) {
            this.manualOffer = manualOffer;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Does not affect isRefunded. Only setrType does.
         */
        public void setReType(int reType) {
            this.reType = reType;
        }

        public void setRealMoney(int realMoney) {
            this.realMoney = realMoney;
        }

        public void setRecycle(String recycle) {
            this.recycle = recycle;
        }

        public void setRefund(boolean refund) {
            this.refund = refund;
        }

        public void setRefundAmt(boolean refundAmt) {
            this.refundAmt = refundAmt;
        }

        public void setRefundAmtBtn(boolean refundAmtBtn) {
            this.refundAmtBtn = refundAmtBtn;
        }

        public void setRefundGoods(boolean refundGoods) {
            this.refundGoods = refundGoods;
        }

        public void setRefundGoodsAmt(boolean refundGoodsAmt) {
            this.refundGoodsAmt = refundGoodsAmt;
        }

        public void setRefundShowBtn(boolean refundShowBtn) {
            this.refundShowBtn = refundShowBtn;
        }

        /**
         * The only way this flag changes, because JSON binding skips it.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSettlementType(int settlementType) {
            this.settlementType = settlementType;
        }

        public void setShipProcess(int shipProcess) {
            this.shipProcess = shipProcess;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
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

        public void setWarehouseId(int warehouseId) {
            this.warehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public void setpId(int pId) {
            this.pId = pId;
        }

        public void setpName(String pName) {
            this.pName = pName;
        }

        public void setpPrice(long pPrice) {
            this.pPrice = pPrice;
        }

        public void setrSNo(String rSNo) {
            this.rSNo = rSNo;
        }

        /**
         * rStatus is separate from rType, so changing it leaves isRefunded unchanged.
         */
        public void setrStatus(int rStatus) {
            this.rStatus = rStatus;
        }

        /**
         * The new value takes effect at once in isRefunded, and therefore in the outer
         * hasRefundedProduct, because that method rescans every product on each call.
         */
        public void setrType(int rType) {
            this.rType = rType;
        }
    }
}

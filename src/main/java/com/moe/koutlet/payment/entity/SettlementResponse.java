/*
 * Carries one settlement reply as a mutable bean that Jackson fills from JSON and the app reads
 * back through getters. Fields with @JsonProperty map to the quoted key, which is usually
 * snake_case and sometimes differs from the field name, while unannotated fields map by their own
 * names. Money-like values are whole numbers held as int or long, and bundledDiscount is the only
 * double. The lists, strings and the Address stay null when their key is absent, but primitive
 * fields fall back to 0 or false, so a missing number cannot be told apart from a zero.
 */
package com.moe.koutlet.payment.entity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.moe.koutlet.entity.Address;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, which lets Jackson create an instance before
 * filling it. Each of the 39 fields has exactly one getter and one setter, and both read or write
 * the field directly with no checks and no copies.
 */
public class SettlementResponse {

    /**
     * Unannotated, so the JSON key is "status". It is kept as free text, and nothing here checks
     * its value.
     */
    private String status;
    private List<SettlementProduct> products;
    /** 快递费 */
    private long freight;
    /** 应付金额 */
    private long total;
    /** VAT */
    private int ppn;
    /** 总优惠 */
    private int discount;
    /**
     * Separate from discount above: the two read different keys, "discount" and "total_discount",
     * and nothing in this class keeps them consistent.
     */
    @JsonProperty("total_discount")
    private int totalDiscount;
    @JsonProperty("products_total")
    private long productsTotal;
    /**
     * Held as a long, like productsTotal, freight, total and userMoney; every other amount field
     * is an int.
     */
    @JsonProperty("products_y_total")
    private long productsYTotal;

    @JsonProperty("reduce_money")
    private int reduceMoney;

    @JsonProperty("reduce_name")
    private String reduceName;

    @JsonProperty("is_subtraction")
    private int isSubtraction;

    /**
     * The JSON key is "payment" rather than the field name, so any JSON built for this class must
     * use that key.
     */
    @JsonProperty("payment")
    private List<PaymentEntity> paymentList;

    @JsonProperty("grade_rate")
    private int gradeRate;

    @JsonProperty("grade_rate_amount")
    private int gradeRateAmount;

    @JsonProperty("coupon_money")
    private int couponMoney;

    /**
     * Null, not empty, when the key is absent, so callers must check for null before iterating.
     */
    @JsonProperty("coupon_list")
    private List<SettlementCouponEntity> couponList;

    @JsonProperty("coupon_id")
    private String couponId;

    /**
     * Read from its own key and stored apart from couponList, so it need not equal that list's
     * size.
     */
    @JsonProperty("coupon_num")
    private int couponNum;

    @JsonProperty("is_distribution")
    private int isDistribution;
    @JsonProperty("user_money")
    private long userMoney;
    /**
     * Unannotated, so it binds the "address" key to a nested Address object, or leaves null when
     * that key is missing.
     */
    private Address address;
    @JsonProperty("postage_money")
    private int postageMoney;
    /**
     * Bound to "postage_list", while the field, getter and setter use the longer name
     * couponPostageList.
     */
    @JsonProperty("postage_list")
    private List<SettlementCouponPostageEntity> couponPostageList;
    /**
     * Unlike most keys, this one is camelCase and matches the field name.
     */
    @JsonProperty("unavailablePostageList")
    private List<SettlementCouponPostageUnavailableEntity> unavailablePostageList;
    @JsonProperty("mch_preferential_amount")
    private int mchPreferentialAmount;
    @JsonProperty("ex_coupon_money")
    private int exCouponMoney;
    @JsonProperty("ex_coupon_list")
    private List<SettlementCouponExclusiveEntity> exCouponList;
    /**
     * Unannotated, so the JSON key is this field name exactly as written.
     */
    private int addemt;
    @JsonProperty("preferential_amount")
    private int preferentialAmount;
    @JsonProperty("coupon_status")
    private boolean couponStatus;
    /**
     * The key is all lower case ("enterless"), while the field and its accessors use enterLess, so
     * the annotation is what binds them.
     */
    @JsonProperty("enterless")
    private boolean enterLess;

    /** isBindMobile：是否绑定手机 */
    @JsonProperty("isBindMobile")
    private boolean isBindMobile;

    /** 密码支付开启状态 */
    @JsonProperty("password_status")
    private int passwordStatus;
    @JsonProperty("coupon_name")
    private String couponName;
    /** 不能使用COD */
    @JsonProperty("disable_cod_type")
    private int disableCodType;
    /**
     * The only floating-point field; all other amounts are int or long.
     */
    @JsonProperty("bundledDiscount")
    private double bundledDiscount;
    /**
     * Uses a camelCase key, as bundledDiscount and coinsDisabledType do, instead of the snake_case
     * used by most fields.
     */
    @JsonProperty("availableCoins")
    private int availableCoins;
    @JsonProperty("coinsDisabledType")
    private int coinsDisabledType;

    public int getAddemt() {
        return addemt;
    }

    public Address getAddress() {
        return address;
    }

    public int getAvailableCoins() {
        return availableCoins;
    }

    public double getBundledDiscount() {
        return bundledDiscount;
    }

    public int getCoinsDisabledType() {
        return coinsDisabledType;
    }

    public String getCouponId() {
        return couponId;
    }

    /**
     * Returns the stored list itself, so a change a caller makes is seen by every other holder of
     * this response.
     */
    public List<SettlementCouponEntity> getCouponList() {
        return couponList;
    }

    public int getCouponMoney() {
        return couponMoney;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public List<SettlementCouponPostageEntity> getCouponPostageList() {
        return couponPostageList;
    }

    public int getDisableCodType() {
        return disableCodType;
    }

    public int getDiscount() {
        return discount;
    }

    public List<SettlementCouponExclusiveEntity> getExCouponList() {
        return exCouponList;
    }

    public int getExCouponMoney() {
        return exCouponMoney;
    }

    public long getFreight() {
        return freight;
    }

    public int getGradeRate() {
        return gradeRate;
    }

    public int getGradeRateAmount() {
        return gradeRateAmount;
    }

    public int getIsDistribution() {
        return isDistribution;
    }

    public int getIsSubtraction() {
        return isSubtraction;
    }

    public int getMchPreferentialAmount() {
        return mchPreferentialAmount;
    }

    public int getPasswordStatus() {
        return passwordStatus;
    }

    public List<PaymentEntity> getPaymentList() {
        return paymentList;
    }

    public int getPostageMoney() {
        return postageMoney;
    }

    public int getPpn() {
        return ppn;
    }

    public int getPreferentialAmount() {
        return preferentialAmount;
    }

    public List<SettlementProduct> getProducts() {
        return products;
    }

    public long getProductsTotal() {
        return productsTotal;
    }

    public long getProductsYTotal() {
        return productsYTotal;
    }

    public int getReduceMoney() {
        return reduceMoney;
    }

    public String getReduceName() {
        return reduceName;
    }

    public String getStatus() {
        return status;
    }

    public long getTotal() {
        return total;
    }

    public int getTotalDiscount() {
        return totalDiscount;
    }

    public List<SettlementCouponPostageUnavailableEntity> getUnavailablePostageList() {
        return unavailablePostageList;
    }

    public long getUserMoney() {
        return userMoney;
    }

    public boolean isBindMobile() {
        return isBindMobile;
    }

    public boolean isCouponStatus() {
        return couponStatus;
    }

    public boolean isEnterLess() {
        return enterLess;
    }

    public void setAddemt(int addemt) {
        this.addemt = addemt;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAvailableCoins(int availableCoins) {
        this.availableCoins = availableCoins;
    }

    public void setBundledDiscount(double bundledDiscount) {
        this.bundledDiscount = bundledDiscount;
    }

    public void setCoinsDisabledType(int coinsDisabledType) {
        this.coinsDisabledType = coinsDisabledType;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponList(List<SettlementCouponEntity> couponList) {
        this.couponList = couponList;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public void setCouponPostageList(List<SettlementCouponPostageEntity> couponPostageList) {
        this.couponPostageList = couponPostageList;
    }

    public void setCouponStatus(boolean couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setDisableCodType(int disableCodType) {
        this.disableCodType = disableCodType;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEnterLess(boolean enterLess) {
        this.enterLess = enterLess;
    }

    public void setExCouponList(List<SettlementCouponExclusiveEntity> exCouponList) {
        this.exCouponList = exCouponList;
    }

    public void setExCouponMoney(int exCouponMoney) {
        this.exCouponMoney = exCouponMoney;
    }

    public void setFreight(long freight) {
        this.freight = freight;
    }

    public void setGradeRate(int gradeRate) {
        this.gradeRate = gradeRate;
    }

    public void setGradeRateAmount(int gradeRateAmount) {
        this.gradeRateAmount = gradeRateAmount;
    }

    public void setIsBindMobile(boolean isBindMobile) {
        this.isBindMobile = isBindMobile;
    }

    public void setIsDistribution(int isDistribution) {
        this.isDistribution = isDistribution;
    }

    public void setIsSubtraction(int isSubtraction) {
        this.isSubtraction = isSubtraction;
    }

    public void setMchPreferentialAmount(int mchPreferentialAmount) {
        this.mchPreferentialAmount = mchPreferentialAmount;
    }

    public void setPasswordStatus(int passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public void setPaymentList(List<PaymentEntity> paymentList) {
        this.paymentList = paymentList;
    }

    public void setPostageMoney(int postageMoney) {
        this.postageMoney = postageMoney;
    }

    public void setPpn(int ppn) {
        this.ppn = ppn;
    }

    public void setPreferentialAmount(int preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public void setProducts(List<SettlementProduct> products) {
        this.products = products;
    }

    public void setProductsTotal(long productsTotal) {
        this.productsTotal = productsTotal;
    }

    public void setProductsYTotal(long productsYTotal) {
        this.productsYTotal = productsYTotal;
    }

    public void setReduceMoney(int reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public void setReduceName(String reduceName) {
        this.reduceName = reduceName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the value as given; total is never recomputed from productsTotal, freight or the
     * discount fields.
     */
    public void setTotal(long total) {
        this.total = total;
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through the getter.
     */
    public void setUnavailablePostageList(
            List<SettlementCouponPostageUnavailableEntity> unavailablePostageList) {
        this.unavailablePostageList = unavailablePostageList;
    }

    public void setUserMoney(long userMoney) {
        this.userMoney = userMoney;
    }
}

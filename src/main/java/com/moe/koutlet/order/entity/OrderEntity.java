/*
 * Models one order that Jackson reads from JSON, mapping snake_case keys to camelCase fields. It
 * adds two client-only fields that are never read from JSON: an expanded flag and the moment the
 * object was built. That build time lets getRealFailedTime turn the server's seconds value into a
 * countdown that shrinks as the object ages. equals and hashCode cover the same set of fields,
 * including the build time, and hasNewWelfareProduct scans the product list.
 */
package com.moe.koutlet.order.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class OrderEntity {
    @JsonProperty("mch_id")
    private String mchId;
    @JsonProperty("shop_logo")
    private String shopLogo;
    private String sid;
    private String sNo;
    @JsonProperty("shop_name")
    private String shopName;
    @JsonProperty("list")
    private List<OrderProductEntity> productList;
    private String otype;
    @JsonProperty("add_time")
    private String addTime;
    private String courierNum;
    private String pay;
    @JsonProperty("growth_value")
    private int growthValue;
    @JsonProperty("offset_balance")
    private int offsetBalance;
    private int commission;
    private int allow;
    @JsonProperty("can_buy")
    private boolean canBuy;
    @JsonProperty("cancel_show")
    private boolean cancelShow;
    @JsonProperty("single_store")
    private int singleStore;
    @JsonProperty("sale_type")
    private int saleType;
    private int sum;
    @JsonProperty("ship_process")
    private int shipProcess;
    @JsonProperty("r_type")
    private int rType;
    private int id;
    @JsonProperty("shop_id")
    private int shopId;
    private boolean isOrderDel;
    @JsonProperty("z_price")
    private long zPrice;
    private int status;
    private boolean multiple;
    @JsonProperty("spz_price")
    private long spzPrice;
    @JsonProperty("delivery_status")
    private int deliveryStatus;
    @JsonProperty("self_lifting")
    private int selfLifting;
    private long failTime; // 传进来默认为秒
    @JsonProperty("is_distribution")
    private int isDistribution;
    @JsonProperty("z_freight")
    private int zFreight;
    @JsonProperty("ismch")
    private boolean isMch;
    @JsonIgnore
    private boolean expanded = false; // 是否展开
    /**
     * Stamped in milliseconds when the object is constructed, which for a parsed order is the
     * moment the response is read; getRealFailedTime measures elapsed time from here. Because
     * equals and hashCode include it, two orders built from identical JSON at different
     * milliseconds compare unequal.
     */
    @JsonIgnore
    private long entityCreateTime = System.currentTimeMillis();

    /**
     * 依据创建订单实体类时的系统时间与当前系统时间的差值动态计算失效时间
     * @return 剩余的可用秒数
     */
    public long getRealFailedTime() {
        // Elapsed milliseconds are divided by 1000 with integer truncation before being subtracted
        // from the seconds value. For example, failTime 900 on an object built 125,400 ms ago
        // gives 125 elapsed seconds and a result of 775.
        long realFailedTime = failTime - (System.currentTimeMillis() - entityCreateTime) / 1000;
        // Clamps to zero once elapsed seconds exceed failTime, so callers never see a negative
        // countdown; for example, failTime 60 after 90 s gives 0.
        return realFailedTime < 0 ? 0 : realFailedTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderEntity that = (OrderEntity) o;
        // Compares every field except growthValue, commission, cancelShow, multiple and expanded.
        // productList is compared with List.equals, so element order matters. Keep this field set
        // identical to the one in hashCode when adding or removing fields.
        return allow == that.allow && offsetBalance == that.offsetBalance && singleStore == that.singleStore &&
                saleType == that.saleType && sum == that.sum && shipProcess == that.shipProcess && zFreight == that.zFreight &&
                isMch == that.isMch && id == that.id && rType == that.rType && canBuy == that.canBuy &&
                isOrderDel == that.isOrderDel && zPrice == that.zPrice && shopId == that.shopId &&
                failTime == that.failTime && spzPrice == that.spzPrice && selfLifting == that.selfLifting &&
                deliveryStatus == that.deliveryStatus && isDistribution == that.isDistribution &&
                status == that.status && Objects.equals(mchId, that.mchId) &&
                Objects.equals(shopLogo, that.shopLogo) && Objects.equals(sid, that.sid) &&
                Objects.equals(sNo, that.sNo) && Objects.equals(shopName, that.shopName) &&
                Objects.equals(productList, that.productList) && Objects.equals(otype, that.otype) &&
                Objects.equals(addTime, that.addTime) && Objects.equals(courierNum, that.courierNum) &&
                Objects.equals(pay, that.pay) && entityCreateTime == that.entityCreateTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getAllow() {
        return allow;
    }

    public int getCommission() {
        return commission;
    }

    public String getCourierNum() {
        return courierNum;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    /**
     * Returns the raw seconds value as received, without subtracting elapsed time;
     * getRealFailedTime gives the live countdown.
     */
    public long getFailTime() {
        return failTime;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public int getId() {
        return id;
    }

    public int getIsDistribution() {
        return isDistribution;
    }

    public String getMchId() {
        return mchId;
    }

    public int getOffsetBalance() {
        return offsetBalance;
    }

    public String getOtype() {
        return otype;
    }

    public String getPay() {
        return pay;
    }

    public List<OrderProductEntity> getProductList() {
        return productList;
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

    public int getSingleStore() {
        return singleStore;
    }

    public long getSpzPrice() {
        return spzPrice;
    }

    public int getStatus() {
        return status;
    }

    public int getSum() {
        return sum;
    }

    public int getrType() {
        return rType;
    }

    public String getsNo() {
        return sNo;
    }

    public int getzFreight() {
        return zFreight;
    }

    public long getzPrice() {
        return zPrice;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public boolean isCancelShow() {
        return cancelShow;
    }

    public boolean isMch() {
        return isMch;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public boolean isOrderDel() {
        return isOrderDel;
    }

    // 判断当前的订单中是否有新人福利商品
    public boolean hasNewWelfareProduct() {
        // Returns true at the first product whose getIsUserWelfare() is 1, and false for an empty
        // list. productList must be non-null here, because the loop uses it directly.
        for (OrderProductEntity orderProductEntity : productList) {
            if (orderProductEntity.getIsUserWelfare() == 1) return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal orders hash alike. Most setters
        // change the hash, so an order should be changed only while it is not in a HashSet or used
        // as a HashMap key. The exceptions are setExpanded, setCommission, setGrowthValue,
        // setCancelShow and setMultiple.
        return Objects.hash(
                allow,
                offsetBalance,
                singleStore,
                saleType,
                sum,
                mchId,
                shopLogo,
                shipProcess,
                sid,
                zFreight,
                sNo,
                isMch,
                id,
                rType,
                canBuy,
                shopName,
                productList,
                isOrderDel,
                zPrice,
                shopId,
                failTime,
                spzPrice,
                otype,
                selfLifting,
                addTime,
                deliveryStatus,
                isDistribution,
                status,
                courierNum,
                pay,
                entityCreateTime);
    }

    /**
     * Defaults to false for every newly constructed or parsed order, since the flag is never read
     * from JSON.
     */
    public boolean isExpanded() {
        return expanded;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAllow(int allow) {
        this.allow = allow;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setCancelShow(boolean cancelShow) {
        this.cancelShow = cancelShow;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public void setCourierNum(String courierNum) {
        this.courierNum = courierNum;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Setting failTime does not reset entityCreateTime, so getRealFailedTime still subtracts the
     * time elapsed since the object was constructed.
     */
    public void setFailTime(long failTime) {
        this.failTime = failTime;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDistribution(int isDistribution) {
        this.isDistribution = isDistribution;
    }

    public void setMch(boolean mch) {
        isMch = mch;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public void setOffsetBalance(int offsetBalance) {
        this.offsetBalance = offsetBalance;
    }

    public void setOrderDel(boolean orderDel) {
        isOrderDel = orderDel;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public void setProductList(List<OrderProductEntity> productList) {
        this.productList = productList;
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

    public void setSingleStore(int singleStore) {
        this.singleStore = singleStore;
    }

    public void setSpzPrice(long spzPrice) {
        this.spzPrice = spzPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setsNo(String sNo) {
        this.sNo = sNo;
    }

    public void setzFreight(int zFreight) {
        this.zFreight = zFreight;
    }

    public void setzPrice(long zPrice) {
        this.zPrice = zPrice;
    }

    public void setrType(int rType) {
        this.rType = rType;
    }
}

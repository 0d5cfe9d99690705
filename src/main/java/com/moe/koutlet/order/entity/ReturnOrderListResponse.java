/*
 * Holds a reply with code, message and total alongside a list of ReturnProduct rows, all filled by
 * Jackson from JSON, with @JsonProperty mapping underscore keys onto fields. ReturnProduct also
 * implements Android's Parcelable. writeToParcel flattens a row into a Parcel, CREATOR rebuilds it
 * through the Parcel constructor, and readFromParcel refills an existing row. A Parcel is read
 * strictly by position, so those three methods must visit the same fields in the same order with
 * matching read and write calls. The outer class is not Parcelable and only stores its four
 * fields.
 */
package com.moe.koutlet.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ReturnOrderListResponse {

    private int code;
    private List<ReturnProduct> list;
    private String message;
    /**
     * This int total belongs to the reply and is separate from the Double total inside each
     * ReturnProduct.
     */
    private int total;

    /**
     * Static so that Jackson and CREATOR can construct rows without an enclosing
     * ReturnOrderListResponse.
     */
    public static class ReturnProduct implements Parcelable {

        @JsonProperty("limit_price")
        private int limitPrice;
        @JsonProperty("limit_status")
        private int limitStatus;
        @JsonProperty("is_user_welfare")
        private int isUserWelfare;
        @JsonProperty("user_id")
        private String userId;
        private int detailId;
        /**
         * auditTime and reTime are kept as the raw JSON Strings, and this class does no date
         * parsing.
         */
        @JsonProperty("audit_time")
        private String auditTime;
        private int id;
        /**
         * pid and the annotated pId are two separate int fields, with accessors getPid and getpId.
         * The key p_id fills only pId, and both fields are written to the Parcel.
         */
        private int pid;
        @JsonProperty("p_name")
        private String pName;
        @JsonProperty("p_id")
        private int pId;
        @JsonProperty("r_type")
        private int rType;
        @JsonProperty("re_id")
        private int reId;
        private int num;
        @JsonProperty("re_type")
        private int reType;
        @JsonProperty("re_time")
        private String reTime;
        @JsonProperty("p_price")
        private int pPrice;
        @JsonProperty("order_id")
        private int orderId;
        @JsonProperty("shop_logo")
        private String shopLogo;
        /**
         * reApplyMoney and reMoney are primitive doubles that default to 0.0 when their keys are
         * absent. The total field below is a boxed Double that stays null instead.
         */
        @JsonProperty("re_apply_money")
        private double reApplyMoney;
        @JsonProperty("re_money")
        private double reMoney;
        @JsonProperty("shop_name")
        private String shopName;
        @JsonProperty("re_photo")
        private String rePhoto;
        private String sNo;
        private String size;
        @JsonProperty("real_money")
        private int realMoney;
        private String content;
        private String prompt;
        /**
         * The key is the all-lower-case imgurl, and Jackson matches keys case-sensitively by
         * default. The annotation is what links it to imgUrl.
         */
        @JsonProperty("imgurl")
        private String imgUrl;
        @JsonProperty("store_id")
        private int storeId;
        @JsonProperty("shop_id")
        private int shopId;
        private int sid;
        /**
         * Boxed so it can be null. That is why the Parcel methods use writeValue and readValue for
         * it: writeDouble would unbox a null and throw.
         */
        private Double total;
        private int goodsId;

        /**
         * Jackson needs this no-argument constructor because declaring the Parcel constructor
         * removed the implicit one. Deleting it stops rows from being decoded.
         */
        public ReturnProduct() {
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getContent() {
            return content;
        }

        public int getDetailId() {
            return detailId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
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

        public int getNum() {
            return num;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getPid() {
            return pid;
        }

        public String getPrompt() {
            return prompt;
        }

        public double getReApplyMoney() {
            return reApplyMoney;
        }

        public int getReId() {
            return reId;
        }

        public double getReMoney() {
            return reMoney;
        }

        public String getRePhoto() {
            return rePhoto;
        }

        public String getReTime() {
            return reTime;
        }

        public int getReType() {
            return reType;
        }

        public int getRealMoney() {
            return realMoney;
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

        public int getSid() {
            return sid;
        }

        public String getSize() {
            return size;
        }

        public int getStoreId() {
            return storeId;
        }

        public Double getTotal() {
            return total;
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

        public int getrType() {
            return rType;
        }

        public String getsNo() {
            return sNo;
        }

        /**
         * Android finds this public static field by name when unparcelling a ReturnProduct.
         * createFromParcel delegates to the Parcel constructor, and newArray only allocates an
         * array whose slots are null.
         */
        public static final Creator<ReturnProduct> CREATOR = new Creator<ReturnProduct>() {
            public ReturnProduct createFromParcel(Parcel in) {
                return new ReturnProduct(in);
            }

            public ReturnProduct[] newArray(int size) {
                return new ReturnProduct[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 declares that the flattened data holds no file descriptors.
            return 0;
        }

        /**
         * Overwrites every parcelled field of an existing instance instead of allocating a new
         * one. It repeats the Parcel constructor's sequence, so any change to writeToParcel must
         * be made in both places.
         */
        public void readFromParcel(Parcel in) {

            //读取数据的顺序要跟写的一致
            goodsId = in.readInt();
            num = in.readInt();
            reTime = in.readString();
            detailId = in.readInt();
            pid = in.readInt();
            pPrice = in.readInt();
            shopLogo = in.readString();
            content = in.readString();
            sid = in.readInt();
            auditTime = in.readString();
            imgUrl = in.readString();
            reId = in.readInt();
            // readValue returns whatever writeValue stored, a Double or null. The cast assumes
            // this slot was written from total and breaks if the order drifts.
            total = (Double) in.readValue(Double.class.getClassLoader());
            sNo = in.readString();
            reType = in.readInt();
            id = in.readInt();
            rType = in.readInt();
            reApplyMoney = in.readDouble();
            reMoney = in.readDouble();
            storeId = in.readInt();
            realMoney = in.readInt();
            shopName = in.readString();
            shopId = in.readInt();
            rePhoto = in.readString();
            size = in.readString();
            userId = in.readString();
            pName = in.readString();
            orderId = in.readInt();
            prompt = in.readString();
            pId = in.readInt();
        }

        /**
         * Writes 30 fields with no names or lengths, so the reader depends only on position. For
         * example, goodsId and num are the first two ints. If a new int were written between them
         * without a matching read, its value would land in num and every later field would be read
         * from the wrong place. The flags argument is not consulted.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            //写的顺序方便读的时候读
            dest.writeInt(goodsId);
            dest.writeInt(num);
            dest.writeString(reTime);
            dest.writeInt(detailId);
            dest.writeInt(pid);
            dest.writeInt(pPrice);
            dest.writeString(shopLogo);
            dest.writeString(content);
            dest.writeInt(sid);
            dest.writeString(auditTime);
            dest.writeString(imgUrl);
            dest.writeInt(reId);
            // writeValue stores a type tag before the number. A null total therefore travels as a
            // null marker and comes back as null rather than 0.0.
            dest.writeValue(total);
            dest.writeString(sNo);
            dest.writeInt(reType);
            dest.writeInt(id);
            dest.writeInt(rType);
            // Written with writeDouble, so the reads must use readDouble in the same position.
            // These two fields cannot be null because they are primitives.
            dest.writeDouble(reApplyMoney);
            dest.writeDouble(reMoney);
            dest.writeInt(storeId);
            dest.writeInt(realMoney);
            dest.writeString(shopName);
            dest.writeInt(shopId);
            dest.writeString(rePhoto);
            dest.writeString(size);
            dest.writeString(userId);
            dest.writeString(pName);
            dest.writeInt(orderId);
            dest.writeString(prompt);
            dest.writeInt(pId);
        }

        /**
         * Called by CREATOR. It reads the 30 slots in writeToParcel's order to initialise a fresh
         * row, so a field added to or moved in writeToParcel needs the same change here.
         */
        public ReturnProduct(Parcel in) {
            goodsId = in.readInt();
            num = in.readInt();
            reTime = in.readString();
            detailId = in.readInt();
            pid = in.readInt();
            pPrice = in.readInt();
            shopLogo = in.readString();
            content = in.readString();
            sid = in.readInt();
            auditTime = in.readString();
            imgUrl = in.readString();
            reId = in.readInt();
            total = (Double) in.readValue(Double.class.getClassLoader());
            sNo = in.readString();
            reType = in.readInt();
            id = in.readInt();
            rType = in.readInt();
            reApplyMoney = in.readDouble();
            reMoney = in.readDouble();
            storeId = in.readInt();
            realMoney = in.readInt();
            shopName = in.readString();
            shopId = in.readInt();
            rePhoto = in.readString();
            size = in.readString();
            userId = in.readString();
            pName = in.readString();
            orderId = in.readInt();
            prompt = in.readString();
            pId = in.readInt();
        }

        /**
         * The setters store values as given. Parcelling reads and writes the fields directly and
         * does not go through them.
         */
        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDetailId(int detailId) {
            this.detailId = detailId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsUserWelfare(int isUserWelfare) {
            this.isUserWelfare = isUserWelfare;
        }

        public void setLimitPrice(int limitPrice) {
            this.limitPrice = limitPrice;
        }

        public void setLimitStatus(int limitStatus) {
            this.limitStatus = limitStatus;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setReApplyMoney(double reApplyMoney) {
            this.reApplyMoney = reApplyMoney;
        }

        public void setReId(int reId) {
            this.reId = reId;
        }

        public void setReMoney(double reMoney) {
            this.reMoney = reMoney;
        }

        public void setRePhoto(String rePhoto) {
            this.rePhoto = rePhoto;
        }

        public void setReTime(String reTime) {
            this.reTime = reTime;
        }

        public void setReType(int reType) {
            this.reType = reType;
        }

        public void setRealMoney(int realMoney) {
            this.realMoney = realMoney;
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

        public void setSid(int sid) {
            this.sid = sid;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setTotal(Double total) {
            this.total = total;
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

        public void setrType(int rType) {
            this.rType = rType;
        }

        public void setsNo(String sNo) {
            this.sNo = sNo;
        }
    }

    /**
     * The getters return the stored values. getList hands out the list itself, which is null when
     * the JSON has no list key.
     */
    public int getCode() {
        return code;
    }

    public List<ReturnProduct> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ReturnProduct> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

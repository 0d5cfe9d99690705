/*
 * Holds six values that Jackson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel flattens them in a fixed order: two string lists, a nullable Double,
 * two Strings and an int. Both the Parcel constructor used by CREATOR and readFromParcel read them
 * back in that same order.
 */
package com.moe.koutlet.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SubmitRefundResponse implements Parcelable {

    private String time;
    private List<String> imgUrls;
    @JsonProperty("product_title")
    private List<String> productTitleList;
    @JsonProperty("refund_amount")
    private Double refundAmount;
    private String sNo;
    @JsonProperty("refund_coins")
    private int refundCoins;

    /**
     * Kept for Jackson, because declaring the Parcel constructor removes the implicit no-argument
     * one.
     */
    public SubmitRefundResponse() {
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public List<String> getProductTitleList() {
        return productTitleList;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public int getRefundCoins() {
        return refundCoins;
    }

    public String getTime() {
        return time;
    }

    public String getsNo() {
        return sNo;
    }

    public static final Creator<SubmitRefundResponse> CREATOR = new Creator<SubmitRefundResponse>() {
        @Override
        public SubmitRefundResponse createFromParcel(Parcel in) {
            return new SubmitRefundResponse(in);
        }

        @Override
        public SubmitRefundResponse[] newArray(int size) {
            return new SubmitRefundResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        //读取数据的顺序要跟写的一致
        imgUrls = in.createStringArrayList();
        productTitleList = in.createStringArrayList();
        refundAmount = (Double)in.readValue(Double.class.getClassLoader());
        sNo = in.readString();
        time = in.readString();
        refundCoins = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //写的顺序方便读的时候读
        dest.writeStringList(imgUrls);
        dest.writeStringList(productTitleList);
        // refundAmount is a boxed Double that may be null, so writeValue is used here. writeDouble
        // would unbox a null and throw.
        dest.writeValue(refundAmount);
        dest.writeString(sNo);
        dest.writeString(time);
        dest.writeInt(refundCoins);

    }

    /**
     * Used by CREATOR. It must stay in step with readFromParcel and writeToParcel whenever a field
     * is added or reordered.
     */
    public SubmitRefundResponse(Parcel in) {
        //读取数据的顺序要跟写的一致
        imgUrls = in.createStringArrayList();
        productTitleList = in.createStringArrayList();
        refundAmount = (Double)in.readValue(Double.class.getClassLoader());
        sNo = in.readString();
        time = in.readString();
        refundCoins = in.readInt();
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setProductTitleList(List<String> productTitleList) {
        this.productTitleList = productTitleList;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundCoins(int refundCoins) {
        this.refundCoins = refundCoins;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setsNo(String sNo) {
        this.sNo = sNo;
    }
}

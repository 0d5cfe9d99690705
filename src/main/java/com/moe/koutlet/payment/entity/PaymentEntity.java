/*
 * Describes one payment method for a selectable list and plugs into a paging diff adapter through
 * DifferData. Two fields carry both Jackson and Moshi key names, so either library maps class_name
 * and store_id; the other fields use their own names. Most setters return this for chaining, and
 * the three DifferData methods compare by object identity, so list updates treat a new instance as
 * a new item.
 */
package com.moe.koutlet.payment.entity;

import androidx.annotation.NonNull;

import cn.leo.paging_ktx.adapter.DifferData;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.squareup.moshi.Json;

/**
 * @Description: 支付类别
 */
public class PaymentEntity implements DifferData {

    @JsonProperty("class_name")
    @Json(name = "class_name")
    private String className;
    private String description;
    private int img;
    private String name;
    private String note;
    private int status;
    private int statusSwitch;
    /**
     * isEnable and isShow start true, so an instance built without calling setEnable or setShow is
     * enabled and shown.
     */
    private boolean isEnable = true;
    private boolean isShow = true;
    @JsonIgnore
    private boolean isSelected;
    @JsonProperty("store_id")
    @Json(name = "store_id")
    private int storeId;
    private int type;

    public String getClassName() {
        return className;
    }

    public String getDescription() {
        return description;
    }

    public int getImg() {
        return img;
    }


    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusSwitch() {
        return statusSwitch;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getType() {
        return type;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShow() {
        return isShow;
    }

    public PaymentEntity setClassName(String className) {
        this.className = className;
        return this;
    }

    public PaymentEntity setDescription(String description) {
        this.description = description;
        return this;
    }

    public PaymentEntity setEnable(boolean enable) {
        isEnable = enable;
        return this;
    }

    public PaymentEntity setImg(int img) {
        this.img = img;
        return this;
    }

    /**
     * Chaining variant of setSelected; both assign isSelected, but this one returns this.
     */
    public PaymentEntity setIsSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public PaymentEntity setName(String name) {
        this.name = name;
        return this;
    }

    public PaymentEntity setNote(String note) {
        this.note = note;
        return this;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public PaymentEntity setShow(boolean show) {
        isShow = show;
        return this;
    }

    public PaymentEntity setStatus(int status) {
        this.status = status;
        return this;
    }

    public PaymentEntity setStatusSwitch(int statusSwitch) {
        this.statusSwitch = statusSwitch;
        return this;
    }

    public PaymentEntity setStoreId(int storeId) {
        this.storeId = storeId;
        return this;
    }

    public PaymentEntity setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Identity only: two distinct instances with equal fields still report different contents, so
     * the adapter sees a change whenever the list holds freshly built objects.
     */
    @Override
    public boolean areContentsTheSame(@NonNull DifferData t) {
        return this == t;
    }

    @Override
    public boolean areItemsTheSame(@NonNull DifferData t) {
        return this == t;
    }

    @Override
    public Object getChangePayload(@NonNull DifferData t) {
        return null;
    }
}

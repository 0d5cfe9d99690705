package com.moe.koutlet.order.entity;

/**
 * Where a returned parcel goes: the receiver's name, phone and address, shown on the return
 * express screen. A missing field stays null.
 */
public class GetReceiverInfoResponse {
    private String name;
    private String phone;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

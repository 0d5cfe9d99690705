package com.moe.koutlet.address.entity;

import com.moe.koutlet.entity.Address;

import java.util.List;

/**
 * Answer of app/address/index: the user's saved addresses. The list may be null or empty when the
 * user has none.
 */
public class AddressListResponse {
    private List<Address> addressList;

    public List<Address> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }
}

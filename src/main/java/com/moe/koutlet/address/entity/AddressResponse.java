/*
 * Holds an address lookup result bound by Jackson: the Address object plus integer city id, county
 * and province values, read and written through plain getters and setters.
 */
package com.moe.koutlet.address.entity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.moe.koutlet.entity.Address;

public class AddressResponse {
    private Address address;

    /**
     * The JSON key city_id maps onto cityId, while the other properties bind under their own
     * names.
     */
    @JsonProperty("city_id")
    private int cityId;
    /**
     * County and province are primitive ints, so a key absent from the JSON leaves the field at 0
     * rather than null.
     */
    private int county;
    private int province;

    public Address getAddress() {
        return address;
    }

    public int getCityId() {
        return cityId;
    }

    public int getCounty() {
        return county;
    }

    public int getProvince() {
        return province;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    public void setProvince(int province) {
        this.province = province;
    }
}

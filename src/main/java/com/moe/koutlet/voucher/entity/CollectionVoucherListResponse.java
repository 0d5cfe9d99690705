/*
 * Wraps a response that carries a "list" of vouchers and a "postageList" of postage vouchers; both
 * Jackson and Moshi annotations map these keys, and each list stays null when its key is absent.
 */
package com.moe.koutlet.voucher.entity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.squareup.moshi.Json;

import java.util.List;

public class CollectionVoucherListResponse {
    @JsonProperty("list")
    @Json(name = "list")
    private List<VoucherEntity> voucherList;

    @JsonProperty("postageList")
    @Json(name = "postageList")
    private List<VoucherPostageEntity> voucherPostageList;

    public List<VoucherEntity> getVoucherList() {
        return voucherList;
    }

    public List<VoucherPostageEntity> getVoucherPostageList() {
        return voucherPostageList;
    }
}

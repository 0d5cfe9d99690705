package com.moe.koutlet.voucher.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class VoucherListResponse {
    @JsonProperty("exList")
    private List<VoucherExclusiveEntity> voucherExclusiveList;

    @JsonProperty("list")
    private List<VoucherEntity> voucherList;

    @JsonProperty("postageList")
    private List<VoucherPostageEntity> voucherPostageList;

    public List<VoucherExclusiveEntity> getVoucherExclusiveList() {
        return voucherExclusiveList;
    }

    public List<VoucherEntity> getVoucherList() {
        return voucherList;
    }

    public List<VoucherPostageEntity> getVoucherPostageList() {
        return voucherPostageList;
    }
}

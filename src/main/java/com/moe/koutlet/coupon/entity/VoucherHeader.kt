package com.moe.koutlet.coupon.entity

import cn.leo.paging_ktx.adapter.c_2

data class VoucherHeader(val title: String) : c_2 {
    companion object {
        /**
         * A missing config or field5 gives an empty title instead of null.
         */
        fun fromConfig(response: NewCustomerCouponResponse): VoucherHeader {
            return VoucherHeader(response.config?.field5 ?: "")
        }
    }
}

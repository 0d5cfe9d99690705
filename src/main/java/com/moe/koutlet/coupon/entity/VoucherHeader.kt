/*
 * Builds a VoucherHeader titled with the config's field5, falling back to empty text when config
 * or field5 is null.
 */
package com.moe.koutlet.coupon.entity

import cn.leo.paging_ktx.adapter.DifferData

data class VoucherHeader(val title: String) : DifferData {
    companion object {
        fun fromConfig(response: NewCustomerCouponResponse): VoucherHeader {
            return VoucherHeader(response.config?.field5 ?: "")
        }
    }
}

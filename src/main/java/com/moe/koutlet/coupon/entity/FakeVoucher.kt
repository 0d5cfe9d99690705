/*
 * Holds a display-only voucher row that the paging adapter can diff through DifferData, built from
 * a new-customer coupon response.
 */
package com.moe.koutlet.coupon.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.moe.koutlet.voucher.entity.VoucherEntity

data class FakeVoucher(
    val discount: String,
    val title: String,
    val subTitle: String,
    val time: String
) : DifferData {

    companion object {
        /**
         * Any missing config, field or coupon falls back to an empty string, and discount joins
         * field1 and field2 with a newline.
         */
        @JvmStatic
        fun fromConfig(response: NewCustomerCouponResponse) = FakeVoucher(
            discount = "${response.config?.field1 ?: ""}\n${response.config?.field2 ?: ""}",
            title = response.config?.field3 ?: "",
            subTitle = response.config?.field4 ?: "",
            time = response.newCusCoupon?.firstOrNull()?.couponValidDateString ?: ""
        )
    }
}

/*
 * Models the top-level new-customer coupon response: an optional config block plus optional lists
 * of vouchers and postage vouchers, each null when its JSON key is absent.
 */
package com.moe.koutlet.coupon.entity

import com.moe.koutlet.voucher.entity.VoucherEntity
import com.moe.koutlet.voucher.entity.VoucherPostageEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewCustomerCouponResponse(
    @param:Json(name = "config") val config: NewCustomerCouponConfig? = null,
    @param:Json(name = "newCusCoupon") val newCusCoupon: List<VoucherEntity>? = null,
    @param:Json(name = "newCusPostage") val newCusPostage: List<VoucherPostageEntity>? = null
)

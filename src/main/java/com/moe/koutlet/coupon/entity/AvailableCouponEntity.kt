/*
 * Holds one coupon record mapped from snake_case JSON keys and exposes the comma-separated id
 * strings as lists. Only type lacks a default, so only type must be present.
 */
package com.moe.koutlet.coupon.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableCouponEntity(
    @Json(name = "product_class_id")
    val productClassId: String? = null,
    val hid: Int = 0,
    @Json(name = "z_money")
    val zMoney: Int = 0,
    val money: Int = 0,
    @Json(name = "product_id")
    val productId: String? = null,
    val discount: Double = 0.0,
    val type: Int,
    @Json(name = "product_label_id")
    val productLabelId: String? = null,
    @Json(name = "coupon_type")
    val couponType: Int = -1
) {
    /**
     * Split again on every read: null stays null, and "3,7" gives ["3", "7"].
     */
    val classIds: List<String>?
        get() = productClassId?.split(",")

    val productIds: List<String>?
        get() = productId?.split(",")

    val labelIds: List<String>?
        get() = productLabelId?.split(",")

}

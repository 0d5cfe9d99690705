/*
 * Holds coupon values and computes a payable amount from a discount on a ten-point scale; when
 * discount is 0, the discount is derived from money instead.
 */
package com.moe.koutlet.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewUserCouponEntity(@JsonProperty("discount") val discount: Double = 0.0,
    @JsonProperty("hid") val hid: Int = 0,
    @JsonProperty("money") val money: Double = 0.0,
    @JsonProperty("showNew") val showNew: Boolean = false) {
    private fun getRealDiscount(discountMoney: Double, originMoney: Double): Double {
        return if (discount == 0.0) {
            // Example: money 2, discountMoney 10 and originMoney 20 give (10 - 2) / 20 * 10 = 4.0.
            if (money == 0.0) 10.0 else (discountMoney - money) / originMoney * 10
        } else {
            discount
        }
    }

    fun getRealMoney(discountMoney: Double, originMoney: Double): Double {
        // Dividing by 10 gives a fraction; with both discount and money at 0 the result equals
        // originMoney.
        return getRealDiscount(discountMoney, originMoney) / 10 * originMoney
    }
}

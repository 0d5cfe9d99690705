/*
 * Extends the voucher with a countdown, a coupon name and a user id, and is Serializable. It
 * overrides androidVoucherType to 3, so its inherited viewType reports 3 instead of 1.
 */
package com.moe.koutlet.voucher.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class VoucherExclusiveEntity : VoucherEntity(), Serializable {

    @JsonProperty("countDownMillis")
    @Json(name = "countDownMillis")
    var countDownMillis: Long = 0L

    @JsonProperty("couponName")
    @Json(name = "couponName")
    var couponName: String? = null

    @JsonProperty("ex_user_id")
    @Json(name = "ex_user_id")
    var exUserId: String? = null

    override val androidVoucherType: Int
        get() = 3
}

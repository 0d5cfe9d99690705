/*
 * Models a promoter coupon whose snake_case JSON keys are mapped for both Moshi and Jackson, and
 * turns its fields into display text through the formatter and the application's string resources.
 */
package com.moe.koutlet.index.me.promotion.entity

import pricing.PriceFormatter
import com.fasterxml.jackson.annotation.JsonProperty
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoterCouponBean(
    @JsonProperty("activity_type")
    @Json(name = "activity_type") val  activityType : Int,
    val countDownMillis : Long,
    val couponName: String,
    @JsonProperty("coupon_type")
    @Json(name = "coupon_type")  val  couponType : Int,
    val discount: Double,
    val hid: Int,
    val id: Int,
    val money: Int,
    val name: String,
    val pointStr: String,
    val pointType: Int,
    @JsonProperty("sub_title")
    @Json(name = "sub_title") val  subTitle : String,
    val title: String,
    @JsonProperty("usage_range")
    @Json(name = "usage_range")  val  usageRange : Int,
    @JsonProperty("z_money")
    @Json(name = "z_money")  val  zMoney : Int
){
    val formatMoney2: String
        get() {
            // Formatted again on each read; nothing is cached.
            return PriceFormatter.formatMoney2(money);
        }
    fun getLimitString(): String {
        // Any non-zero zMoney selects the text with the formatted amount; zero selects the
        // no-limit text.
        return if (zMoney != 0) {
            MoeApplication.context.getString(StringIds.couponLimitWithAmount, PriceFormatter.formatMoney(zMoney))
        } else MoeApplication.context.getString(StringIds.couponNoLimit)
    }
    fun getCouponRangeString(): String {
        // Only usageRange 1 selects the first text; every other value, including 0, gets the other
        // one.
        return if (usageRange == 1) {
            MoeApplication.context.getString(StringIds.couponRangeTypeOne)
        } else MoeApplication.context.getString(StringIds.couponRangeOther)
    }
}

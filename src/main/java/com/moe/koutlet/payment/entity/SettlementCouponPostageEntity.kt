/*
 * Models a postage coupon offered at settlement, built by Jackson from snake_case JSON keys mapped
 * through @JsonProperty. The only derived value is the localized usage-threshold text, and the
 * only mutable state is the selection flag.
 */
package com.moe.koutlet.payment.entity

import tools.PriceFormatter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.moe.koutlet.StringIds
import com.moe.koutlet.MoeApplication

/**
 * Most fields default to null, but money, postageId and type have no defaults, so any construction
 * must supply them.
 */
data class SettlementCouponPostageEntity(@JsonProperty("add_time")
                                         val addTime: String? = null,
                                          @JsonProperty("coupon_status")
                                         val couponStatus: Boolean? = null,
                                          @JsonProperty("discount_type")
                                         val discountType: String? = null,
                                          @JsonProperty("end_time")
                                         val endTime: String? = null,
                                          @JsonProperty("expiry_time")
                                         val expiryTime: String? = null,
                                          @JsonProperty("hid")
                                         val hid: Int? = null,
                                          @JsonProperty("money")
                                         val money: Double,
                                          @JsonProperty("name")
                                         val name: String? = null,
                                          @JsonProperty("title")
                                         val title: String? = null,
                                          @JsonProperty("sub_title")
                                         val subTitle: String? = null,
                                          @JsonProperty("postage_id")
                                         val postageId: Int,
                                          @JsonProperty("recycle")
                                         val recycle: Int? = null,
                                          @JsonProperty("shop_subtotal")
                                         val shopSubtotal: Double? = null,
                                          @JsonProperty("start_time")
                                         val startTime: String? = null,
                                          @JsonProperty("status")
                                         val status: Int? = null,
                                          @JsonProperty("type")
                                         val type: Int,
                                          @JsonProperty("usage_range")
                                         val usageRange: Int? = null,
                                          @JsonProperty("z_count")
                                         val zCount: Int? = null,
                                          @JsonProperty("z_money")
                                         val zMoney: Double? = null,) : SettlementItemInterface {

    // Usage threshold text: minimum amount first, then minimum count, else no threshold
    @get:JsonIgnore
    val limit: String
        get() {
            // The amount threshold takes precedence over the count threshold; for example, zMoney
            // 99.9 with zCount 3 yields the minimum-amount text, and formatPrice receives 99
            // because toInt truncates toward zero.
            return if (zMoney != null && zMoney != 0.0) {
                // The text is built anew on every read rather than stored, and @get:JsonIgnore
                // keeps this computed property out of the JSON output.
                MoeApplication.getContextDelegate()
                    .getString(
                        StringIds.limitMinMoney,
                        PriceFormatter.formatPrice(zMoney.toInt())
                    )
            } else if (zCount != null && zCount != 0) {
                // Reached only when zMoney is null or exactly 0.0; a zCount of 0 is treated the
                // same as a missing one.
                MoeApplication.getContextDelegate()
                    .getString(
                        StringIds.limitMinCount,
                        zCount
                    )
            } else {
                // Used when both thresholds are null or zero, e.g. zMoney 0.0 with zCount null.
                MoeApplication.getContextDelegate()
                    .getString(
                        StringIds.noLimit
                    )
            }
        }

    // Declared in the class body rather than the constructor, so it does not take part in the data
    // class's equals, hashCode, toString or copy; two coupons differing only in selection compare
    // equal.
    @JsonIgnore
    var isSelected: Boolean = false


}

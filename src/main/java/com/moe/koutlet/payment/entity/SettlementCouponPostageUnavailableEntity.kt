/*
 * Models a postage coupon that cannot be used at settlement and turns its thresholds into display
 * text. The object is built from JSON through Jackson property names. Both derived texts read
 * string resources through the application context. Each checks the amount threshold before the
 * count threshold, and treats zero as no threshold.
 */
package com.moe.koutlet.payment.entity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import colors.parseColorSafe
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import util.PriceFormatter

/**
 * Only money, postageId and type have no default, so every construction must supply them.
 */
data class SettlementCouponPostageUnavailableEntity(
    @JsonProperty("add_time")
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
    val zMoney: Double? = null,
    @JsonProperty("postage_status")
    val postageStatus: Int? = null
) : SettlementItemInterface {

    /**
     * Declared outside the constructor, so this selection flag is left out of equals, hashCode,
     * copy and toString, and Jackson skips it.
     */
    @JsonIgnore
    var isSelected: Boolean = false

    @get:JsonIgnore
    val limit: String
        get() = when {
            // A zero amount counts as no threshold, so zMoney 0.0 with zCount 3 falls through to
            // the count text.
            zMoney != null && zMoney != 0.0 -> {
                // toInt() drops the fraction before formatting, so 99.9 is passed as 99.
                MoeApplication.getContext().getString(StringIds.limitByAmount, PriceFormatter.formatPrice(zMoney.toInt()))
            }

            zCount != null && zCount != 0 -> {
                MoeApplication.getContext().getString(StringIds.limitByCount, zCount)
            }

            else -> {
                MoeApplication.getContext().getString(StringIds.noLimit)
            }
        }

    // The threshold inside the tip is highlighted in red.
    val unavailableTips: CharSequence
        get() = when (postageStatus) {
            // Status 1 names the unmet threshold, using the same amount-before-count order as
            // limit.
            1 -> {
                if (zMoney != null && zMoney != 0.0) {
                    val remainPrice = PriceFormatter.formatPrice(zMoney.toInt())
                    val str = MoeApplication.getContext().getString(StringIds.unavailableAmountTip, remainPrice)
                    SpannableString(str).also { spannableString ->
                        val index = str.indexOf(remainPrice)
                        // If the resource text does not contain the formatted value verbatim, the
                        // tip is returned uncoloured instead of failing.
                        if (index != -1) {
                            // INCLUSIVE_EXCLUSIVE gives the colour to text inserted at the start
                            // of the range, but not to text inserted at its end.
                            spannableString.setSpan(
                                ForegroundColorSpan(parseColorSafe("#FFFF4040")),
                                index,
                                index + remainPrice.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                } else if (zCount != null && zCount != 0) {
                    // The count is wrapped in its own phrase first, so the colour covers the whole
                    // phrase and not just the digits.
                    val remainNum = MoeApplication.getContext().getString(StringIds.itemCount, zCount)
                    val str = MoeApplication.getContext().getString(StringIds.unavailableCountTip, remainNum)
                    val spannableString = SpannableString(str)
                    val index = str.indexOf(remainNum)
                    if (index != -1) {
                        spannableString.setSpan(
                            ForegroundColorSpan(parseColorSafe("#FFFF4040")),
                            index,
                            index + remainNum.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    spannableString
                } else {
                    ""
                }
            }

            // Status 2 gives a fixed tip with no highlight. Any other status, including null,
            // gives an empty string.
            2 -> {
                MoeApplication.getContext().getString(StringIds.unavailableTip)
            }

            else -> {
                ""
            }
        }
}

/*
 * Holds one voucher record that Moshi decodes through a generated adapter. The @Json names map
 * snake_case keys onto the camel-case properties, and the defaults fill in any key that is
 * missing. Because the class is Serializable, an instance can be carried in a Bundle or Intent.
 * The computed properties turn numeric codes into display text on every read, taking strings from
 * MoeApplication.globalContext, so that context must be available before they are accessed.
 */
package com.moe.koutlet.dialog.voucher.entity

import util.PriceFormatter
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class VoucherExclusiveSuccessfulBean(
        var couponName: String = "",
        var hid: Int = 0,
        @Json(name = "z_money")
        var zMoney: Double = 0.0,
        var money: Double = 0.0,
        var countDownMillis: Long = 0,
        @Json(name = "activity_type")
        var activityType: Int = 0,
        var discount: Double = 0.0,
        var pointStr: String = "",
        var id: Int = 0,
        var pointType: Int = 0,
        @Json(name = "coupon_type")
        var couponType: Int = 0,
        @Json(name = "usage_range")
        var usageRange: Int = 0,
        var name: String = "",
        var title: String? = null,
        @Json(name = "sub_title")
        var subTitle: String? = null
    ) : Serializable {
    /**
     * pointType 1 and 2 get their own text; 3 and every other value, including the default 0, fall
     * back to the default action string.
     */
    val actionString: String
        get() = when (pointType) {
            1 -> MoeApplication.globalContext.getString(StringIds.couponActionPointType1)
            2 -> MoeApplication.globalContext.getString(StringIds.couponActionPointType2)
            3 -> MoeApplication.globalContext.getString(StringIds.couponActionDefault)
            else -> MoeApplication.globalContext.getString(StringIds.couponActionDefault)
        }

    /**
     * 优先取优惠id
     */
    val activityId: Int
        get() =
            if (hid == 0) {
                // A hid of 0 counts as unset, so id is used: hid 0 with id 42 gives 42, while hid
                // 7 gives 7 whatever id holds.
                id
            } else {
                hid
            }

    /**
     * Codes 1 to 4 map to range labels; any other code, including the default 0, yields an empty
     * string.
     */
    val couponRangeString: String
        get() = when (usageRange) {
            1 -> {
                MoeApplication.globalContext.getString(StringIds.couponRangeType1)
            }

            2 -> {
                MoeApplication.globalContext.getString(StringIds.couponRangeType2)
            }

            3 -> {
                MoeApplication.globalContext.getString(StringIds.couponRangeType3)
            }

            4 -> {
                MoeApplication.globalContext.getString(StringIds.couponRangeType4)
            }

            else -> ""
        }

    val limitString: String
        get() = if (zMoney == 0.0) {
            MoeApplication.globalContext.getString(StringIds.couponLimitNone)
        } else {
            // zMoney is truncated toward zero before formatting, so 99.9 is shown as 99, while an
            // exact 0.0 selects the no-limit text instead.
            MoeApplication.globalContext.getString(
                StringIds.couponLimitAmount,
                PriceFormatter.formatPrice(zMoney.toInt())
            )
        }
}

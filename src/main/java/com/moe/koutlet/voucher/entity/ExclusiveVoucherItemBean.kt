/*
 * Holds one coupon from a voucher bundle, filled by Moshi from snake_case JSON keys, with the
 * declared defaults used for any key that is absent. Its getters turn the numeric codes into
 * display text through string resources looked up on the application-wide context. It implements
 * DifferData so the paging adapter can compare items.
 */
package com.moe.koutlet.voucher.entity

import util.PriceFormatter

import cn.leo.paging_ktx.adapter.DifferData

import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 优惠券包的其中一个优惠券实体类
 */
@JsonClass(generateAdapter = true)
data class ExclusiveVoucherItemBean constructor(

    @Json(name = "activity_type") var activityType: Int = 0,
    /**
     * 优惠券名称
     */
    var couponName: String = "",

    var discount: Double = 0.0,
    @Json(name = "end_time") var endTime: String = "",
    var hid: Int = 0,
    var money: Double = 0.0,
    var receiveNum: Int = 0,

    /**
     * 优惠券code
     */
    @Json(name = "redeem_code")
    var redeemCode: String = "",

    @Json(name = "start_time") var startTime: String = "",

    /**
     * -1=未知，0领取，1使用，2过期
     */
    var status: Int = -1,

    var usedNum: Int = 0,

    @Json(name = "z_money")
    var zMoney: Double = 0.0,

    @Json(name = "short_link")
    var shortLink: String = "",

    /**
     * 1=部分分类使用，2=部分商品使用，3=门店批发价使用，4=门店专用，0=全部
     */
    @Json(name = "usage_range")
    var usageRange: Int? = null,

    var type: Int? = null,
    var surplusNum: Int? = null,
    var name: String? = null,
    var title: String? = null,

    /**
     * 只有优惠券这个才有
     *
     * name    title           yes新用户券
     * other   null            yes优惠券
     * other   sub_title      yes某些活动
     * other   sub_title      no全多份
     */
    @Json(name = "sub_title")
    var subTitle: String? = null,
) : DifferData {

    // 0领取，1使用，2过期
    fun getActionString(): String {
        // Only codes 0, 1 and 2 have their own action text; any other value, including the default
        // -1, gets the generic default action text.
        return when (status) {
            0 -> MoeApplication.context.getString(StringIds.voucherStatus0Action)
            1 -> MoeApplication.context.getString(StringIds.voucherStatus1Action)
            2 -> MoeApplication.context.getString(StringIds.voucherStatus2Action)
            else -> MoeApplication.context.getString(StringIds.voucherDefaultAction)
        }
    }

    // usageRange 优先，为空时按 type 取范围文案
    fun getCouponRangeString(): String {
        // A non-null usageRange always decides the result, even when it has no matching text:
        // usageRange 0 with type 2 returns an empty string and never falls back to type.
        if (usageRange != null) {
            return when (usageRange) {
                1 -> MoeApplication.context.getString(StringIds.voucherRange1)
                2 -> MoeApplication.context.getString(StringIds.voucherRange2)
                3 -> MoeApplication.context.getString(StringIds.voucherRange3)
                4 -> MoeApplication.context.getString(StringIds.voucherRange4)
                else -> ""
            }
        }
        // Reached only when usageRange is null; type uses the same 1–4 mapping, and null or any
        // other value gives an empty string.
        return when (type) {
            1 -> MoeApplication.context.getString(StringIds.voucherRange1)
            2 -> MoeApplication.context.getString(StringIds.voucherRange2)
            3 -> MoeApplication.context.getString(StringIds.voucherRange3)
            4 -> MoeApplication.context.getString(StringIds.voucherRange4)
            else -> ""
        }
    }

    fun getLimitString(): String {
        // An exact zero threshold means there is no minimum spend; any other value is truncated by
        // toInt before formatting, so 99.9 is shown as 99.
        if (zMoney == 0.0)
            return MoeApplication.context.getString(StringIds.voucherLimitNone)
        else
            return MoeApplication.context.getString(StringIds.voucherLimitFormat, PriceFormatter.format(zMoney.toInt()))
    }

}

/*
 * Holds one task-hall entry that a Moshi adapter decodes. Every field has a default, so an absent
 * key falls back to zero, an empty value or null. The class also derives a localized limit label
 * from zmoney.
 */
package com.moe.koutlet.index.me.promotion.entity

import formatting.PriceFormatter
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskHallBean(
    val hid: Int = 0,
    val startTime: String = "",
    val endTime: String = "",
    val commissionAward: Double = .0,
    val afterDiscount: Int? = null,
    val activityType: Int = 0,
    val money: Int = 0,
    val discount: Double = 0.0,
    val pid: Int = 0,
    val productTitle: String = "",
    val imgurl: String = "",
    var applyStatus: Int = 0,
    val price: Int? = null,
    val maxCommissionAwardNum: Int? = null,
    val zmoney: Int = 0,
    val skuList: List<SkuBean> = listOf(),
    var redeemCode: String? = null,
    var shortLink: String? = null,
    var isShowView: Boolean = false
) {
    /** 限额 */
    val limitString: String
        get() = if (zmoney != 0) {
            // Any non-zero zmoney, including a negative one, is formatted as a price inside the
            // limit template; only zero selects the no-limit text.
            MoeApplication.instance().getString(
                StringIds.limitAmount,
                PriceFormatter.format(zmoney)
            )
        } else {
            MoeApplication.instance().getString(StringIds.limitNone)
        }
}

/*
 * Holds a coin-shop coupon's fields as mutable, mostly optional values mapped by Moshi, and builds
 * a localized usage-threshold text from them.
 */
package com.moe.koutlet.coins.market.entity

import formatting.format
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemCoinsCouponBean (
    var couponActivityId:   Int?        = null,
    var postageActivityId:	Int?        = null,
    var discountMoney:      Int?        = null,
    var discountRate:       Double?     = null,
    var expireTime:	        String      = "",
    var name:               String      = "",
    var type:               Int         = 0,
    var validDay:           Int         = 0,
    var zcount:             Int?        = null,
    var zmoney:             Double?     = null
){
    // Usage threshold text: minimum amount if set, else minimum count, else no threshold
    val limitString: String get() {
        // The amount threshold wins when both are set and nonzero. For example, zmoney 99.9 is cut
        // to 99 by toInt before formatting, while zmoney 0.0 with zcount 3 gives the count text.
        return when {
            this.zmoney != null && this.zmoney != 0.0 -> MoeApplication.context.getString(StringIds.couponLimitAmount, this.zmoney!!.toInt().format())
            this.zcount != null && this.zcount != 0 -> MoeApplication.context.getString(StringIds.couponLimitCount, this.zcount)
            else -> MoeApplication.context.getString(StringIds.couponNoLimit)
        }
    }
}

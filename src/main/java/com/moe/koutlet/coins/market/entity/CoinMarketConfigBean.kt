/*
 * Optional market settings: rank info, coupon info, the coin count as text and range titles, all
 * null by default.
 */
package com.moe.koutlet.coins.market.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoinMarketConfigBean(
    var rankInfo: RankInfo? = null, // 排名信息
    var couponInfo: CouponInfo? = null, // 优惠券数据
    var userCoins: String? = null,//金币数量
    var rangeTitles: List<RangeTitle>? = null,
)

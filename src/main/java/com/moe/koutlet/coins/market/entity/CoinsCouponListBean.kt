/*
 * Holds the coupon list read from JSON, defaulting to an empty list.
 */
package com.moe.koutlet.coins.market.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoinsCouponListBean(
    val items: List<CoinsCouponBean> = emptyList(),
)

/*
 * Pairs a Label with a list of CoinsProduct for Moshi.
 */
package com.moe.koutlet.coins.market.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponInfo(
    val label: Label,
    val products: List<CoinsProduct>
)

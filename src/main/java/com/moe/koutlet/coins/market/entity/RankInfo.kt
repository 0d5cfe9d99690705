/*
 * Pairs a label with its list of coin products for Moshi JSON.
 */
package com.moe.koutlet.coins.market.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankInfo (
    val label: Label,
    val products: List<CoinsProduct>
)

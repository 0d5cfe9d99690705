/*
 * Holds an Int id, an img string and an Int isCoinMarket for Moshi.
 */
package com.moe.koutlet.coins.market.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Label(
    val id: Int,
    val img: String,
    val isCoinMarket: Int
)

/*
 * Holds a title with Int max and min values for Moshi.
 */
package com.moe.koutlet.coins.market.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RangeTitle(
    val max: Int,
    val min: Int,
    val title: String
)

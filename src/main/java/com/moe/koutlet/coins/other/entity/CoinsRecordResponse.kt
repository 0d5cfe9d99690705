/*
 * Wraps the list of coin record entries that Moshi parses through a generated adapter.
 */
package com.moe.koutlet.coins.other.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoinsRecordResponse(
    val list: List<CoinRecordEntity>
)

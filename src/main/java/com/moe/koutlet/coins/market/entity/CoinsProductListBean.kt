/*
 * Wraps a JSON list of products under items, empty when the key is absent.
 */
package com.moe.koutlet.coins.market.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoinsProductListBean(
    val items: List<CoinsProduct> = emptyList(),
)

/*
 * Holds one product's fields as parsed from JSON; every property has a default, so an object
 * missing any key still yields an instance, and sort, limitNum and remainNum stay writable
 * afterward.
 */
package com.moe.koutlet.coins.market.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoinsProduct(
    var sort: Int = 0,
    var limitNum: Int? = null,
    val coinPrice: Int? = null,
    val configureId: Int? = null,
    val image: String? = null,
    val originPrice: Int? = null,
    val productId: Int? = null,
    val productTitle: String? = null,
    var remainNum: Int? = null,
    val sellingPrice: Int? = null,
    val status: Int? = null,
    val type: Int = 0,
    val categoryTitles: List<String> = emptyList(),
)

/*
 * Moshi model that pairs a limit name and time difference with products.
 */
package com.moe.koutlet.search.entity

import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitProductResponse(
    val limitName: String,
    var timeDifference: Long,
    val productList: List<Product>
)

/*
 * Models a JSON object whose productList key becomes a product list, empty when absent.
 */
package com.moe.koutlet.index.recommend.entity

import com.moe.koutlet.entity.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendProductsResponse(
    @Json(name = "productList")
    val productList: List<Product> = emptyList()
)

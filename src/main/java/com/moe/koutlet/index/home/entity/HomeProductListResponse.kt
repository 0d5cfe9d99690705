/*
 * Holds one page of home product results: a required total count and a product list that defaults
 * to null.
 */
package com.moe.koutlet.index.home.entity

import com.moe.koutlet.entity.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeProductListResponse(
    @Json(name = "total")val total: Int,
    @Json(name = "productList")val productList: List<Product>? = null)

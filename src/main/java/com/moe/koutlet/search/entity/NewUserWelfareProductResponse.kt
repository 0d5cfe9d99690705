package com.moe.koutlet.search.entity

import com.moe.koutlet.entity.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON key is "list"; the null default lets the key be absent.
 */
@JsonClass(generateAdapter = true)
data class NewUserWelfareProductResponse(
    @Json(name = "list")
    val productList: List<Product>? = null
)

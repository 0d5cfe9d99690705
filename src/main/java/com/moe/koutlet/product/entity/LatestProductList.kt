/*
 * Moshi-parsed holder of paramDate, showDate and a Product list, each defaulting to null.
 */
package com.moe.koutlet.product.entity

import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestProductList(
    val paramDate: String? = null,
    val showDate: String? = null,
    val list: List<Product>? = null
)

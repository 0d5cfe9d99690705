/*
 * Moshi-mapped response body holding the required "details" list of combine product items.
 */
package com.moe.koutlet.product.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombineSkuListResponse(
    @Json(name = "details")
    val details: List<CombineProductItem>
)

/*
 * Moshi-mapped response body holding the required "list" array of combine sale entities.
 */
package com.moe.koutlet.product.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombineSaleResponse(
    @Json(name = "list")
    val list: List<CombineSaleEntity>
)

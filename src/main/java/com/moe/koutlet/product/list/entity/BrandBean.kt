/*
 * Brand entry read from the JSON keys brand_id and brand_name, with a default for each.
 */
package com.moe.koutlet.product.list.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandBean(
    @Json(name = "brand_id")
    var brandId: Int = 0,
    @Json(name = "brand_name")
    val brandName: String = ""
)

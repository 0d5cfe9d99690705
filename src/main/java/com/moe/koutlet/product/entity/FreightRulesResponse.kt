/*
 * Holds the freight rule text read from the JSON key rules_str.
 */
package com.moe.koutlet.product.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreightRulesResponse(
    @Json(name = "rules_str") val rules: String? = null
)

/*
 * Response data holding an open count that defaults to 0 and an optional list of Pop.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndexPopResponse(
    @Json(name = "numOfOpen") val numOfOpen: Int = 0,
    @Json(name = "pops") val pops: List<Pop>? = null
)

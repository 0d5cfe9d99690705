/*
 * Holds the coin count and the phone-binding flag, mapped to the keys coins and isBindPhone for
 * both Jackson and Moshi. Both fields are nullable.
 */
package com.moe.koutlet.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoinsResponse(
    @JsonProperty("coins")
    @Json(name = "coins")
    var coins: Int? = null,
    @JsonProperty("isBindPhone")
    @Json(name = "isBindPhone")
    var isBindPhone: Boolean? = false
)

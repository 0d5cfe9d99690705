/*
 * Holds two values, isBindMobile and disable_cod_type, mapped to JSON for both Moshi and Jackson,
 * with defaults false and -1.
 */
package com.moe.koutlet.order.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCanCodBean(
        @Json(name = "isBindMobile") @JsonProperty("isBindMobile") var isBindMobile: Boolean = false,
        @Json(name = "disable_cod_type") @JsonProperty("disable_cod_type") var disableCodType: Int = -1
)

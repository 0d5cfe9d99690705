/*
 * Carries apply_status and rejected_reason. Matching Jackson and Moshi annotations give both
 * libraries the same snake_case keys for the camelCase properties.
 */
package com.moe.koutlet.setting.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoterStatusDataBean(
    @JsonProperty("apply_status")
    @Json(name = "apply_status")
    var applyStatus: Int = 0,
    @JsonProperty("rejected_reason")
    @Json(name = "rejected_reason")
    var rejectedReason: String? = null
)

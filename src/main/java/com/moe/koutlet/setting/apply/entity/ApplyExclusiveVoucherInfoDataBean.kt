/*
 * Details of one application. The snake_case keys map to camelCase properties through @Json, and
 * every field except rejectedReason defaults to an empty or zero non-null value.
 */
package com.moe.koutlet.setting.apply.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyExclusiveVoucherInfoDataBean(
    var reason: String = "",
    @Json(name = "other_channel")
    var otherChannel: String = "",
    var image: List<String> = emptyList(),
    var channel: String = "",
    var mobile: String = "",
    var email: String = "",
    @Json(name = "apply_status")
    var applyStatus: Int = 0,
    @Json(name = "rejected_reason")
    var rejectedReason: String? = null
)

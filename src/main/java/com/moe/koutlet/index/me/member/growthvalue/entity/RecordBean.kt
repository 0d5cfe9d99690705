/*
 * Describes one growth-value change; @Json maps snake_case keys, while addTimeStr, id, sno and
 * remark use their own names.
 */
package com.moe.koutlet.index.me.member.growthvalue.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so JSON keys may be absent.
 */
@JsonClass(generateAdapter = true)
data class RecordBean(
    var addTimeStr: String = "",
    @Json(name = "add_time")
    var addTime: String = "",
    @Json(name = "event_name")
    var eventName: String = "",
    @Json(name = "event_sign")
    var eventSign: String = "",
    @Json(name = "growth_value")
    var growthValue: Int = 0,
    var id: Int = 0,
    @Json(name = "user_id")
    var userId: String = "",
    @Json(name = "user_name")
    var userName: String = "",
    var sno: String = "",
    var remark: String = ""
)

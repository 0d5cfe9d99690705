/*
 * Wraps one page of user guides under a JSON list field.
 */
package com.moe.koutlet.index.me.userguide.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGuideListResponse(
    @Json(name = "list") val list: List<UserGuideEntity>
)

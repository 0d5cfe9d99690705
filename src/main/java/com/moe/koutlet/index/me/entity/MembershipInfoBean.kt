/*
 * Holds membership data read from JSON, with two fields mapped to snake_case keys; absent keys
 * take these declared defaults, and three fields accept null.
 */
package com.moe.koutlet.index.me.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipInfoBean(
    var oneClickUpgrade: Int = 0,
    @Json(name = "activity_action")
    var activityAction: String = "",
    var membershipLevel: Int = 1,
    @Json(name = "activity_cover")
    var activityCover: String? = null,
    var growthValue: Int? = null,
    var totalGrowthValue: Int = 0,
    var countDown: Long = 0,
    var superVipValidTime: String? = null,
)

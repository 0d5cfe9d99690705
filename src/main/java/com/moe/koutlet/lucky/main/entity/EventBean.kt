/*
 * Holds one event's data as read from JSON. Every property has a default except ruleDesc,
 * prizeDesc and otherDesc, which callers must always supply. The Moshi annotation requests a
 * generated JSON adapter.
 */
package com.moe.koutlet.lucky.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventBean(
    val id: Int = 0,
    val eventName: String = "",
    val eventType: Int = 0,
    val status: Int = 0,
    val styleType: Int? = null,
    val startTime: String? = "",
    val endTime: String? = "",
    val ruleDesc: String,
    val prizeDesc: String,
    val otherDesc: String,
    val soundEffect: String? = null,
    val backgroundImg: String? = "",
    val backgroundColor: String? = "",
    val bannerImg: String? = "",
    val shareTitle: String? = "",
    val shareIntro: String? = "",
    val shareImg: String? = ""
)

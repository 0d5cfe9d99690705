/*
 * Holds one coin record read from JSON. Five properties must be present: id, time text, event
 * name, coin amount and event sign. The other seven fall back to their defaults when their keys
 * are absent.
 */
package com.moe.koutlet.coins.other.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the generated CoinRecordEntityJsonAdapter rather than
 * reflection to read and write this class.
 */
@JsonClass(generateAdapter = true)
data class CoinRecordEntity(
    val id: Int,
    val recordTimeFormat: String,
    @Json(name = "event")val eventName: String,
    @Json(name = "record_coins") val recordCoins: Int,
    @Json(name = "remark") val remark: String? = null,
    @Json(name = "status")val status: Int? = null,
    @Json(name = "type")val type: Int? = null,
    @Json(name = "sNo")val sNo: String? = null,
    @Json(name = "event_sign")val eventSign: String,
    @Json(name = "user_name")var userName: String? = null,
    @Json(name = "showMore") val showMore: Boolean = false,
    @Json(name = "freezeCountdown")val freezeCountdown: Long = 0
)

/*
 * Holds coin balances and a withdrawal flag parsed from JSON; can_withdraw maps to canWithdraw,
 * and the nullable fields default to zero or null.
 */
package com.moe.koutlet.coins.other.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyCoinsResponse (
    var coins: Int = 0,
    var transitCoins: Int? = 0,
    var rules: String? = null,
    @Json(name = "can_withdraw")
    var canWithdraw:Int = 0,//是否能提现
    var withdrawCoins: Int? = 0,
    var normalCoins: Int? = 0,
    var withdrawTransitCoins: Int? = 0
)

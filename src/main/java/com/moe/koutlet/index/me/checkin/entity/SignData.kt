/*
 * A single sign-in entry parsed by Moshi; every property has a default, so any JSON key may be
 * absent.
 */
package com.moe.koutlet.index.me.checkin.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignData(
    val signCoins:Int? = null,
    val dataStr:String = "",
    val signStatus:Int = 0,
    val makeUpCoin:Int? = 0,
    val currentContinueSign:Int? = 0,
    val dateStr:String? = null,
)

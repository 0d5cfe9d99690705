/*
 * The sign-in summary: totals plus a list of SignData entries, all with defaults.
 */
package com.moe.koutlet.index.me.checkin.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignDataResponse(
    val signCoins:Int = 0,
    val signStatus:Int = 0,
    val continueSignNum:Int = 0,
    val signDataList:List<SignData> = emptyList(),
)

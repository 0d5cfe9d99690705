/*
 * Moshi-serialized record pairing a winning date with its prize list.
 */
package com.moe.koutlet.lucky.myprize.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyPrizeBean(
    val winningDate: String = "",
    val prizeList: List<PrizeBean>? = emptyList()
)

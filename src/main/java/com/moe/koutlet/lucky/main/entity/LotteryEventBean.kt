/*
 * Lottery event data with its prize list, read and written through Moshi.
 */
package com.moe.koutlet.lucky.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LotteryEventBean(
    val event: EventBean? = null,
    val prizeList: List<PrizeBean> = emptyList()
)

/*
 * Prize data whose every property has a default, so the adapter can fill absent keys.
 */
package com.moe.koutlet.lucky.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrizeBean(
    val id: Int = 0,
    val prizeImg: String = "", // 中奖物品图标
    val prizeName: String = "", // 中奖物品名称
    val prizeType: Int = 0
)

package com.moe.koutlet.lucky.myprize.entity

import com.squareup.moshi.JsonClass

/**
 * desc 我的中奖记录实体
 */

@JsonClass(generateAdapter = true)
data class MyPrizeListBean(
    val list: List<MyPrizeBean>? = emptyList()
)

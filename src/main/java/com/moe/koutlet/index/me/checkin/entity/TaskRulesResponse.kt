package com.moe.koutlet.index.me.checkin.entity

import com.squareup.moshi.JsonClass

// 定义数据模型
@JsonClass(generateAdapter = true)
data class TaskRulesResponse(
    val taskRules: String? = null,
    val friendRules: String? = null,
    val historyRules: String? = null,
    val coinMarketRules: String? = null,
)

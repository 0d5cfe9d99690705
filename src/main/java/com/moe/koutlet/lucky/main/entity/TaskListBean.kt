package com.moe.koutlet.lucky.main.entity

import com.squareup.moshi.JsonClass

/**
 * 任务列表数据实体
 */
@JsonClass(generateAdapter = true)
data class TaskListBean(
    val list:List<TaskBean> = emptyList(),
)

package com.moe.koutlet.coins.other.entity

import com.squareup.moshi.JsonClass

/**
 * 任务列表响应
 */
@JsonClass(generateAdapter = true)
data class TaskListResponse(
    val list: List<TaskEntity> = emptyList()
)

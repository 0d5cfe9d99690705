/*
 * Holds a list of TaskHallBean items, empty when none are given.
 */
package com.moe.koutlet.index.me.promotion.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskHallListBean(
    val items: List<TaskHallBean> = listOf(),
)

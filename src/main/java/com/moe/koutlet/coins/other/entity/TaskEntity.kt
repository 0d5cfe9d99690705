/*
 * Holds one task record decoded by Moshi through an adapter created for this class. Every property
 * is nullable with a default, so keys may be missing. Four properties are read from snake_case
 * keys, and the rest use the property name unchanged.
 */
package com.moe.koutlet.coins.other.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskEntity(
        val id: Int? = 0,
        @Json(name = "store_id")
        val storeId: Int? = 0,

        val type: Int? = 0,
        @Json(name = "task_sign")
        val taskSign: String? = null,
        @Json(name = "task_name")
        val taskName: String? = null,
        @Json(name = "task_coins")
        val taskCoins: String? = null,
        val canDoTask: Int? = 0,

        val taskImg: String? = null,
        val taskDesc: String? = null,
        val totalNum: Int? = 0,
        val completedNum: Int? = 0,
        val lotteryEventId: Int? = 0,
        val taskRule: TaskRuleBean? = null
)

package com.moe.koutlet.lucky.main.entity

import com.squareup.moshi.JsonClass

/**
 * 任务数据实体
 */
@JsonClass(generateAdapter = true)
data class TaskBean(
    val id:Int = 0,
    val taskImg:String = "",
    val taskName:String = "",
    val taskType:Int = 0,
    val taskTarget:Int? = 0,
    val totalNum:Int = 0,
    val completedNum:Int = 0,

    // 收取金币
    val collectedNum:Int? = 0,
    val rewardNum:Int? = 0,

    // 任务是否完成
    val status:Int = TaskStatusConst.STATUS_NOT_COMPLETED
)

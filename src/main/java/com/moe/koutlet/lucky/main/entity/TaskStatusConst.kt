package com.moe.koutlet.lucky.main.entity

/**
 * 任务状态
 */
object TaskStatusConst {
    // 未完成
    const val STATUS_NOT_COMPLETED = -1


    // 未领取
    const val STATUS_NOT_COLLECTED = 0

    // 已完成
    const val STATUS_COMPLETED = 1

}

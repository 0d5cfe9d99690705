package com.moe.koutlet.lucky.main.entity

/**
 * 任务类型
 */
object TaskTypeConst {

    // 金币任务
    const val TYPE_COIN_TASK = 1

    // 分享任务
    const val TYPE_SHARE_TASK = 2

    // 点单任务
    const val TYPE_ORDER_TASK = 3

    // 浏览任务
    const val TYPE_BROWSE_TASK = 4
}

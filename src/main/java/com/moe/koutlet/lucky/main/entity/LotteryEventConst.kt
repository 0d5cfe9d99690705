package com.moe.koutlet.lucky.main.entity

/**
 *  礼物类型：
 * 1=幸运抽奖
 * 2=快乐砸金蛋
 * 3=刮刮乐
 * 4=开启宝箱
 */
object LotteryEventConst {
    /**
     * Codes 1 to 4 follow the list above and must stay distinct.
     */
    const val TYPE_LUCKY_DRAW = 1
    const val TYPE_GOLDEN_EGGS = 2
    const val TYPE_SCRATCH_HAPPY = 3
    const val TYPE_OPEN_GIFT = 4
}

package com.moe.koutlet.lucky.myprize.entity

/**
 * Status codes run 0 to 4, one per constant below.
 */
object CollectedStatusConst {
    // 0 未领取 1 已领取 2 已过期
    /*未领取*/
    const val TYPE_UNCOLLECTED = 0

    /*已领取*/
    const val TYPE_COLLECTED = 1

    /*已过期*/
    const val TYPE_EXPIRED = 2

    /*已使用*/
    const val TYPE_USED = 3

    /*无库存*/
    const val TYPE_NO_STOCK = 4
}

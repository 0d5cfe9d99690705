/*
 * Two integer status constants: IsLimitProductInvalid is 0 and IsLimitProductValid is 1.
 */
package com.moe.koutlet.db.entity

/**
 * 秒杀商品有效状态
 */
object ProductLimitStatus {
    const val IsLimitProductInvalid = 0
    const val IsLimitProductValid = 1
}

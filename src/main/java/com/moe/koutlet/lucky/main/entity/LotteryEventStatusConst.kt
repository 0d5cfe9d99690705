/*
 * Integer status codes 0, 1 and 2 as compile-time constants.
 */
package com.moe.koutlet.lucky.main.entity

object LotteryEventStatusConst {
    const val TYPE_WAIT_ONLINE = 0
    const val TYPE_ONLINE = 1
    const val TYPE_DOWN_LINE = 2
}

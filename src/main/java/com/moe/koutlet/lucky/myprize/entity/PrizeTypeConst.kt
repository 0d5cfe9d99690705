/*
 * Named integer codes, one through five, for kinds of prize.
 */
package com.moe.koutlet.lucky.myprize.entity

object PrizeTypeConst {
    const val TYPE_PRODUCT = 1
    const val TYPE_COUPON = 2
    const val TYPE_COIN = 3
    const val TYPE_VIP = 4
    const val TYPE_NO = 5
}

/*
 * Gathers three string constants under the CouponRulesType object.
 */
package com.moe.koutlet.coupon.entity

object CouponRulesType {
    const val Coupon = "coupon"
    const val Postage = "postage"
    const val Exclusive = "exclusive"
}

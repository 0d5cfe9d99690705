/*
 * Holds three integer reduction amounts, each defaulting to 0, and is marked for Moshi adapter
 * generation.
 */
package com.moe.koutlet.product.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombineReduceComputeBean(
    /**
     * 单品扣减
     */
    var exCouponAmount: Int = 0,
    /**
     * 优惠券扣减
     */
    var couponAmount: Int = 0,
    /**
     * 总共扣减
     */
    var totalReduceAmount: Int = 0
)

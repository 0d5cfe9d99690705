/*
 * Holds the coupon rules text, defaulting to an empty string when absent.
 */
package com.moe.koutlet.coupon.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponRulesResponse(
    val rules: String = ""
)

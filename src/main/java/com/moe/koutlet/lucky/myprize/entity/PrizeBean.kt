/*
 * Moshi-serialized prize record; most fields are nullable with defaults, while prizeType and
 * collectedStatus are non-null Ints defaulting to 0.
 */
package com.moe.koutlet.lucky.myprize.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrizeBean(
    val prizeId: Int? = 0,
    val recordId: Int? = 0,
    val prizeName: String? = "",
    val prizeType: Int = 0,
    val prizeImg: String? = "",
    val validTime: String? = "",
    val collectedStatus: Int = 0,
    val productId: Int? = 0,
    val configureId: Int? = 0,
    val couponActivityId: String? = null,
    val postageActivityId: String? = null,
)

/*
 * Holds the beans of one response, defaulting to an empty list.
 */
package com.moe.koutlet.payment.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RandomExtraProductResponse(
    var list: List<RandomExtraProductBean> = listOf()
)

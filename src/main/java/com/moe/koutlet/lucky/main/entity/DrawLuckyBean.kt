/*
 * Immutable data class of twelve properties, each with a default so any key may be missing from
 * the JSON; Moshi pairs it with DrawLuckyBeanJsonAdapter by name, and Serializable lets it travel
 * as a Java stream object.
 */
package com.moe.koutlet.lucky.main.entity

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DrawLuckyBean(
    val id: Int = 0,
    val recordId: Int? = 0,
    val prizeName: String? = "",
    val prizeType: Int = 0,
    val prizeImg: String? = "",
    val validTime: String? = "",
    val collectedStatus: Int = 0, //是否已领取 0： 没领取 1：已领取
    val productId: Int? = 0,
    val configureId: Int? = 0,
    val couponActivityId: String? = null,
    val postageActivityId: String? = null,
    val coinAmount: Int? = 0
) : Serializable

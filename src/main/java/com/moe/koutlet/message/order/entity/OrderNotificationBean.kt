/*
 * Holds one order notification decoded from JSON. Every property has a default, so absent keys
 * fall back to zero, empty or null values.
 */
package com.moe.koutlet.message.order.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderNotificationBean(
    val settleDays: Int = 0,
    val sNo: String? = "",
    val orderAmount:Int?=0,
    val coin:Int?=0,
    val growth:Int?=0,
    val reason:String?=null,
    val id: Int = 0,
    val time: String = "",
    val title: String = "",
    val type:Int = 0,
    val content: String = "",
    val refundCoin: Int? = 0

)

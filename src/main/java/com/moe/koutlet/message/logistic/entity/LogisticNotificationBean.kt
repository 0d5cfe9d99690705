/*
 * Holds one logistics notification; every property has a default, and only cover may be null,
 * which matches what the JSON adapter accepts.
 */
package com.moe.koutlet.message.logistic.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogisticNotificationBean(
    val cover: String? = "",
    val courierName: String = "",
    val sNo: String = "",
    val id: Int = 0,
    val time: String = "",
    val title: String = "",
    val courierNo: String = "",
    val content: String = "",
)

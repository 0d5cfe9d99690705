/*
 * Wraps a list of order notifications under the key message, defaulting to an empty list.
 */
package com.moe.koutlet.message.order.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderNotificationListBean (
    val message: List<OrderNotificationBean> = listOf()
)

/*
 * Wraps the list of logistics notifications; the list defaults to empty.
 */
package com.moe.koutlet.message.logistic.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogisticNotificationListBean(
    val message: List<LogisticNotificationBean> = emptyList(),
)

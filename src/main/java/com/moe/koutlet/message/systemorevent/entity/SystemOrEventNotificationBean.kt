package com.moe.koutlet.message.systemorevent.entity

import com.squareup.moshi.JsonClass

/**
 * 系统通知或系统活动
 */
@JsonClass(generateAdapter = true)
data class SystemOrEventNotificationBean(
    val cover: String? = null,
    val textForm: Int = 0,
    val id: Int = 0,
    val time: String = "",
    val title: String? = null,
    val content: String? = null,
    val htmlContent: String? = null
)

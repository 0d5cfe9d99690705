package com.moe.koutlet.message.systemorevent.entity

import com.squareup.moshi.JsonClass

/**
 * 系统通知或或系统活动列表
 */
@JsonClass(generateAdapter = true)
data class SystemOrEventNotificationListBean(
    val message: List<SystemOrEventNotificationBean> = emptyList()
)

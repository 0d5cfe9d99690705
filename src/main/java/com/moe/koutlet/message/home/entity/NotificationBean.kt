/*
 * Holds one notification entry: a type key, an unread count, and an optional time and title.
 */
package com.moe.koutlet.message.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationBean(
    val type: String = "",
    val unreadNum: Int = 0,
    val time: String? = null,
    val title: String? = null
)

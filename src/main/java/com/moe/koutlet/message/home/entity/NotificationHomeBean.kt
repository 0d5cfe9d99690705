/*
 * Wraps the list of notification entries, empty when none is given.
 */
package com.moe.koutlet.message.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationHomeBean(val items: List<NotificationBean> = emptyList()) {
}

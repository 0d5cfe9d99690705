/*
 * Describes one feedback record decoded by FeedbackEntityJsonAdapter: id and userId are required,
 * isRead defaults to 0, and every other field may be absent or null, while DifferData lets it back
 * a paging list.
 */
package com.moe.koutlet.index.me.feedback.entity

import cn.leo.paging_ktx.adapter.DifferData

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackEntity(
    val id: Int,
    val userId: String,
    val addTime: String? = null,
    val imageList: List<String>? = null,
    val content: String? = null,
    val contactMobile: String? = null,
    val contactEmail: String? = null,
    val replyContent: String? = null,
    val replyTime: String? = null,
    val replyImageList: List<String>? = null,
    val isRead: Int = 0,
    val growthValue: Int? = null,
    val recordCoins: Int? = null
) : DifferData

/*
 * Holds decoded feedback records; an absent list field stays null.
 */
package com.moe.koutlet.index.me.feedback.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackListResponse(
    val list: List<FeedbackEntity>? = null
)

/*
 * Holds the data nested under an order product's comment key. Each @Json name maps a camelCase
 * JSON key, with userName stored as username, and absent keys take the defaults shown.
 */
package com.moe.koutlet.reviews.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductComment(
    @Json(name = "reviewImgList") val reviewImgList: List<String>? = null,
    @Json(name = "star") val star: String? = null,
    @Json(name = "addTime") val addTime: String? = null,
    @Json(name = "review") val review: String? = null,
    @Json(name = "commentImgList") val commentImgList: List<String>? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "userName") val username: String? = null,
    @Json(name = "reviewTime") val reviewTime: String? = null,
    @Json(name = "content") val content: String? = null,
    @Json(name = "reply") val reply: String? = null,
    @Json(name = "replyTime") val replyTime: String? = null,
    @Json(name = "enableModify") val enableModify: Int = 0,
    @Json(name = "commentId") val commentId: Int = 0,
    @Json(name = "anonType") val anonType: String = "0",
    @Transient var isContentExpanded : Boolean = false,
    @Transient var isReviewExpanded : Boolean = false
)

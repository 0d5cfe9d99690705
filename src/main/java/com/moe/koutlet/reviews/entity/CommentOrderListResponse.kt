/*
 * Wraps the list of orders carried under the JSON key order.
 */
package com.moe.koutlet.reviews.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentOrderListResponse(
    @Json(name = "order")
    val orderList: List<CommentOrder>
)

/*
 * One page of recently viewed items from JSON, with their total count.
 */
package com.moe.koutlet.recently.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentlyViewedResponse(
    val total: Int,
    val list: List<RecentlyViewedItem>
)

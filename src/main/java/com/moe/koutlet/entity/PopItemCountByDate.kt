/*
 * Pairs a date string with integer id-to-count totals for Moshi.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopItemCountByDate(
    val date: String,
    val idMapCounts: Map<Int, Int>
)

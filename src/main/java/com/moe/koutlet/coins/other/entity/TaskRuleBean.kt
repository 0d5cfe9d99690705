/*
 * Holds the nullable values carried under a task's taskRule key; every field defaults to null, so
 * absent JSON keys leave it unset.
 */
package com.moe.koutlet.coins.other.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskRuleBean(
    val seconds: Int? = null,
    val hits: Int? = null,
    val couponActivityId: Int? = null,
    val labelId: Int? = null,
    val classId: Int? = null,
    val lotteryEventId: Int? = null,
    val shareTitle: String? = null,
    val shareSubTitle: String? = null,
    val shareImg: String? = null,
    val title: String? = null
)

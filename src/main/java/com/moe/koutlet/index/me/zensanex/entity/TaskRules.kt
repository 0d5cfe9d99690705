/*
 * Holds task rule values read from JSON, each nullable and defaulting to null.
 */
package com.moe.koutlet.index.me.zensanex.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskRules(
    val sharer: Int? = null,
    val children: Int? = null,
    /**
     * 图片地址
     */
    val shareImg: String? = null,
)

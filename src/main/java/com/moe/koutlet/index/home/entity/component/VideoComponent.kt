/*
 * Describes a home video component: display flags, aspect ratio, an optional image and the video
 * address, which JSON carries under the key "data".
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoComponent(
    override val componentType: Int,
    override val name: String? = null,
    val isShowEdge: Int,
    val isShowTopRadius: Int,
    val isShowBottomRadius: Int,
    val ratio: Float,
    @Json(name = "data")
    val videoUrl: String,
    val imgUrl: String? = null
) : BaseHomeComponent(componentType, name)

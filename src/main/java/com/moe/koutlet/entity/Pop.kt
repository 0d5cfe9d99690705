/*
 * Holds a pop-up's settings read from JSON; only id is required, and other absent keys become
 * null.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * lastShowTime is transient, so Moshi neither reads nor writes it.
 */
@JsonClass(generateAdapter = true)
data class Pop(
    @Json(name = "id")
    val id: Int,
    @Json(name = "imageList")
    val imageList: List<PopImage>? = null,
    @Json(name = "numOfDay")
    val numOfDay: Int? = null,
    @Json(name = "numOfWeek")
    val numOfWeek: Int? = null,
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Transient
    var lastShowTime: Long = 0 //上次的展示时间
)

/*
 * Holds one pop-up image: action and imageUrl default to null, while height, id, popId and width
 * must be in the JSON.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopImage(
    @Json(name = "action")
    val action: String? = null,
    @Json(name = "height")
    val height: Int,
    @Json(name = "id")
    val id: Int,
    @Json(name = "imageUrl")
    val imageUrl: String? = null,
    @Json(name = "popId")
    val popId: Int,
    @Json(name = "width")
    val width: Int
)

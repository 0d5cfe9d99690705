/*
 * Holds a tab's normal and selected image, both optional and defaulting to null.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomTabConfig(
    val img: String? = null,
    val selectedImg: String? = null,
)

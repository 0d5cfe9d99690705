/*
 * Holds one home-page component record read from JSON: optional text, image URL and placement
 * rectangle, plus image width and height defaulting to zero.
 */
package com.moe.koutlet.index.home.entity.component

import cn.leo.paging_ktx.adapter.DifferData

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentData(
    val id: String? = null,
    val imgUrl: String? = null,
    val content: String? = null,
    val title: String? = null,
    val rect: ComponentRect? = null,
    var imgWidth: Int = 0,
    var imgHeight: Int = 0,
) : DifferData {
}

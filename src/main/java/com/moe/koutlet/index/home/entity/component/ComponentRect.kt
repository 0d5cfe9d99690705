/*
 * Integer position and size of a component, all four required.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentRect(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
) {
}

/*
 * Home component with a required edge flag, ratio and item list, plus an optional image URL and
 * name.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiClickAreaComponent(
    override val componentType: Int,
    override val name: String? = null,
    val isShowEdge: Int,
    val ratio: Float,
    val data: List<ComponentData>,
    val imgUrl: String? = null,
): BaseHomeComponent(componentType, name)

/*
 * Describes a banner home component: componentType, isShowEdge, ratio and the data list are
 * required, and name is optional and defaults to null.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerComponent(
    override val componentType: Int,
    override val name: String? = null,
    val isShowEdge: Int,
    val ratio: Float,
    val data: List<ComponentData>
) : BaseHomeComponent(componentType, name)

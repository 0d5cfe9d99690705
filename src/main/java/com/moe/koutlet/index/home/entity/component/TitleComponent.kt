/*
 * Holds the settings of a title component and passes componentType and name up to
 * BaseHomeComponent.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; non-null properties without defaults must appear in the JSON, and
 * the rest fall back to their defaults.
 */
@JsonClass(generateAdapter = true)
data class TitleComponent(
    override val componentType: Int,
    override val name: String? = null,
    val isShowEdge: Int,
    val isShowTopRadius: Int,
    val isShowBottomRadius: Int,
    val height: Int,
    val backgroundImgUrl: String? = null,
    val backgroundColor: String? = null,
    val isShowMore: Int = 0,
    val titleConfig: TitleConfig? = null,
    val subtitleConfig: TitleConfig? = null,
    val content: String? = null
) : BaseHomeComponent(componentType, name)

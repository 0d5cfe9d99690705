/*
 * Holds one multi-image home component read from JSON: layout values, the data list, spacing and
 * display flags, with class defaults for name, scroll, spacing and background color.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiImagesComponent(
    override val componentType: Int,
    override val name: String? = null,
    val isShowEdge: Int,
    val rows: Int,
    val ratio: Float,
    val imgPerScreen: Float,
    val isShowScroll: Int = 0,
    val data: List<ComponentData>,
    val itemMargin: Int = 0,
    val interItemSpacing: Int = 0,
    val lineSpacing: Int = 0,
    val backgroundColor: String? = "#FFFFFF",
    val isShowTopRadius: Int,
    val isShowBottomRadius: Int
): BaseHomeComponent(componentType, name)

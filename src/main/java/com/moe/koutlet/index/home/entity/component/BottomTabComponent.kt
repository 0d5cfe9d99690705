/*
 * Holds the bottom tab bar settings parsed from the home page JSON: text colours, background image
 * or colour, and one BottomTabConfig per tab. Every property has a default, so any key may be
 * missing.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomTabComponent(
    override val componentType: Int = -1,
    override val name: String? = null,
    val textColor: String? = null,
    val selectedTextColor: String? = null,
    val tabBgImg: String? = null,
    val tabBgColor: String? = null,
    val home: BottomTabConfig? = null,
    val category: BottomTabConfig? = null,
    val cart: BottomTabConfig? = null,
    val me: BottomTabConfig? = null,
) : BaseHomeComponent(componentType, name)

/*
 * Holds an icon's type code and its selected, checked and enabled flags for Moshi serialization.
 */
package com.moe.koutlet.setting.icon.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconModel(
    val type: Int = 0,
    var isSelected: Boolean = false,
    var isChecked: Boolean = false,
    var isEnable: Boolean = true
)

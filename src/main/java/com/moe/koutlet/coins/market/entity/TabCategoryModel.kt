/*
 * One category tab: its type, label and selection flag, defaulting to all-categories.
 */
package com.moe.koutlet.coins.market.entity

data class TabCategoryModel(
    val type:Int=TabCategoryType.TYPE_ALL_CATEGORY,
    var name: String = "",
    var isSelected: Boolean = false
)

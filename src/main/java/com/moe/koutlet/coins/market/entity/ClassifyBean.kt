/*
 * One category with an id and a name, plus a mutable isSelected flag that defaults to false.
 */
package com.moe.koutlet.coins.market.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassifyBean(
    val classifyId: Int,
    val classifyName: String,
    var isSelected: Boolean = false,
)

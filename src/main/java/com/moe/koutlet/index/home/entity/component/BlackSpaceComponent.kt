/*
 * Home component with four required Int fields, an optional name, and a background string read
 * from the "data" key, defaulting to "#F7F7F7".
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlackSpaceComponent(
    override val componentType: Int,
    override val name: String? = null,
    val isShowEdge:Int,
    val isShowTopRadius:Int,
    val isShowBottomRadius:Int,
    val height:Int,
    @Json(name = "data") val background:String? = "#F7F7F7"
): BaseHomeComponent(componentType, name)

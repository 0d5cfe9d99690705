/*
 * Declares an SKU record whose fields all have defaults, so partial JSON still decodes.
 */
package com.moe.koutlet.index.me.promotion.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkuBean(
    val id: Int = 0,
    val img: String = "",
    val maxCommissionAwardNum: Int? = null,
    val pid: Int = 0,
    val price: Int = 0
)

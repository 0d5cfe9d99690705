/*
 * Declares an SKU record with required id, img, pid and price, plus two optional nullable extras.
 */
package com.moe.koutlet.index.me.promotion.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sku(
    val afterDiscount: Int? = null,
    val id: Int,
    val img: String,
    val maxCommissionAwardNum: Int? = null,
    val pid: Int,
    val price: Int
)

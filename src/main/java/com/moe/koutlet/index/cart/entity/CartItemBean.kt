/*
 * Wraps decoded cart lines that share one cartType and an optional bundled-deal id.
 */
package com.moe.koutlet.index.cart.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemBean(
    val cartType: Int = 1,
    val list: List<CartItem> = emptyList(),
    val bundledDealId: Int? = null
)

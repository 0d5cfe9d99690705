package com.moe.koutlet.index.cart.entity

import com.squareup.moshi.JsonClass

//购物车数量
@JsonClass(generateAdapter = true)
data class CartCountEntity(
    val activeCount: Int = 0
)

/*
 * Maps the cart API's JSON response onto a login status and several product lists; any list
 * missing from the JSON defaults to empty.
 */
package com.moe.koutlet.index.cart.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartResponse(
    @Json(name = "login_status")var loginStatus: Int = 0,
    @Json(name = "data")
    val commonProducts: List<CartItem> = emptyList(),
    @Json(name = "newCustList")
    val newUserProducts: List<CartItem> = emptyList(),
    @Json(name = "limitProList")
    val limitProducts: List<CartItem> = emptyList(),

    @Json(name = "commonList")
    val commonList: List<CartItemBean> = emptyList(),
) {
    // Empty when every entry has cart type 5
    fun cartItemsIsEmpty() = commonList.all{it.cartType == CartType.CART_TYPE_UNABLE}
}

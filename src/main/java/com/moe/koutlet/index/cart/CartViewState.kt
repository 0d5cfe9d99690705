/*
 * Holds one snapshot of the cart screen's state, with defaults for an empty, logged-out cart. The
 * derived properties below re-filter cartItems to CartItem rows on every read, so they always
 * match the current list.
 */
package com.moe.koutlet.index.cart

import cn.leo.paging_ktx.adapter.DifferData
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.index.cart.entity.CartComputeResponse
import com.moe.koutlet.index.cart.entity.CartItem
import com.moe.koutlet.index.cart.entity.CartProductAttributeEntity

data class CartViewState(
    val cartItems: List<DifferData> = emptyList(),
    val idleCartItems: List<DifferData> = emptyList(),
    val loginStatus: Int = 0,
    val cartComputeResponse: CartComputeResponse? = null,
    val skuDialogProduct: Pair<CartProductAttributeEntity, CartItem>? = null,
    val actionMode: Int = 0,
    val isShowBack: Boolean = false,
    val cartLoadStatus: LoadState = LoadState.Success,
    var addressId: Int = 0
) {
    /**
     * cartItems can hold other DifferData rows, and only CartItem entries count here.
     */
    val isCartItemsEmpty: Boolean
        get() = cartItems.filterIsInstance<CartItem>().isEmpty()

    /**
     * Counts only the CartItem rows, so header or other rows in cartItems are left out.
     */
    fun getCartItemCount(): Int = cartItems.filterIsInstance<CartItem>().size

    val cartItemsCount: Int
        get() = getCartItemCount()

    /**
     * The empty check is needed because all() returns true on an empty list. For example, with no
     * CartItems the result is false, and with selections 1 and 0 it is also false.
     */
    val isAllSelected: Boolean
        get() = cartItems.filterIsInstance<CartItem>().all { it.selected == 1 } && !isCartItemsEmpty
}

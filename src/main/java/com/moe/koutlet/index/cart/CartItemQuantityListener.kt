/*
 * Forwards a cart item's new quantity to the view model's updateGoodsNum, keyed by the item's id.
 */
package com.moe.koutlet.index.cart

import com.moe.koutlet.index.cart.entity.CartItem

internal class CartItemQuantityListener(private val fragment: CartFragment) :
    (CartItem, Int) -> Unit {
    override fun invoke(item: CartItem, quantity: Int) {
        fragment.viewModel.updateGoodsNum(item.id, quantity)
    }
}

/*
 * Flags the last CartItem in the idle list as the final product. It then hands the whole list,
 * including entries that are not CartItems, to the idle adapter on the fragment's lifecycle scope.
 */
package com.moe.koutlet.index.cart

import androidx.lifecycle.lifecycleScope
import cn.leo.paging_ktx.adapter.DifferData
import com.moe.koutlet.index.cart.entity.CartItem

internal class CartIdleListObserver(val fragment: CartFragment) : Function1<List<DifferData>, Unit> {
    override fun invoke(idleCartList: List<DifferData>) {
        this.updateIdleCartList(idleCartList)
    }

    private fun updateIdleCartList(idleCartList: List<DifferData>) {
        val cartItems = mutableListOf<CartItem>()
        for (item in idleCartList) {
            if (item is CartItem) {
                cartItems.add(item)
            }
        }
        cartItems.lastOrNull()?.isLastProduct = true
        // If cartIdleAdapter is null, the flag is still set but nothing is displayed.
        fragment.cartIdleAdapter?.setList(fragment.lifecycleScope, idleCartList)
    }
}

/*
 * Prepares the main cart list for display. It recomputes the first and last flags of each CartItem
 * by cart group, passes the whole list to the adapter, may scroll once to the top, and then asks
 * the view model to recompute totals. The scroll runs only after CartAllCheckedListener has set
 * the flag.
 */
package com.moe.koutlet.index.cart

import androidx.lifecycle.lifecycleScope
import cn.leo.paging_ktx.adapter.DifferData
import com.moe.koutlet.index.cart.entity.CartItem
import com.moe.koutlet.index.cart.entity.CartType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CartListObserver(val fragment: CartFragment) : Function1<List<DifferData>, Unit> {
    override fun invoke(list: List<DifferData>) {
        this.updateCartList(list)
    }

    private fun updateCartList(list: List<DifferData>) {
        val cartItems = mutableListOf<CartItem>()
        for (item in list) {
            if (item is CartItem) {
                cartItems.add(item)
            }
        }
        // Reset the flags, then mark the last item of each cart group
        cartItems.forEach { it.isFirstProduct = false; it.isLastProduct = false; }
        val cartCommonProducts = cartItems.filter { it.cartType == CartType.CART_TYPE_COMMON }
        // Common and bundle deal items use their own position flags, so more than one item per
        // group can be marked last.
        cartCommonProducts.forEach { if (it.isCommonProductLastPosition) it.isLastProduct = true }
        val cartDealProducts = cartItems.filter { it.cartType == CartType.CART_TYPE_BUNDLE_DEAL }
        cartDealProducts.forEach { if (it.isBundleDealProductLastPosition) it.isLastProduct = true }
        // For the new-user and limit groups, only the final matching item is marked.
        cartItems.lastOrNull { it.cartType == CartType.CART_TYPE_NEW_USER }?.isLastProduct = true
        cartItems.lastOrNull { it.cartType == CartType.CART_TYPE_LIMIT }?.isLastProduct = true
        fragment.cartAdapter?.setList(fragment.lifecycleScope, list)
        if (fragment.isScrollFirstPosition) {
            // The flag is cleared before launching, so later list updates do not scroll again.
            fragment.isScrollFirstPosition = false
            fragment.lifecycleScope.launch {
                delay(500L)
                fragment.binding.itemList.scrollToPosition(0)
            }
        }
        // This runs on every list update, after the adapter has been given the list.
        fragment.viewModel.cartCompute()
    }
}

/*
 * Sets up the paging list of idle cart items: a header with a button that removes all idle items,
 * and item rows that can each be deleted or opened in product details. Both removal paths pass
 * true as the second removeCartItems argument, unlike the main cart list.
 */
package com.moe.koutlet.index.cart

import app.cart.CartIdleHeaderAdapter
import app.cart.CartItemAdapter
import cn.leo.paging_ktx.ext.PagingBuilder
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.index.cart.entity.CartItem
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.util.EventTracker

internal class CartIdleAdapterBuilder(private val fragment: CartFragment) :
    (PagingBuilder) -> Unit {
    override fun invoke(adapterBuilder: PagingBuilder) {
        adapterBuilder.addHolder(CartIdleHeaderAdapter()) {
            clickBind(ResourceIds.removeAllIdle) {
                EventTracker.logEvent(MoeApplication.contextDelegate, "RemoveAll")
                // Reads the UI state at click time, keeps only CartItem entries and sends their
                // ids; if none are present, an empty list is passed.
                fragment.removeCartItems(fragment.viewModel.uiState.value.idleCartItems
                    .filterIsInstance<CartItem>()
                    .map { it.id }, true)
            }
        }
        adapterBuilder.addHolder(CartItemAdapter()) {
            clickBind(ResourceIds.idleItemDelete) {
                EventTracker.logEvent(MoeApplication.contextDelegate, "Delete")
                fragment.removeCartItems(listOf(it.data.id), true)
            }
            clickBind(ResourceIds.productInfo) {
                // Skips the click when the fragment has no activity, since requireActivity would
                // throw.
                if (fragment.activity == null) {
                    return@clickBind
                }
                NewProductDetailActivity.start(
                    fragment.requireActivity(),
                    it.data.pid,
                    "cart"
                )
            }
        }
    }
}

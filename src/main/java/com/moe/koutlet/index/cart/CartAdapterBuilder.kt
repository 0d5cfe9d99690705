/*
 * Sets up the cart's main paging list by adding holders for the header, empty, limit, new-user and
 * bundle-deal rows, each with a registrar bound to the fragment, and then the cart item row. The
 * item row's clicks all route through the fragment or its view model. Because the class is itself
 * a function of PagingBuilder, it can be passed wherever that configuration lambda is taken.
 */
package com.moe.koutlet.index.cart

import androidx.recyclerview.widget.RecyclerView
import app.cart.CartBundleDealHeaderAdapter
import app.cart.CartEmptyAdapter
import app.cart.CartItemHeaderAdapter
import app.cart.CartLimitHeaderAdapter
import app.cart.CartNewUserHeaderBinder
import app.cart.CartQuantityAdapter
import cn.leo.paging_ktx.ext.PagingBuilder
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.util.EventTracker

internal class CartAdapterBuilder(
    private val fragment: CartFragment,
    private val recyclerView: RecyclerView
) : (PagingBuilder) -> Unit {
    override fun invoke(adapterBuilder: PagingBuilder) {
        adapterBuilder.addHolder(CartItemHeaderAdapter(), registerHolder = HeaderHolderRegistrar(fragment))
        adapterBuilder.addHolder(CartEmptyAdapter(), registerHolder = EmptyHolderRegistrar(fragment))
        adapterBuilder.addHolder(CartLimitHeaderAdapter(), registerHolder = LimitHolderRegistrar(fragment))
        adapterBuilder.addHolder(CartNewUserHeaderBinder(), registerHolder = NewUserHolderRegistrar(fragment))
        // The bundle-deal registrar is the only one that also receives the RecyclerView.
        adapterBuilder.addHolder(
            CartBundleDealHeaderAdapter(),
            registerHolder = BundleHolderRegistrar(recyclerView, fragment)
        )
        adapterBuilder.addHolder(CartQuantityAdapter(CartItemQuantityListener(fragment))) {
            // A selected value of 1 means selected, so this flips the selection
            itemClick { fragment.viewModel.selectCartItem(it.data.id, it.data.selected != 1) }
            // Passes false as the second removeCartItems argument, while the idle list passes true
            // for the same call.
            clickBind(ResourceIds.cartItemDelete) {
                EventTracker.logEvent(MoeApplication.contextDelegate, "Delete")
                fragment.removeCartItems(listOf(it.data.id), false)
            }
            clickBind(ResourceIds.productInfo) {
                // requireActivity throws when the fragment is not attached, so a click that
                // arrives after detach returns here instead of crashing.
                if (fragment.activity == null) {
                    return@clickBind
                }
                NewProductDetailActivity.start(fragment.requireActivity(), it.data.pid,"cart")
            }
            clickBind(ResourceIds.cartItemAction) {
                fragment.viewModel.getProductAttribute(it.data)
            }
            // The checkbox toggles the same way as a row click: selected 1 sends false, and any
            // other value such as 0 sends true.
            clickBind(ResourceIds.cartItemCheck) {
                fragment.viewModel.selectCartItem(it.data.id, it.data.selected != 1)
            }
        }
    }
}

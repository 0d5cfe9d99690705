/*
 * Wires click handlers for bundle-deal header rows in the cart list. Tapping the header opens that
 * deal's page. Tapping its checkbox toggles selection of every bundle-deal cart item that shares
 * the header's bundledDealId. Selection goes through the view model, using ids gathered from the
 * adapter's current items.
 */
package com.moe.koutlet.index.cart

import androidx.recyclerview.widget.RecyclerView
import cn.leo.paging_ktx.ext.HolderBuilder
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.index.cart.entity.CartBundleDealHeaderEntity
import com.moe.koutlet.index.cart.entity.CartItem
import com.moe.koutlet.index.cart.entity.CartType
import com.moe.koutlet.product.bundle.BundleDealsActivity

internal class BundleHolderRegistrar(
    private val recyclerView: RecyclerView,
    private val fragment: CartFragment,
) : (HolderBuilder<CartBundleDealHeaderEntity>) -> Unit {
    override fun invoke(holder: HolderBuilder<CartBundleDealHeaderEntity>) {
        holder.onItemChildClick(ResourceIds.bundleDealHeader) { event ->
            val bundledDealId = event.data.bundledDealId.toString()
            // The deal id is passed to the activity as a string.
            BundleDealsActivity.start(recyclerView.context, bundledDealId)
        }
        holder.onItemChildClick(ResourceIds.selectCheckbox) { event ->
            val header = event.data
            // If the adapter is null, ids is empty and selectItems is still called with an empty
            // list.
            val ids = fragment.cartAdapter?.getItems()
                ?.filterIsInstance<CartItem>()
                ?.filter { it.cartType == CartType.CART_TYPE_BUNDLE_DEAL && it.bundledDealId == header.bundledDealId }
                ?.map { it.id }
                ?: emptyList()
            // The new state is the inverse of the header's flag, so a selected header deselects
            // all its items.
            fragment.viewModel.selectItems(ids, !header.isSelected)
        }
    }
}

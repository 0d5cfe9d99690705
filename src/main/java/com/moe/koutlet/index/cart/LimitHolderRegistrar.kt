/*
 * Handles the select checkbox on the limited-product header by toggling selection of cart items
 * flagged isLimitProduct.
 */
package com.moe.koutlet.index.cart

import cn.leo.paging_ktx.ext.HolderBuilder
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.index.cart.entity.CartItem
import com.moe.koutlet.index.cart.entity.CartLimitHeaderEntity

internal class LimitHolderRegistrar(private val fragment: CartFragment) :
    (HolderBuilder<CartLimitHeaderEntity>) -> Unit {
    override fun invoke(holder: HolderBuilder<CartLimitHeaderEntity>) {
        holder.onItemChildClick(ResourceIds.selectCheckbox) { event ->
            val header = event.data
            val ids = fragment.cartAdapter?.getItems()
                ?.filterIsInstance<CartItem>()
                ?.filter { it.isLimitProduct }
                ?.map { it.id }
                ?: emptyList()
            // The target state is the inverse of the header's isSelected.
            fragment.viewModel.selectItems(ids, !header.isSelected)
        }
    }
}

/*
 * Handles the select checkbox on ordinary-item group headers. It toggles every common-type cart
 * item whose product id appears in that header's product id list.
 */
package com.moe.koutlet.index.cart

import cn.leo.paging_ktx.ext.HolderBuilder
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.index.cart.entity.CartItem
import com.moe.koutlet.index.cart.entity.CartItemHeaderEntity
import com.moe.koutlet.index.cart.entity.CartType

internal class HeaderHolderRegistrar(private val fragment: CartFragment) :
    (HolderBuilder<CartItemHeaderEntity>) -> Unit {
    override fun invoke(holder: HolderBuilder<CartItemHeaderEntity>) {
        holder.onItemChildClick(ResourceIds.selectCheckbox) { event ->
            val header = event.data
            // Toggle selection of all normal cart items belonging to this header
            val ids = fragment.cartAdapter?.getItems()
                ?.filterIsInstance<CartItem>()
                ?.filter { it.cartType == CartType.CART_TYPE_COMMON && header.productIdList.contains(it.pid) }
                ?.map { it.id }
                ?: emptyList()
            // A null adapter sends an empty list, and the target state is the header flag
            // inverted.
            fragment.viewModel.selectItems(ids, !header.isSelected)
        }
    }
}

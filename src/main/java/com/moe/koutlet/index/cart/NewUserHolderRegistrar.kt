package com.moe.koutlet.index.cart

import cn.leo.paging_ktx.ext.HolderBuilder
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.index.cart.entity.CartItem
import com.moe.koutlet.index.cart.entity.CartNewUserHeaderEntity

internal class NewUserHolderRegistrar(private val fragment: CartFragment) :
    (HolderBuilder<CartNewUserHeaderEntity>) -> Unit {
    override fun invoke(holder: HolderBuilder<CartNewUserHeaderEntity>) {
        holder.onItemChildClick(ResourceIds.selectCheckbox) { event ->
            val header = event.data
            // Only welfare products whose pid equals the header's productId match. A null adapter
            // yields an empty list.
            val ids = fragment.cartAdapter?.getItems()
                ?.filterIsInstance<CartItem>()
                ?.filter { it.isWelfareProduct && it.pid == header.productId }
                ?.map { it.id }
                ?: emptyList()
            fragment.viewModel.selectItems(ids, !header.isSelected)
        }
    }
}

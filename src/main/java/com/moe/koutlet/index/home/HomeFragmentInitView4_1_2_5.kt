/*
 * Registers a click handler on single-column product holders that opens the product detail screen
 * for the clicked item's productId, with a fixed source label.
 */
package com.moe.koutlet.index.home

import cn.leo.paging_ktx.ext.HolderBuilder
import cn.leo.paging_ktx.ext.EventData
import com.moe.koutlet.index.home.entity.component.SingleColumnsProduct
import com.moe.koutlet.product.detail.NewProductDetailActivity

internal class HomeFragmentInitView4_1_2_5(private val fragment: HomeFragment) :
    (HolderBuilder<SingleColumnsProduct>) -> Unit {
    private fun registerProductHolder(holder: HolderBuilder<SingleColumnsProduct>) {
        holder.onItemClick { openProductDetail(fragment, it) }
    }

    private fun openProductDetail(
        fragment: HomeFragment,
        it: EventData<SingleColumnsProduct>
    ) {
        // Returning early when detached keeps requireActivity below from throwing
        // IllegalStateException.
        if (fragment.activity == null) return;
        NewProductDetailActivity.start(
            fragment.requireActivity(),
            it.data.product.productId,
            "daily discover"
        )
    }

    override fun invoke(holder: HolderBuilder<SingleColumnsProduct>) {
        registerProductHolder(holder)
    }
}

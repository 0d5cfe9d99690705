/*
 * Registers an item click handler on product holders that opens the detail screen for the clicked
 * product, passing "daily discover" as the source.
 */
package com.moe.koutlet.index.home

import cn.leo.paging_ktx.ext.HolderBuilder
import cn.leo.paging_ktx.ext.ItemClickEvent
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.product.detail.NewProductDetailActivity

class DiscoverHolderBuilder(private val homeFragment: HomeFragment) :
    (HolderBuilder<ProductEntity>) -> Unit {
    override fun invoke(addHolder: HolderBuilder<ProductEntity>) {
        addHolder.apply {
            register { openDetail(homeFragment, it) }
        }
    }

    private fun openDetail(fragment: HomeFragment, event: ItemClickEvent) {
        // Ignores the click once the fragment is detached, because requireActivity would throw.
        if (fragment.activity == null) return
        NewProductDetailActivity.start(
            fragment.requireActivity(), (event.item as ProductEntity).productId, "daily discover"
        )
    }
}

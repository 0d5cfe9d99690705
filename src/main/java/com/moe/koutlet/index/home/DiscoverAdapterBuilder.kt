/*
 * Sets up the paging adapter for the discover list with a recommend header holder, then a product
 * holder whose item clicks are handled by DiscoverHolderBuilder.
 */
package com.moe.koutlet.index.home

import cn.leo.paging_ktx.ext.PagingBuilder
import product.ProductAdapter
import app.product.RecommendHeaderAdapter

class DiscoverAdapterBuilder(private val homeFragment: HomeFragment) :
    (PagingBuilder) -> Unit {
    override fun invoke(buildAdapter: PagingBuilder) {
        buildAdapter.apply {
            addHolder(RecommendHeaderAdapter())
            ProductAdapter().apply {
                // Keeps any existing padding but zeroes its bottom edge; when no padding is set it
                // stays null.
                itemPadding = itemPadding?.copy(bottom = 0)
                addHolder(this, listener = DiscoverHolderBuilder(homeFragment))
            }
        }
    }
}

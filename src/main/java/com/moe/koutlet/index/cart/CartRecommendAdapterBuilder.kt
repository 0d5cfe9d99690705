/*
 * Sets up the recommendation list with a header, product rows that open product details tagged
 * "cart recommend for you", and the view model's pager as the data source.
 */
package com.moe.koutlet.index.cart

import app.cart.CartProductHeaderBinder
import cn.leo.paging_ktx.ext.PagingBuilder
import com.moe.koutlet.product.detail.NewProductDetailActivity
import product.ProductAdapter

internal class CartRecommendAdapterBuilder(private val fragment: CartFragment) :
    (PagingBuilder) -> Unit {
    override fun invoke(adapterBuilder: PagingBuilder) {
        adapterBuilder.addHolder(CartProductHeaderBinder())
        adapterBuilder.addHolder(ProductAdapter()) {
            itemClick {
                // Skips the click when the fragment has no activity, since requireActivity would
                // throw.
                if (fragment.activity == null) {
                    return@itemClick
                }
                NewProductDetailActivity.start(
                    fragment.requireActivity(),
                    it.data.productId,
                    "cart recommend for you"
                )
            }
        }
        // A pager is requested from the view model each time this builder runs.
        adapterBuilder.setPager(fragment.viewModel.getRecommendPager())
    }
}

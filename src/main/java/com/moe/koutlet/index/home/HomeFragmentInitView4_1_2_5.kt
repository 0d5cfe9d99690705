package com.moe.koutlet.index.home

import cn.leo.paging_ktx.ext.g_2
import cn.leo.paging_ktx.ext.q_2
import com.moe.koutlet.index.home.entity.component.SingleColumnsProduct
import com.moe.koutlet.product.detail.NewProductDetailActivity

/**
 * Registers a product-detail opener on each SingleColumnsProduct holder.
 */
internal class HomeFragmentInitView4_1_2_5(private val fragment: HomeFragment) :
    (g_2<SingleColumnsProduct>) -> Unit {
    private fun registerProductHolder(holder: g_2<SingleColumnsProduct>) {
        holder.b { openProductDetail(fragment, it) }
    }

    private fun openProductDetail(
        fragment: HomeFragment,
        it: q_2<SingleColumnsProduct>
    ) {
        // Returns early when detached, since requireActivity would otherwise throw.
        if (fragment.activity == null) return;
        // Opens detail by productId with the fixed label "daily discover".
        NewProductDetailActivity.start(
            fragment.requireActivity(),
            it.b().product.productId,
            "daily discover"
        )
    }

    override fun invoke(holder: g_2<SingleColumnsProduct>) {
        registerProductHolder(holder)
    }
}

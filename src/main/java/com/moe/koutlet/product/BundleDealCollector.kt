/*
 * Applies bundle-deal responses to the product page. A 200 response with a nonzero bundledDealId
 * shows the bundle row, stores the deal on the activity and fills the marquee text; two seconds
 * later it turns on scrolling at speed 12 and sets the text again. Code 0 and any other code
 * change nothing.
 */
package com.moe.koutlet.product

import android.view.View
import com.moe.koutlet.product.bundle.BundleDealTextFormatter
import com.moe.koutlet.product.bundle.entity.BundleDealBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class BundleDealCollector(private val activity: ProductDetailActivity) : FlowCollector<ApiResponse<BundleDealBean>> {
    override suspend fun emit(value: ApiResponse<BundleDealBean>) {
        when (value.code) {
            0 -> {}
            200 -> {
                // Null data compares unequal to 0, so the row is shown and bundleDeal is set to
                // null before the null check below returns.
                activity.binding.clProductBundle.visibility =
                    if (value.data?.bundledDealId == 0) View.GONE else View.VISIBLE
                if (value.data?.bundledDealId == 0) return
                activity.bundleDeal = value.data
                val bundleText = value.data ?: return
                activity.binding.marqueeText.text =
                    BundleDealTextFormatter.buildDealSpannable(activity, bundleText)
                delay(2000)
                activity.binding.marqueeText.isMarquee = true
                activity.binding.marqueeText.marqueeSpeed = 12.0f
                activity.binding.marqueeText.text =
                    BundleDealTextFormatter.buildDealSpannable(activity, bundleText)
            }
        }
    }
}

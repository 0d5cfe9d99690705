/*
 * Maps list view types to item layouts, picking the compact variant of the product, postage and
 * exclusive layouts when voucherLayoutSize is 0.
 */
package com.moe.koutlet.voucher.adapter

import recycler.LayoutProvider
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.voucher.entity.VoucherListType

class VoucherLayoutResolver(private val voucherLayoutSize: Int) : LayoutProvider {
    // voucherLayoutSize 为 0 时使用紧凑布局，其余尺寸使用常规布局
    override fun getItemLayout(viewType: Int) = when (viewType) {
        // The header and any unknown view type both resolve to the default layout.
        VoucherListType.HEADER -> LayoutRes.voucherDefault
        VoucherListType.PRODUCT -> if (voucherLayoutSize == 0) LayoutRes.voucherNormalCompact else LayoutRes.voucherNormal
        VoucherListType.POSTAGE -> if (voucherLayoutSize == 0) LayoutRes.voucherTabsCompact else LayoutRes.voucherTabs
        VoucherListType.EXCLUSIVE -> if (voucherLayoutSize == 0) LayoutRes.voucherExclusiveCompact else LayoutRes.voucherExclusive
        else -> LayoutRes.voucherDefault
    }

}

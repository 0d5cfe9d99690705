/*
 * Cart list row for the new-user header, carrying welfare, product and selection flags, and
 * telling the paging differ how to match and compare such rows.
 */
package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.DifferData

/**
 * 新人专属标题栏
 */
class CartNewUserHeaderEntity(
    var isWelfareProduct: Boolean = false,
    var productId: Int = 0,
    var isSelected: Boolean = false,
) : DifferData {
    /**
     * Since equals is not overridden, contents match only for the very same instance, so any newly
     * built header is redrawn.
     */
    override fun areContentsTheSame(data: DifferData): Boolean {
        return data == this
    }

    /**
     * Any two headers of this type count as the same list item.
     */
    override fun areItemsTheSame(data: DifferData): Boolean {
        return data is CartNewUserHeaderEntity
    }

    override fun getChangePayload(data: DifferData): Any? {
        return super.getChangePayload(data)
    }

}

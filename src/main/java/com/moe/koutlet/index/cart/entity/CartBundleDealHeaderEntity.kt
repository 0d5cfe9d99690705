/*
 * Cart header row for a bundle deal. The paging differ treats any two headers as the same item and
 * compares their contents by data-class equality.
 */
package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.DifferData

data class CartBundleDealHeaderEntity(
    var bundledDealId: Int = 0,
    var name: String = "",
    var desc: String = "",
    var isSelected: Boolean = false
) : DifferData {
    override fun areContentsTheSame(data: DifferData): Boolean {
        return data == this
    }

    override fun areItemsTheSame(data: DifferData): Boolean {
        return data is CartBundleDealHeaderEntity
    }

    override fun getChangePayload(other: DifferData): Any? {
        return super.getChangePayload(other)
    }
}

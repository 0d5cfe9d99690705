package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.c_2

data class CartBundleDealHeaderEntity(
    var bundledDealId: Int = 0,
    var name: String = "",
    var desc: String = "",
    var isSelected: Boolean = false
) : c_2 {
    override fun areContentsTheSame(data: c_2): Boolean {
        return data == this
    }

    /**
     * Any two headers count as the same item, so only content equality decides whether a row is
     * rebound.
     */
    override fun areItemsTheSame(data: c_2): Boolean {
        return data is CartBundleDealHeaderEntity
    }

    override fun getChangePayload(other: c_2): Any? {
        return super.getChangePayload(other)
    }
}

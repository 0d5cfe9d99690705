package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.c_2

class CartItemHeaderEntity(var productIdList: MutableList<Int> = arrayListOf(),var isSelected: Boolean = false): c_2{
    /**
     * Any two header instances count as the same list item.
     */
    override fun areItemsTheSame(data: c_2): Boolean {
        return data is CartItemHeaderEntity
    }

    /**
     * The class does not override equals, so only the same instance counts as unchanged.
     */
    override fun areContentsTheSame(data: c_2): Boolean {
        return data == this
    }

}

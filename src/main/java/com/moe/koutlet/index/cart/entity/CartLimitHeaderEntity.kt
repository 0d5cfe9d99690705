package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.c_2

class CartLimitHeaderEntity( var isLimitProduct: Boolean = false,var isSelected: Boolean = false): c_2{
    /**
     * Any two limit header instances count as the same list item.
     */
    override fun areItemsTheSame(data: c_2): Boolean {
        return data is CartLimitHeaderEntity
    }

    /**
     * Without an equals override, == here means the same instance.
     */
    override fun areContentsTheSame(data: c_2): Boolean {
        return data == this
    }

}

/*
 * Cart list header row with product ids and a selection flag; any two headers diff as one item,
 * and contents match only for the same instance.
 */
package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.DifferData

class CartItemHeaderEntity(var productIdList: MutableList<Int> = arrayListOf(),var isSelected: Boolean = false): DifferData{
    override fun areItemsTheSame(data: DifferData): Boolean {
        return data is CartItemHeaderEntity
    }

    override fun areContentsTheSame(data: DifferData): Boolean {
        return data == this
    }

}

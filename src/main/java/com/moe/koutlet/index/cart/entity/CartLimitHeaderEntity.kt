/*
 * Cart list header row with isLimitProduct and isSelected flags; any two headers diff as one item,
 * and contents match only for the same instance.
 */
package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.DifferData

class CartLimitHeaderEntity( var isLimitProduct: Boolean = false,var isSelected: Boolean = false): DifferData{
    override fun areItemsTheSame(data: DifferData): Boolean {
        return data is CartLimitHeaderEntity
    }

    override fun areContentsTheSame(data: DifferData): Boolean {
        return data == this
    }

}

/*
 * Cart list row for the regular product header; it has no data of its own.
 */
package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.DifferData

/**
 * 常规标题栏
 */
class CartProductHeaderEntity : DifferData {
    /**
     * Without an equals override, contents match only for the same instance.
     */
    override fun areContentsTheSame(data: DifferData): Boolean {
        return data == this
    }

    /**
     * Every instance of this type counts as the same item.
     */
    override fun areItemsTheSame(data: DifferData): Boolean {
        return data is CartProductHeaderEntity
    }

    override fun getChangePayload(data: DifferData): Any? {
        return super.getChangePayload(data)
    }

}

package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.c_2

/**
 * 常规标题栏
 */
class CartProductHeaderEntity : c_2 {
    override fun areContentsTheSame(data: c_2): Boolean {
        return data == this
    }

    override fun areItemsTheSame(data: c_2): Boolean {
        // Every instance is the same item; contents match only for the same instance, as equals
        // isn't overridden.
        return data is CartProductHeaderEntity
    }

    override fun getChangePayload(data: c_2): Any? {
        return super.getChangePayload(data)
    }

}

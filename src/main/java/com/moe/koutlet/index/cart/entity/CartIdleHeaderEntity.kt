package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.c_2

class CartIdleHeaderEntity : c_2 {

    /**
     * Any two header instances count as the same item, since none carries an id.
     */
    override fun areContentsTheSame(data: c_2): Boolean {
        return data == this
    }

    override fun areItemsTheSame(data: c_2): Boolean {
        return data is CartIdleHeaderEntity
    }

    override fun getChangePayload(data: c_2):Any? {
        return super.getChangePayload(data)
    }
}

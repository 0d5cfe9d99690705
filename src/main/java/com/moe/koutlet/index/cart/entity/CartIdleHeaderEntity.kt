/*
 * Serves as a header row for list diffing: any two instances count as the same item, but their
 * contents match only for the identical instance.
 */
package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.DifferData

class CartIdleHeaderEntity : DifferData {

    override fun areContentsTheSame(data: DifferData): Boolean {
        return data == this
    }

    override fun areItemsTheSame(data: DifferData): Boolean {
        return data is CartIdleHeaderEntity
    }

    override fun getChangePayload(data: DifferData):Any? {
        return super.getChangePayload(data)
    }
}

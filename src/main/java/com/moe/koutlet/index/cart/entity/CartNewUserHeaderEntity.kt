package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.c_2

/**
 * 新人专属标题栏
 */
class CartNewUserHeaderEntity(
    var isWelfareProduct: Boolean = false,
    var productId: Int = 0,
    var isSelected: Boolean = false,
) : c_2 {
    override fun areContentsTheSame(data: c_2): Boolean {
        // Without an equals override this is identity, so any new instance counts as changed
        // content.
        return data == this
    }

    override fun areItemsTheSame(data: c_2): Boolean {
        // Any two instances count as the same item, whatever their productId or selection.
        return data is CartNewUserHeaderEntity
    }

    override fun getChangePayload(data: c_2): Any? {
        return super.getChangePayload(data)
    }

}

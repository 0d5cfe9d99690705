/*
 * Empty-cart row for a differ-based list: items match on type and isLogin, and contents match on
 * data-class equality.
 */
package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.DifferData

//购物车空数据
data class CartEmptyEntity(
    val isLogin: Boolean = false//是否登录
) : DifferData {
    override fun areContentsTheSame(data: DifferData): Boolean {
        return data == this
    }

    override fun areItemsTheSame(data: DifferData): Boolean {
        return data is CartEmptyEntity && isLogin == data.isLogin
    }
}

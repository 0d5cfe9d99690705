package com.moe.koutlet.index.cart.entity

import cn.leo.paging_ktx.adapter.c_2

//购物车空数据
data class CartEmptyEntity(
    val isLogin: Boolean = false//是否登录
) : c_2 {
    /**
     * Contents compare by data-class equality, which here covers only isLogin.
     */
    override fun areContentsTheSame(data: c_2): Boolean {
        return data == this
    }

    override fun areItemsTheSame(data: c_2): Boolean {
        return data is CartEmptyEntity && isLogin == data.isLogin
    }
}

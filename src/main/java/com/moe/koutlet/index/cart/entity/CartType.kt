/*
 * Holds integer codes 1 to 5 naming cart kinds; being const vals, they are inlined wherever code
 * compares against them.
 */
package com.moe.koutlet.index.cart.entity

object CartType {
    /**
     * 普通购物车
     */
    const val CART_TYPE_COMMON = 1


    /**
     * 套餐购物车
     */
    const val CART_TYPE_BUNDLE_DEAL = 2

    /**
     * 新人专享
     */
    const val CART_TYPE_NEW_USER = 3

    /**
     * 限时抢购
     */
    const val CART_TYPE_LIMIT = 4

    /**
     * 不可用
     */
    const val CART_TYPE_UNABLE = 5

}

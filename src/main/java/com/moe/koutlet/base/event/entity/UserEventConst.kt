/*
 * Defines the string codes "0" to "4" that mark which kind of user event a record describes.
 */
package com.moe.koutlet.base.event.entity

object UserEventConst{
    //前端浏览行为置为0
    const val BROWSING_BEHAVIOR = "0"
    //搜索事件事件置为1
    const val SEARCH_BEHAVIOR = "1"
    //加购物车事件事件置为2
    const val ADD_CART = "2"
    //去除购物车事件事件置为3
    const val REMOVE_CART = "3"
    //购买事件置为4
    const val BUY_BEHAVIOR = "4"
}

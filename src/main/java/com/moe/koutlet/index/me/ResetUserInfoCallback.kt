/*
 * Item callback that zeroes all five order counters (to pay, ship, receive, review, returns) of a
 * MeOrdersEntity in place; null and other items are left alone.
 */
package com.moe.koutlet.index.me

import com.moe.koutlet.index.me.entity.MeOrdersEntity

// 重置用户信息Lambda
class ResetUserInfoCallback : (cn.leo.paging_ktx.adapter.DifferData?) -> Unit {
    override fun invoke(item: cn.leo.paging_ktx.adapter.DifferData?) {
        resetOrderCounts(item)
    }

    /**
     * 重置订单数量
     */
    private fun resetOrderCounts(item: cn.leo.paging_ktx.adapter.DifferData?) {
        if (item is MeOrdersEntity) {
            item.toPayNum = 0
            item.toShipNum = 0
            item.toReceiveNum = 0
            item.toReviewNum = 0
            item.toReturnsNum = 0
        }
    }
}

/*
 * Holds one order shown for reviewing, decoded from JSON by the generated adapter under the listed
 * key names, and serves as an item in a paging list.
 */
package com.moe.koutlet.reviews.entity

import cn.leo.paging_ktx.adapter.PagingItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Comment order.
 *
 * 评论的 订单 数据.
 * 核心字段:
 * [orderNo]: 订单号
 * [rewardCoin]: 获得的Coins
 */
@JsonClass(generateAdapter = true)
data class CommentOrder(
    @Json(name = "id") val id: Int,
    @Json(name = "sNo") val orderNo: String,
    @Json(name = "reward_coin") val rewardCoin: Int? = 0,
    @Json(name = "event_sign") val eventSign: String? = null,
    @Json(name = "record_coins") val recordCoins: Int? = 0,
    @Json(name = "otype") val oType: String? = null,
    @Json(name = "list") val productList: List<OrderProduct>
) : PagingItem {
    /**
     * Each of the three overrides only delegates to the PagingItem default, so diffing behaves as
     * if they were not declared.
     */
    override fun areItemsTheSame(newItem: PagingItem): Boolean {
        return super.areItemsTheSame(newItem)
    }

    override fun areContentsTheSame(newItem: PagingItem): Boolean {
        return super.areContentsTheSame(newItem)
    }

    override fun getChangePayload(newItem: PagingItem): Any? {
        return super.getChangePayload(newItem)
    }

    /**
     * Declared in the body, so it is left out of data class equals, hashCode, copy and toString,
     * and the adapter never reads or writes it.
     */
    @Transient
    var orderType: String? = null
}

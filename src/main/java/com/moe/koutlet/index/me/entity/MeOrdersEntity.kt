/*
 * Holds five order-status counters, each defaulting to zero, and implements DifferData.
 */
package com.moe.koutlet.index.me.entity

import cn.leo.paging_ktx.adapter.DifferData

data class MeOrdersEntity(
    var toPayNum: Int = 0,
    var toShipNum: Int = 0,
    var toReceiveNum: Int = 0,
    var toReviewNum: Int = 0,
    var toReturnsNum: Int = 0,
) : DifferData

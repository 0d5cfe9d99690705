/*
 * Mutable Moshi data class of a member's level and growth figures; every property defaults to
 * zero.
 */
package com.moe.koutlet.index.me.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberCenterAnalysisDataBean(
    var level: Int = 0, // 用户等级
    var currentGrowthValue: Int = 0, // 当前成长值
    var upgradeGrowthValue: Int = 0, // 升级成长值
    var otherRate: Float = 0f, // 其他比率
    var placeOrderRate: Float = 0f, // 下单比率
    var friendPlaceOrderRate: Float = 0f, // 朋友下单比率

)

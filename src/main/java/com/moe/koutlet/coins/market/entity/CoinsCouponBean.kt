/*
 * Holds one coupon that can be redeemed for coins, with its price, stock counts, images and linked
 * activity. The JsonClass annotation has Moshi generate an adapter, and keys missing from the JSON
 * keep the defaults below.
 */
package com.moe.koutlet.coins.market.entity

import com.moe.koutlet.coupon.entity.AvailableCouponEntity
import com.squareup.moshi.JsonClass

/**
 * Fields are mutable, so any holder of the bean can change them after parsing.
 */
@JsonClass(generateAdapter = true)
data class CoinsCouponBean(

    // 券id
    var id: Int = 0,
    // 券名称
    var name: String = "",
    // 活动类型
    var type: Int = 0,
    // 券类型
    var usageType: Int = 0,
    // 状态
    var status: Int = 0,
    // 券对应硬币数量
    var coinPrice: Int = 0,

    // 封面图
    var imgUrl: String = "",
    // 详情图
    var detailImgUrl: String? = null,

    // 可兑换数量
    var limitNum: Int? = null,
    // 已兑换数量
    var redeemNum: Int = 0,
    // 剩余数量
    var surplusNum: Int = 0,
    // 总券数
    var totalNum: Int = 0,

    // 当前会员金币
    var currentCoins: Int? = null,
    // 描述
    var description: String? = null,

    // 优惠券活动id
    var couponActivityId: Int? = null,
    // 邮费券活动id
    var postageActivityId: Int? = null,
    // 优惠券活动
    var couponActivity: AvailableCouponEntity? = null
)

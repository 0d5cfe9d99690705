/*
 * Holds one promotion item with its prices, commission, activity dates and links, decoded from
 * JSON.
 */
package com.moe.koutlet.index.me.promotion.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails on absent non-null fields that have no default, but fills in the
 * defaults when keys are missing. point and countDownMillis are var so they can change after
 * decoding.
 */
@JsonClass(generateAdapter = true)
data class ShareStoreBean(
    //活动类型
    val activityType: Int,
    //折后券后价
    val afterDiscount: Int? = null,

    //申请状态
    val applyStatus: Int,

    //申请时间
    val applyTime: String,

    //佣金
    val commissionAward: Double,
    val discount: Double,

    //活动结束时间
    val endTime: String,

    //活动项ID
    val hid: Int,

    //产品图片
    val imgurl: String,

    val maxCommissionAwardNum: Int? = null,

    //当前价格
    val money: Int,

    val pid: Int,

    //原价
    val price: Int,

    //产品名称
    val productTitle: String,

    val skuList: List<Sku> = emptyList(),

    //活动开始时间
    val startTime: String,

    //折后价格
    val zmoney: Int,
    //兑换码
    val redeemCode: String? = null,
    //推广链接
    val shortLink: String? = null,

    //PV
    var point: Int,
    var countDownMillis: Long? = null,
)

package com.moe.koutlet.product.list.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 商品详情
 */
@JsonClass(generateAdapter = true)
data class ProductBean(

    /**
     * 商品ID
     */
    @Json(name = "id") val id: Int = 0,

    /**
     * 图片链接
     */
    @Json(name = "imgurl") val imgUrl: String? = null,

    /**
     * 关键词
     */
    val keyword: String? = null,

    /**
     * 名称
     */
    val name: String? = null,

    /**
     * 价格
     */
    val price: Int = 0,

    /**
     * 标题
     */
    @Json(name = "product_title") val productTitle: String? = null,

    /**
     * 销售量
     */
    val volume: Int = 0,

    /**
     * 原价
     */
    @Json(name = "yprice") val yPrice: Int = 0,

    /**
     * 角标
     */
    @Json(name = "corner_mark") val cornerMark: String? = null,

    /**
     * 限时活动价
     */
    @Json(name = "limit_price") val limitPrice: Int? = 0,

    /**
     * 总销售量
     */
    @Json(name = "limit_num") val totalLimitNum: Int? = 0,

    /**
     * 限时活动状态
     */
    @Json(name = "limit_status") val limitStatus: Int? = null,

    /**
     * 商品分类
     */
    @Json(name = "product_class") val productClass: String? = null,

    /**
     * 分类ID
     */
    val classId: String? = null,

    /**
     * 是否是新人福利
     */
    @Json(name = "is_new_welfare") val isNewWelfare: Int? = 0,

    /**
     * 新人福利价
     */
    @Json(name = "welfare_price") val welfarePrice: Int? = null,

    /**
     * 视频
     */
    val video: String? = null,

    /**
     * 品类信息
     */
    val cid: Int? = null,

    /**
     * 佣金标识
     */
    @Json(name = "s_type") val sType: String? = null,

    val commissionAward: Double? = 0.0,
    val maxCommissionAwardNum: Int? = null,
)

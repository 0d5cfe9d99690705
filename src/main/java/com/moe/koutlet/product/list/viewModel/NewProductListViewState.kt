package com.moe.koutlet.product.list.viewModel

import com.moe.koutlet.category.entity.SubCategoryItem

/**
 * Built once from navigation extras. When isTag is true, categoryId holds the tag id and tagId
 * repeats it; otherwise tagId is null.
 *
 * Only categoryId and isTag are required. Every other field defaults to null, false, zero or an
 * empty string, so callers set just what applies.
 *
 * @property activityId 活动id
 * @property activityType 活动type
 * @property isShowEarn 是否显示活动冲赚
 * @property shareImg 活动分享图片
 * @property categories 筛选条件子分类列表
 * @property title 标题
 * @property subCateId 子分类id
 * @property tagId 标签id
 * @property bundleId 优惠组合套餐id
 * @property coinsCouponId coins coupon id
 * @property taskId task id
 * @property browseTime browse time,要求浏览计时要多久
 * @property taskCoins task奖励Coins
 * @property isPlaceOrder coins task 是否要求下单
 * @property isShare coins task 是否要求分享
 * @property shareCount coins task 分享数量
 */
data class NewProductListViewState constructor(
    val categoryId: String?,
    val isTag: Boolean,
    val activityId: String? = null,
    val activityType: Int? = null,
    val isShowEarn: Boolean = false,
    val shareImg: String = "",
    val categories: List<SubCategoryItem>? = null,
    val title: String? = null,
    val subCateId: String? = null,
    val tagId: String? = null,
    val bundleId: String? = null,
    val coinsCouponId: Int? = 0,
    val taskId: Int? = 0,
    val browseTime: Int? = 0,
    val taskCoins: String? = null,
    val isPlaceOrder: Boolean? = false,
    val isShare: Boolean? = false,
    val shareCount:Int? =0
)

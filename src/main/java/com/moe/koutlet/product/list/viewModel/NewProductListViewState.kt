package com.moe.koutlet.product.list.viewModel

import com.moe.koutlet.category.entity.SubCategoryItem

/**
 * Built once from navigation extras. When isTag is true, categoryId holds the tag id and tagId
 * repeats it; otherwise tagId is null.
 */
data class NewProductListViewState(
    val categoryId:String,
    val isTag: Boolean,
    val activityId: String, //活动id
    val activityType: Int?, //活动type
    val isShowEarn: Boolean, //是否显示活动冲赚
    val shareImg: String, // 活动分享图片
    val categories: List<SubCategoryItem>? = null, //筛选条件子分类列表
    val title: String, //标题
    val subCateId: String?, //子分类id
    val tagId: String?, //标签id
    val bundleId: String?, //优惠组合套餐id
    val coinsCouponId: Int?, //coins coupon id
    val taskId: Int?, //task id
    val browseTime: Int?, //browse time,要求浏览计时要多久
    val taskCoins: String, //task奖励Coins
    val isPlaceOrder: Boolean?, //coins task 是否要求下单
    val isShare: Boolean?, //coins task 是否要求分享
    val shareCount: Int?, //coins task 分享数量
)

package com.moe.koutlet.product.list.viewModel

import com.moe.koutlet.category.entity.SubCategoryItem

/**
 * Only categoryId and isTag are required. Every other field defaults to null, false, zero or an
 * empty string, so callers set just what applies.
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

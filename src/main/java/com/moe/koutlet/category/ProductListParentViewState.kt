/*
 * Immutable state for the parent product-list screen: five leading identifiers and flags are
 * required, and the other fields have defaults such as ascending price sort.
 */
package com.moe.koutlet.category

import com.moe.koutlet.category.entity.SubCategoryItem

data class ProductListParentViewState(
    val categoryId: String,
    val isTag: Boolean,
    val activityId: String,
    val activityType: Int,
    val isShowEarn: Boolean,
    val shareImg: String = "",
    val keyword: String = "",
    val priceSortType: String? = "asc",
    val categories: List<SubCategoryItem>? = null,
    val title: String? = null,
    val subCateId: String? = null,
    val tagId: String? = null
)

/*
 * Filters and sort settings that key each paged product query; every field has a default, so an
 * empty constructor is valid.
 */
package com.moe.koutlet.category

data class ProductListViewState(
    val categoryId: String? = null,
    val activityId: String? = null,
    val activityType: Int? = null,
    val isShowEarn: Boolean = false,
    val tagTypeId: String? = null,
    val keyword: String? = null,
    val sortCriteria: String? = "comment_num",
    val sortType: String? = null,
    val forPage: Int = 1
)

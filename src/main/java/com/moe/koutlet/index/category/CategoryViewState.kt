/*
 * Immutable screen state that pairs the category list with its load status, which defaults to
 * Success.
 */
package com.moe.koutlet.index.category

import com.moe.koutlet.base.LoadState
import com.moe.koutlet.index.category.entity.CategoryItem

data class CategoryViewState(
    val categories: List<CategoryItem>,
    val status: LoadState = LoadState.Success
)

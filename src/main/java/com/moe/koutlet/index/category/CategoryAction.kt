/*
 * Actions for the category section: pull categories for a position, or replace one item at a
 * position within a given total.
 */
package com.moe.koutlet.index.category

import com.moe.koutlet.index.category.entity.CategoryItem

sealed interface CategoryAction {
    /**
     * 拉去片区
     */
    data class PullToCategory(val position: Int) : CategoryAction

    /**
     * 更新片区
     */
    data class UpdateCategory(
        val categoryItem: CategoryItem,
        val position: Int,
        val total: Int
    ) : CategoryAction
}

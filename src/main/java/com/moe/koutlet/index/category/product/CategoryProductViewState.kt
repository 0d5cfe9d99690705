/*
 * Screen state whose flags come from position. With totalCategories 3, position 2 has no next and
 * position 0 has no previous.
 */
package com.moe.koutlet.index.category.product

import com.moe.koutlet.index.category.entity.CategoryItem

data class CategoryProductViewState(
    val categoryItem: CategoryItem? = null,
    val position: Int = 0,
    val totalCategories: Int = 0,
) {
    val hasPrevious: Boolean = position > 0
    val hasNext: Boolean = position < totalCategories - 1
}

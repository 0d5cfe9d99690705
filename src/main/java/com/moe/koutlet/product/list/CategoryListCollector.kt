/*
 * Turns a category-list response into the sub-category strip of the product list screen. On code
 * 200 it builds a list that starts with a selected default entry with no id, followed by the
 * returned categories, but only when the response has any. It then sets the selection from the
 * view model's subCateId, hides the strip when the list is empty, submits the list to the adapter
 * and updates the title from the entry matching categoryId. Other codes are ignored.
 */
package com.moe.koutlet.product.list

import androidx.core.view.isGone
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.category.entity.SubCategoryItem
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class CategoryListCollector(
    private val activity: NewProductListActivity
) : FlowCollector<ApiResponse<List<SubCategoryItem>>> {

    override suspend fun emit(value: ApiResponse<List<SubCategoryItem>>) = onCategoryResponse(value)

    private fun onCategoryResponse(response: ApiResponse<List<SubCategoryItem>>) {
        when (response.code) {
            0 -> {
            }

            200 -> {
                val newCateList = mutableListOf<SubCategoryItem>()
                if (response.data.isNullOrEmpty().not()) {
                    newCateList.add(
                        SubCategoryItem(
                            cateId = null,
                            cateName = MoeApplication.getContext()
                                .getString(StringIds.defaultCategoryName),
                            cateImg = "res://com.moe/" + ResourceIdsPrimary.defaultCategoryIcon,
                            isSelected = true
                        )
                    )
                    // The non-null assertion holds because the check above has already ruled out
                    // null and empty data.
                    newCateList += response.data!!
                }
                val viewState = NewProductListActivity.getViewModelOf(activity).state.value
                // With subCateId set, the selection moves from the default entry to the item with
                // that id. For example, "12" selects cateId 12 and clears the default entry. toInt
                // throws if subCateId is not a whole number.
                if (viewState.subCateId.isNullOrEmpty().not()) {
                    newCateList.forEach { item ->
                        item.isSelected = item.cateId != null &&
                            item.cateId == viewState.subCateId!!.toInt()
                    }
                }
                NewProductListActivity.getBindingOf(activity).rvCategory.isGone =
                    newCateList.isEmpty()
                NewProductListActivity.getCategoryAdapterOf(activity).submitList(newCateList)
                // The match uses the string form, so a null cateId becomes "null" and the default
                // entry matches only when categoryId is that text.
                newCateList.firstOrNull { item ->
                    item.cateId.toString() == viewState.categoryId
                }?.let {
                    NewProductListActivity.getViewModelOf(activity).changeTitle(it.cateName ?: "")
                }
            }

            else -> {
            }
        }
    }
}

/*
 * Builds the product list screen state from SavedStateHandle extras and exposes it as a read-only
 * StateFlow. Every change goes through setState as a copy of the current state: price sort
 * toggling, title, selected sub-category and search keyword. When a category id extra is present,
 * init fetches the sub-categories, puts a leading entry in front of them and stores the list in
 * the state.
 */
package com.moe.koutlet.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.category.entity.SubCategoryItem
import com.moe.koutlet.search.source.SearchApi
import com.moe.koutlet.util.setState
import com.moe.uibase.utils.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ProductListParentViewModel(
    private val categoryService: SearchApi,
    savedStateHandle: SavedStateHandle
) : MviViewModel() {

    private val _state = MutableStateFlow(createInitialState(savedStateHandle))
    val state: StateFlow<ProductListParentViewState> = _state.asStateFlow()

    private fun createInitialState(
        savedStateHandle: SavedStateHandle
    ): ProductListParentViewState {
        // A missing category id becomes an empty string, and isTag defaults to false.
        val cateId = savedStateHandle.get<String>("extra_category_id") ?: ""
        val isTag = savedStateHandle.get<Boolean>("extra_is_tag") ?: false
        AppLogger.info("my debug:: categoryId=${cateId}, isTag=$isTag")

        var subCate = savedStateHandle.get<String?>("extra_subcategory_id")
        // In tag mode the category id becomes tagId and subCateId keeps the extra as given,
        // possibly null. Otherwise tagId is null and subCateId falls back to the category id. For
        // example, isTag false, category "12" and no sub-category extra give subCateId "12" and
        // tagId null.
        val tag = if (isTag) {
            cateId
        } else {
            subCate = subCate ?: cateId
            null
        }

        return ProductListParentViewState(
            categoryId = cateId,
            isTag = isTag,
            activityId = savedStateHandle.get<String>("extra_activity_id") ?: "",
            activityType = savedStateHandle.get<Int>("extra_activity_type") ?: -1,
            isShowEarn = savedStateHandle.get<Boolean>("extra_activity_show_earn") ?: false,
            shareImg = savedStateHandle.get<String>("extra_activity_share_img") ?: "",
            title = savedStateHandle.get<String>("extra_title") ?: "",
            subCateId = subCate,
            tagId = tag
        )
    }

    init {
        // This reads the raw extra, so a missing or empty category id skips the fetch.
        if (!savedStateHandle.get<String?>("extra_category_id").isNullOrEmpty()) {
            fetchSubCategories()
        }
    }

    fun changePriceSortType() {
        // Any value other than "asc", including the initial one, switches to "asc".
        if (state.value.priceSortType == "asc") {
            _state.setState { copy(priceSortType = "desc") }
        } else {
            _state.setState { copy(priceSortType = "asc") }
        }
    }

    fun changeTitle(title: String?) {
        _state.setState { copy(title = title) }
    }

    fun checkCategory(category: SubCategoryItem) {
        _state.setState {
            copy(
                subCateId = if (category.cateId == null) {
                    if (isTag) null else categoryId
                } else {
                    category.cateId.toString()
                }
            )
        }
    }

    override fun dispatch(commonAction: SearchEvent) {
        when (commonAction) {
            is SearchEvent.SearchKey -> {
                _state.setState { copy(keyword = commonAction.keyword) }
            }

            else -> {
            }
        }
    }

    fun fetchSubCategories() {
        viewModelScope.launch {
            try {
                val response = categoryService.getSubcategories(
                    categoryId = state.value.categoryId, isTag = state.value.isTag
                ).await()
                // Null data is treated as an empty list. An empty result stores an empty list with
                // no leading entry.
                val data = response.data ?: emptyList()

                val list = arrayListOf<SubCategoryItem>()
                if (data.isNotEmpty()) {
                    // Leading entry with no sub-category id, shown before the fetched ones
                    list.add(
                        SubCategoryItem(
                            null, MoeApplication.globalContext.getString(StringIds.subCategoryAll),
                            "res://com.moe/" + ResourceIdsPrimary.subCategoryAllIcon
                        )
                    )
                    list.addAll(data)
                }
                // The fetched list replaces any earlier categories as a whole.
                _state.setState { copy(categories = list) }
            } catch (e: Exception) {
                // On failure the error is only logged and the state keeps its earlier categories.
                AppLogger.info("fetchCategories error: ${e.message}")
            }
        }
    }
}

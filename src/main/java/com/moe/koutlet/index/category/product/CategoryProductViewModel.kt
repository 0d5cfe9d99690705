/*
 * Keeps the selected category in a state flow and builds a pager that loads that category's
 * products page by page from SearchApi. changeCategory records the category, its position and the
 * total count, and the view state turns these into previous and next flags. Each page load runs on
 * the Default dispatcher and sends an empty keyword and sort. It filters by either cid or s_type,
 * and on the first page it puts the banner and title rows before the products. Any exception
 * becomes a LoadResult.Error.
 */
package com.moe.koutlet.index.category.product

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import cn.leo.paging_ktx.adapter.DifferData
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.index.category.entity.CategoryBannerItem
import com.moe.koutlet.index.category.entity.CategoryItem
import com.moe.koutlet.index.category.entity.CategoryTitleItem
import com.moe.koutlet.search.source.SearchApi
import com.moe.koutlet.util.setState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class CategoryProductViewModel(private val searchService: SearchApi) : MviViewModel() {

    private val mutableState = MutableStateFlow(CategoryProductViewState())

    val uiState = mutableState.asStateFlow()

    fun changeCategory(categoryItem: CategoryItem, position: Int, total: Int) {
        setState(
            mutableState,
        ) {
            copy(
                categoryItem = categoryItem,
                position = position,
                totalCategories = total,
            )
        }
    }

    /**
     * The load lambda captures the category, so a pager built for one category keeps loading that
     * category whatever uiState later holds. The page size is 10.
     */
    fun getCategoryProducts(categoryItem: CategoryItem?) = SimplePager<Int, DifferData>(viewModelScope, 10) { params ->
        try {
            val result = withContext(Dispatchers.Default) {
                // A null key means the initial load, which starts at page 1.
                val next = params.key ?: 1
                // Regular categories filter by "cid", tag categories by "s_type".
                val cid = if (categoryItem == null || categoryItem.isTag) {
                    null
                } else categoryItem.cateId.toString()
                val tag = if (categoryItem == null || !categoryItem.isTag) {
                    null
                } else categoryItem.cateId.toString()
                val response = searchService.getProductList(
                    page = next.toString(),
                    keyword = "",
                    sortCriteria = "",
                    sort = "",
                    map = hashMapOf(
                        "scene_type" to "",
                        "postage_activity_id" to "",
                        "activityId" to "",
                        "postageActivityId" to "",
                        "cid" to (cid ?: ""),
                        "s_type" to (tag ?: ""),
                    ),
                ).await().data
                // The first page starts with the category banner (if any) and title.
                val bannerTitles = mutableListOf<DifferData>().apply {
                    // Only page 1 gets header rows, so pages 2, 3 and later add products only. A
                    // null category gets no header at all.
                    if (next == 1) {
                        if (categoryItem != null) {
                            if (!categoryItem.bannerImgUrl.isNullOrEmpty()) add(CategoryBannerItem(categoryItem))

                            add(CategoryTitleItem(categoryItem))
                        }
                    }
                }
                val list = bannerTitles + (response?.list.orEmpty().map { ProductEntity.fromProduct(it) })
                // There is no previous key because loading starts at page 1. Paging stops only
                // when a page, header rows included, comes back empty. For example, page 1 with 0
                // products but a title row is not empty, so page 2 is still requested.
                PagingSource.LoadResult.Page(list, null, if (list.isEmpty()) null else next + 1)
            }
            result
        } catch (e: Exception) {
            // Any Exception from the request, the await or the mapping is passed to the pager as a
            // load error.
            PagingSource.LoadResult.Error(e)
        }
    }

}

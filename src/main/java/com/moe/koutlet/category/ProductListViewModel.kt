/*
 * Drives a paged product list from a single state flow. The initial state is built from navigation
 * arguments in SavedStateHandle. Each change method or keyword search replaces that state, and
 * flatMapLatest restarts the repository query with the new filters. cachedIn keeps loaded pages in
 * viewModelScope so that later collectors share them. The page type forPage fixes the default sort
 * and decides whether sort changes apply.
 */
package com.moe.koutlet.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.category.source.inMemory.PageKeyedProductListRepository
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.util.setState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class ProductListViewModel(
    private val repository: PageKeyedProductListRepository, // 数据获取仓库
    savedStateHandle: SavedStateHandle // ViewModel保存的状态
) : MviViewModel() {

    // 从SavedStateHandle中获取数据
    private val categoryId: String? = savedStateHandle["category_id"]
    private val activityId: String? = savedStateHandle["activity_id"]
    private val activityType: Int? = savedStateHandle["activity_type"]
    private val isShowEarn: Boolean = savedStateHandle["extra_show_earn"]?:false
    private val keyword: String? = savedStateHandle["keyword"]
    private val tagTypeId: String? = savedStateHandle["tag_id"]
    /**
     * forPage falls back to 3 when absent, which selects comment_num sorting in createState.
     */
    private val forPage: Int = savedStateHandle["for_page"]?:3

    // 创建一个可变的StateFlow，初始状态根据页面类型生成
    private val _state = MutableStateFlow(createState(
        categoryId,
        activityId,
        activityType,
        isShowEarn,
        keyword,
        tagTypeId,
        forPage
    ))
    // 状态流，用于外部观察状态变化
    val state= _state.asStateFlow()

    // 创建分页数据流，并在viewModelScope中缓存
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingData: Flow<PagingData<ProductEntity>> = _state.flatMapLatest { state ->
        repository.productsOfListPage(
            categoryId = state.categoryId,
            keyword =  state.keyword,
            activityId = state.activityId,
            activityType = state.activityType,
            sortCriteria = state.sortCriteria,
            sortType = state.sortType,
            tagTypeId = state.tagTypeId,
            pageSize = 10
        )
    }
        .cachedIn(viewModelScope)

    /**
     * 改变分类
     * @param id 分类ID
     * @param tag 标签ID
     */
    fun changeCategory(id: String?, tag:String?){
        // Category and tag are replaced together, so passing null for either clears that filter;
        // the resulting state triggers a new paging query.
        _state.setState {
            copy(categoryId = id, tagTypeId = tag)
        }
    }

    /**
     * 改变排序（仅当页面类型为5时生效）
     * @param sortType 排序类型
     */
    fun changeSortType(sortType: String?){
        // Sort changes are dropped unless the page type is 5. Because sortCriteria stays "price",
        // only the direction changes, for example from asc to desc.
        if (_state.value.forPage == 5){
            _state.setState {
                copy(sortType = sortType)
            }
        }
    }

    /**
     * 处理公共动作
     * @param commonAction 公共动作
     */
    override fun dispatch(commonAction: SearchEvent) {
        // Only keyword searches alter state; every other SearchEvent is ignored.
        when (commonAction) {
            is SearchEvent.SearchKey -> {
                _state.setState {
                    copy(keyword = commonAction.keyword)
                }
            }
            else -> {}
        }
    }

    /**
     * 根据页面类型确定默认排序条件并生成状态
     */
    fun createState(
        categoryId: String?,
        activityId: String?,
        activityType: Int?,
        isShowEarn: Boolean,
        keyword: String?,
        tagTypeId: String?,
        forPage: Int,
    ): ProductListViewState {
        val sortCriteria: String?
        val sortType: String?
        when(forPage){
            // For example, forPage 4 yields volume/desc, while any unlisted value such as 1 passes
            // null for both sort fields to the repository.
            5 -> {
                sortCriteria = "price"
                sortType = "asc"
            }
            4 -> {
                sortCriteria = "volume"
                sortType = "desc"
            }
            3 -> {
                sortCriteria = "comment_num"
                // Comment-count sorting carries no direction, so sortType stays null.
                sortType = null
            }
            else -> {
                sortCriteria = null
                sortType = null
            }
        }
        // Arguments are positional, so their order must match the constructor; tagTypeId comes
        // before keyword here.
        return ProductListViewState(
            categoryId,
            activityId,
            activityType,
            isShowEarn,
            tagTypeId,
            keyword,
            sortCriteria,
            sortType,
            forPage
        )
    }
}

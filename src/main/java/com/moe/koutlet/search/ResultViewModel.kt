/*
 * Keeps the search keyword in a state flow and fetches category and product results through
 * SearchApi. dispatch stores the keyword from a SearchKey action, and getProductList reads it back
 * only when the map's "s_type" and "cid" are both empty strings, so dispatch must run first for a
 * keyword to reach that request. Each fetch method returns a new MutableStateFlow seeded with a
 * code-0 placeholder, then launches the request on IO in viewModelScope and overwrites that value
 * with the response. A ResultException becomes a response with its code and message and empty
 * data, and any failure shows a short toast on the main thread.
 */
package com.moe.koutlet.search

import androidx.lifecycle.viewModelScope
import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.product.list.entity.ProductListBean
import com.moe.koutlet.search.entity.SubCategoryItemListBean
import com.moe.koutlet.search.source.SearchApi
import com.moe.koutlet.util.createEventFlow
import com.moe.koutlet.util.setState
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ResultViewModel(
    private val searchService: SearchApi
) : MviViewModel() {

    /**
     * Events of type List<Any>, exposed to observers only as the read-only events shared flow.
     */
    val eventFlow = createEventFlow<List<Any>>()
    val events = eventFlow.asSharedFlow()

    private val stateFlow = MutableStateFlow(ResultViewState())
    val state = stateFlow.asStateFlow()
    /**
     * Read and then reset to false by each getProductList call, so only a call made right after
     * something sets it to true sends isRecord as "0".
     */
    var isFirstLoad = false

    /**
     * Stores the keyword of a [SearchEvent.SearchKey] action in the view state.
     */
    override fun dispatch(commonAction: SearchEvent) {
        when (commonAction) {
            is SearchEvent.SearchKey -> {
                stateFlow.setState { copy(keyword = commonAction.keyword) }
            }
            else -> {}
        }
    }


    fun getCategoryListByKeyword(keyword: String): Flow<ApiResponse<SubCategoryItemListBean>> {
        // Collectors see this code-0 placeholder with empty data until the launched request
        // replaces it.
        val apiResponseFlow: MutableStateFlow<ApiResponse<SubCategoryItemListBean>> =
            MutableStateFlow(ApiResponse(code = 0, message = "", data = SubCategoryItemListBean()))

        viewModelScope.launch {
            flow<ApiResponse<SubCategoryItemListBean>> {
                try {

                    emit(
                        searchService.getCategoryListByKeyword(
                            keyword = keyword
                        ).await()
                    )
                } catch (e: Exception) {
                    // Any other exception emits nothing, so the returned flow keeps its
                    // placeholder while the toast still appears.
                    if (e is ResultException) {
                        emit(
                            ApiResponse(
                                code = e.code,
                                message = e.message,
                                data = SubCategoryItemListBean()
                            )
                        )
                    }

                    // The flow runs on IO because of flowOn below, so the toast is switched to the
                    // main thread.
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(app.common.AppUtils.getAppContext(), e.message)
                    }
                }
            }
                .flowOn(Dispatchers.IO)
                .collect { resultData -> apiResponseFlow.value = resultData }
        }

        return apiResponseFlow
    }


    fun getProductList(
        page: Int,
        sortCriteria: String,
        queryCriteria: String,
        sortType: String,
        map: HashMap<String, String>
    ): Flow<ApiResponse<ProductListBean>> {
        // isRecord ends up as the inverse of isFirstLoad at call time.
        var isRecord = false
        if (!isFirstLoad) {
            isRecord = true
        }
        isFirstLoad = false
        val apiResponseFlow: MutableStateFlow<ApiResponse<ProductListBean>> =
            MutableStateFlow(ApiResponse(code = 0, message = "", data = ProductListBean()))
        var keyword=""
        // With {"s_type": "", "cid": ""} the stored keyword is sent. A missing key reads as null,
        // which is not equal to "", so the keyword stays empty.
        if(map["s_type"]=="" && map["cid"]==""){
            keyword=state.value.keyword
        }

        viewModelScope.launch {
            flow<ApiResponse<ProductListBean>> {
                try {
                    // The record flag is "1" only on page 1 when isRecord is true. For example,
                    // page 2 always sends "0".
                    emit(
                        searchService.getProductList(
                            page = page.toString(),
                            keyword = keyword,
                            sortCriteria = sortCriteria,
                            query = queryCriteria,
                            isRecord = if (isRecord && page == 1) "1" else "0",
                            sort = sortType,
                            map = map
                        ).await()
                    )
                } catch (e: Exception) {
                    if (e is ResultException) {
                        emit(
                            ApiResponse(
                                code = e.code,
                                message = e.message,
                                data = ProductListBean()
                            )
                        )
                    }

                    // Shown for every failure, including the ResultException emitted above.
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(app.common.AppUtils.getAppContext(), e.message)
                    }
                }
            }
                .flowOn(Dispatchers.IO)
                .collect { resultData -> apiResponseFlow.value = resultData }
        }

        // Returned at once, before the request finishes, so callers must collect it to see the
        // result.
        return apiResponseFlow
    }
}

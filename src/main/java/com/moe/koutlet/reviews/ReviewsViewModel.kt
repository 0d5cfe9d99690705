/*
 * Pages comment orders for the order type held in state. That type comes from the order_type
 * saved-state entry, or is an empty string if the entry is missing. Each page is fetched on the IO
 * dispatcher, ten orders at a time from page 1, and every order is tagged with the type it was
 * loaded for. An empty page ends paging, and any exception becomes an error result.
 */
package com.moe.koutlet.reviews

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import api.FeedApi
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.reviews.entity.CommentOrder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ReviewsViewModel @Inject constructor(
    private val reviewsService: FeedApi,
    savedStateHandle: SavedStateHandle
) : MviViewModel() {

    private val mutableState = MutableStateFlow(
        ReviewsViewState(orderType = savedStateHandle["order_type"] ?: "")
    )
    val state = mutableState.asStateFlow()

    val pager = SimplePager<Int, CommentOrder>(viewModelScope, 10) { params ->
        try {
            withContext(Dispatchers.IO) {
                // Read on every load rather than captured once, so each request uses the state's
                // current type.
                val orderType = state.value.orderType
                val page = params.key ?: 1
                val response = reviewsService.getCommentOrderList(
                    page = page,
                    pageSize = 10,
                    orderType = orderType
                ).await().data
                // onEach sets the type on each order and returns the same list; a null response
                // gives an empty page.
                val orderList = response?.orderList.orEmpty().onEach {
                    it.orderType = orderType
                }
                PagingSource.LoadResult.Page(
                    data = orderList,
                    prevKey = null,
                    nextKey = if (orderList.isEmpty()) null else page + 1
                )
            }
        } catch (e: Exception) {
            PagingSource.LoadResult.Error(e)
        }
    }
}

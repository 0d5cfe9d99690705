/*
 * Pages single-column product rows for the date stored in the saved state under date_string. Each
 * load calls ProductApi for that date and page, keeps only the group whose paramDate matches, and
 * wraps each product for display. Failures become a toast plus a paging error.
 */
package com.moe.koutlet.product.latest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import app.product.api.ProductApi
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.index.home.entity.component.SingleColumnsProduct
import com.moe.koutlet.util.createMutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.asStateFlow

class TodayLatestFragViewModel(
    private val productService: ProductApi,
    private val handle: SavedStateHandle
) :
    MviViewModel() {

    private val mutableState = createMutableState<List<OrderConfirmNav>>()

    val state = mutableState.asStateFlow()

    val pager = SimplePager(viewModelScope, 10) { loadParams ->
        try {
            // The first load has no key, so paging starts at page 1.
            val page = loadParams.key ?: 1
            val dateStr = handle.get<String>("date_string") ?: ""

            // Only the product list of the requested date is shown
            val request = productService.getNewStocksProductAsync(
                dateStr = dateStr, page = page
            ).await().data?.newlyData?.find {
                it.paramDate == dateStr
            }?.list
            // Loading only moves forward: items on page 2 lead to page 3 next, while a null or
            // empty list ends paging.
            PagingSource.LoadResult.Page(
                data = request?.map {
                    val entity = ProductEntity.fromProduct(it).apply {
                        forPage = 16
                    }
                    SingleColumnsProduct(product = entity)
                } ?: listOf(),
                prevKey = null,
                nextKey = if (request.isNullOrEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so that the load stops instead of showing a toast and an
            // error page.
            if (e is CancellationException) throw e
            singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
            PagingSource.LoadResult.Error(e)
        }
    }
}

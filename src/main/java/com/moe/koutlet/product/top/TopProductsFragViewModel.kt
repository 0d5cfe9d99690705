/*
 * Loads ranked product lists page by page for one list type, which is read once from saved state.
 * Type 0 calls the best-price endpoint and any other type calls the best-sales endpoint. Each
 * product is wrapped for single-column display and marked for ranking. Failures become a toast
 * event plus a paging error.
 */
package com.moe.koutlet.product.top

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import app.product.api.ProductApi
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.index.home.entity.component.SingleColumnsProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TopProductsFragViewModel @Inject constructor(
    private val productService: ProductApi,
    handle: SavedStateHandle
) : MviViewModel() {

    /**
     * type is 1 when saved state has no "type" entry, which selects best-sales.
     */
    private val _state = MutableStateFlow(
        TopProductFragViewState(
            handle["type"] ?: 1
        )
    )
    val state = _state.asStateFlow()

    val pager = SimplePager(viewModelScope, 10) { key ->
        try {
            // A null key means the first load, which starts at page 1.
            val pageIndex = key.key ?: 1

            val result = when (state.value.type) {
                0 -> {
                    productService.getBestPriceProductAsync(
                        page = pageIndex
                    )
                }
                else -> {
                    productService.getBestSalesProductAsync(
                        page = pageIndex
                    )
                }
            }.await().data?.list?.map {
                SingleColumnsProduct(
                    product = ProductEntity.fromProduct(it)
                        .also{
                            // forPage is set only for types 1 and 0 (14 and 15); other types keep
                            // what fromProduct gives.
                            entity -> when(state.value.type){
                                1 -> entity.forPage = 14
                                0 -> entity.forPage = 15
                            }
                            entity.showRanking = true
                        }
                )
            }

            // A null or empty list ends paging with no nextKey; for example, a non-empty page 3
            // gives nextKey 4.
            PagingSource.LoadResult.Page(
                data = result ?: listOf(),
                prevKey = null,
                nextKey = if (result.isNullOrEmpty()) null else pageIndex + 1
            )
        } catch (e: Exception) {
            // Rethrowing lets cancellation stop the coroutine without a toast or an error page.
            if (e is CancellationException) throw e
            // Other failures notify the UI through singleEvent and also return Error, so the
            // paging stream shows a failed load.
            singleEvent.post(UiEvent.ShowToast(e.message ?: ""))
            PagingSource.LoadResult.Error(e)
        }
    }
}

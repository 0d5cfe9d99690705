/*
 * Drives the combo sale screen. On creation it reads the inCombineIds filter from saved state and
 * starts loading the combo config into a StateFlow. A pager separately loads the combo sale list,
 * ten items per page, using the same filter. A failed config load sends a toast event, while a
 * failed page load becomes a paging error.
 */
package com.moe.koutlet.product.combine

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import app.product.api.ProductApi
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.product.entity.CombineSaleEntity
import com.moe.koutlet.util.setState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ComboSaleViewModel(private val productService: ProductApi, savedStateHandle: SavedStateHandle) :
    MviViewModel() {
    private val mutableState = MutableStateFlow(ComboSaleViewState())
    val uiState = mutableState.asStateFlow()

    /**
     * This stays empty when saved state has no entry, and every page request sends it unchanged.
     */
    private var inCombineIds = ""

    init {
        inCombineIds = savedStateHandle["inCombineIds"] ?: ""
        getComboConfig()
    }


    fun getComboConfig() {
        viewModelScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    productService.getCombineConfigAsync().await().data
                } ?: return@launch


                mutableState.setState {
                    copy(comboConfig = data)
                }
            } catch (ex: Exception) {
                singleEvent.send(UiEvent.ShowToast(ex.message ?: ""))
            }
        }
    }



    /**
     * Pages start at key 1 and never have a previous key. A non-empty page N gives next key N+1,
     * and an empty or missing list gives null, which stops paging. For example, page 3 with ten
     * items leads to page 4.
     */
    val pager = SimplePager(viewModelScope, pageSize = 10) { params ->
        try {
            withContext(Dispatchers.IO) {
                val page = params.key ?: 1
                val result = productService.getCombineSaleListAsync(page = page, pageSize = 10, inCombineIds = inCombineIds).await()
                val data = result.data

                PagingSource.LoadResult.Page(data?.list ?: emptyList(), null, if (data?.list.isNullOrEmpty()) null else page + 1)
            }
        } catch (ex:Exception){
            // Any exception becomes a LoadResult.Error, so the paging flow reports it instead of
            // crashing.
            PagingSource.LoadResult.Error<Int, CombineSaleEntity>(ex)
        }


    }
}

/*
 * Backs the coin withdrawal screens with a paged list of past withdrawal records, a withdrawal
 * request and a config fetch, all through CoinsApi. The request and the config fetch each return a
 * StateFlow straight away, holding a placeholder response. A coroutine in viewModelScope then runs
 * the call on the IO dispatcher and replaces the placeholder with the result. When a call fails,
 * the only sign is a toast.
 */
package com.moe.koutlet.coins.other

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import cn.leo.paging_ktx.simple.SimplePager
import coins.CoinsApi
import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.coins.other.entity.CoinsWithdrawConfigBean
import com.moe.koutlet.coins.other.entity.RecordBean
import com.moe.net.ApiResponse
import app.common.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CoinsWithdrawViewModel(private val coinsService: CoinsApi) : MviViewModel() {
    /**
     * Paging only moves forward and starts at key 1. A page with no records, or with null data,
     * ends paging: a full page 2 gives nextKey 3, while an empty page 3 gives nextKey null.
     */
    val pager = SimplePager<Int, RecordBean>(viewModelScope, 10) { params ->
        try {
            withContext(Dispatchers.Default) {
                val page = params.key ?: 1
                val apiResponse = coinsService.getWithdrawListAsync(page = page, pageSize = 10).await()
                val list = apiResponse.data?.list ?: listOf()
                PagingSource.LoadResult.Page(
                    data = list,
                    prevKey = null,
                    nextKey = if (list.isNotEmpty()) page + 1 else null
                )
            }
        } catch (e: Exception) {
            // Any exception thrown here, including from await, becomes an Error result instead of
            // escaping the load.
            PagingSource.LoadResult.Error(e)
        }
    }

    fun apply(
        coins: Int,
        money: Int,
        way: Int,
        bank: String,
        account: String,
        name: String,
    ): Flow<ApiResponse<Any>> {
        // Collectors see this placeholder first. If the request throws, it stays the value,
        // because the catch emits nothing.
        val mutableStateFlow = MutableStateFlow(ApiResponse(0, "", Any()))
        viewModelScope.launch {
            flow {
                try {
                    emit(
                        coinsService.getWithdrawApplyAsync(
                            coins = coins,
                            withdrawMoney = money,
                            withdrawWay = way,
                            bankName = bank,
                            account = account,
                            accountName = name
                        ).await()
                    )
                } catch (e: Exception) {
                    // Failures are only shown as a toast; nothing is emitted
                    withContext(Dispatchers.Main) {
                        // The toast is switched to Main because flowOn runs this upstream block on
                        // IO.
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                    }
                }
            }.flowOn(Dispatchers.IO).collect {
                mutableStateFlow.value = it
            }
        }
        return mutableStateFlow
    }

    fun getConfig(): Flow<ApiResponse<CoinsWithdrawConfigBean>> {
        // Works like apply: an empty CoinsWithdrawConfigBean stands in until the config response
        // arrives.
        val mutableStateFlow = MutableStateFlow(ApiResponse(0, "", CoinsWithdrawConfigBean()))
        viewModelScope.launch {
            flow {
                try {
                    emit(coinsService.getWithdrawConfigAsync().await())
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                    }
                }
            }.flowOn(Dispatchers.IO).collect {
                mutableStateFlow.value = it
            }
        }
        return mutableStateFlow
    }
}

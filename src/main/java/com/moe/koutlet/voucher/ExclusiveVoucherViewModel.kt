/*
 * Loads a page of exclusive vouchers and the user's coins, each exposed as a state flow that
 * starts with a placeholder response. The flow is replaced once the request finishes on the IO
 * dispatcher inside viewModelScope.
 */
package com.moe.koutlet.voucher

import androidx.lifecycle.viewModelScope
import coins.CoinsApi
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.coins.other.entity.MyCoinsResponse
import com.moe.koutlet.voucher.entity.ExclusiveVoucherBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.voucher.api.VoucherApi2

class ExclusiveVoucherViewModel(private val voucherServiceKt: VoucherApi2, private val coinsService: CoinsApi) :
    MviViewModel() {
    fun getExclusiveVoucher(page:Int): Flow<ApiResponse<ExclusiveVoucherBean>> {
        // Each call creates a fresh state flow and starts a new request, so collectors first
        // receive this placeholder.
        val responseFlow = MutableStateFlow(ApiResponse(0, "", ExclusiveVoucherBean()))
        viewModelScope.launch {
            flow {
                // If the request throws, the error is only printed, nothing is emitted, and the
                // placeholder remains the flow's value.
                try {
                    emit(voucherServiceKt.getExclusiveVoucher(page = page).await())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.flowOn(Dispatchers.IO).collect {
                responseFlow.value = it
            }
        }
        return responseFlow
    }
    fun getMyCoins(): Flow<ApiResponse<MyCoinsResponse>> {
        val responseFlow = MutableStateFlow(ApiResponse(0, "", MyCoinsResponse()))
        viewModelScope.launch {
            flow {
                try {
                    // Failures here are handled the same way as the voucher request.
                    emit(coinsService.getMyCoinsAsync().await())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.flowOn(Dispatchers.IO).collect {
                responseFlow.value = it
            }
        }
        return responseFlow
    }
}

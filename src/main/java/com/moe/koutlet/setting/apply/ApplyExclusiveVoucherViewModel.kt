/*
 * Wraps two voucher API calls for a view model, turning each call into a state flow the caller can
 * observe. Each method starts a coroutine in the view model scope and runs the request upstream on
 * the IO dispatcher. It then copies each emitted response into its own state flow, whose first
 * value is a code-0 placeholder.
 */
package com.moe.koutlet.setting.apply

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.voucher.api.VoucherApi2
import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.setting.apply.entity.ApplyExclusiveVoucherInfoBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody

class ApplyExclusiveVoucherViewModel(private val voucherServiceKt: VoucherApi2) : MviViewModel() {

    // Results are pushed into a state flow that starts with a placeholder response.
    fun applyExclusiveVoucher(body: RequestBody): Flow<ApiResponse<Any>> {
        val exFlow = MutableStateFlow(ApiResponse<Any>(0, "", Any()))
        viewModelScope.launch {
            flow<ApiResponse<Any>> {
                try {
                    val response = voucherServiceKt.postBody(body).await()
                    emit(response)
                } catch (e: Exception) {
                    if (e is ResultException) {
                        // Server-side failures become a normal response carrying the exception's
                        // code and message, so observers handle them like any other result.
                        emit(ApiResponse(e.code, e.message, Any()))
                    } else {
                        // Other failures only show a toast on the main thread and emit nothing,
                        // which leaves the state flow at its placeholder.
                        withContext(Dispatchers.Main) { MoeToast.showShortToast(AppUtils.getAppContext(), e.message) }
                    }
                }
            }.flowOn(Dispatchers.IO).collect { exFlow.value = it }
        }
        // Returned at once, so the request's result arrives later.
        return exFlow
    }

    fun getApplyExclusiveVoucherInfo(): Flow<ApiResponse<ApplyExclusiveVoucherInfoBean>> {
        val exFlow = MutableStateFlow(ApiResponse(0, "", ApplyExclusiveVoucherInfoBean()))
        viewModelScope.launch {
            // refresh() runs once before the request and once more after either success or
            // failure.
            refresh()
            flow<ApiResponse<ApplyExclusiveVoucherInfoBean>> {
                try {
                    val response = voucherServiceKt.getApplyExclusiveVoucherInfo().await()
                    emit(response)
                    refresh()
                } catch (e: Exception) {
                    refresh()
                    if (e is ResultException) {
                        emit(ApiResponse(e.code, e.message, ApplyExclusiveVoucherInfoBean()))
                    } else {
                        withContext(Dispatchers.Main) { MoeToast.showShortToast(AppUtils.getAppContext(), e.message) }
                    }
                }
            }.flowOn(Dispatchers.IO).collect { exFlow.value = it }
        }
        return exFlow
    }
}

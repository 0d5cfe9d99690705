/*
 * Loads promotion and voucher data for the UI, one request per call. Each public method seeds a
 * MutableStateFlow with a placeholder response (code 0, empty message, empty bean), launches a
 * coroutine in viewModelScope that runs an upstream flow on Dispatchers.IO, and returns the state
 * flow at once. Callers see the placeholder first, then each response the upstream emits, and the
 * work stops when the ViewModel is cleared.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import androidx.lifecycle.viewModelScope
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.index.me.promotion.entity.ApplyBean
import com.moe.koutlet.index.me.promotion.entity.ShareConfigBean
import com.moe.koutlet.index.me.promotion.entity.ShareStoreListBean
import com.moe.koutlet.index.me.promotion.entity.TaskHallListBean
import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import com.moe.base.widget.MoeToast
import app.common.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.promotion.PromotionApi
import app.voucher.api.VoucherApi2

/**
 * Only promotionService is read directly; the exclusive voucher, apply and cancel helpers receive
 * the whole ViewModel instead.
 */
class PromotionViewModel(
    internal val promotionService: PromotionApi, internal val voucherService: VoucherApi2
) : MviViewModel() {

    fun getMyStore(page: Int): Flow<ApiResponse<TaskHallListBean>> {
        // A new state flow per call means two page requests never share a result; StateFlow keeps
        // only the latest value and skips one equal to the current value.
        val result = MutableStateFlow(
            ApiResponse<TaskHallListBean>(0, "", TaskHallListBean())
        )

        viewModelScope.launch {
            // flowOn moves only the upstream to IO; collect and the assignment run in
            // viewModelScope's context.
            myStoreFlow(promotionService, page).flowOn(Dispatchers.IO).collect { result.value = it }
        }

        return result
    }

    fun getExclusiveVoucherByCode(code: String?): Flow<ApiResponse<InviterUserInfo>> {
        val result = MutableStateFlow(
            ApiResponse<InviterUserInfo>(0, "", InviterUserInfo())
        )

        viewModelScope.launch {
            flow<ApiResponse<InviterUserInfo>> {
                // The ViewModel is passed in so the helper can reach its services; the result
                // changes only for values emitted inside this builder.
                exclusiveVoucherFlow(this@PromotionViewModel, code)
            }.flowOn(Dispatchers.IO).collect { result.value = it }
        }

        return result
    }

    fun getTaskHallList(page: Int): Flow<ApiResponse<TaskHallListBean>> {
        val result = MutableStateFlow(
            ApiResponse<TaskHallListBean>(0, "", TaskHallListBean())
        )

        viewModelScope.launch {
            flow<ApiResponse<TaskHallListBean>> {
                // await() suspends until the call finishes; if it throws, nothing is emitted here
                // and control passes to catch.
                emit(promotionService.getTaskHallList(page = page).await())
            }.flowOn(Dispatchers.IO).catch { e ->
                // As the other calls here: a result error emits its code, and every failure shows a
                // toast.
                if (e is ResultException) emit(ApiResponse(e.code, e.message, TaskHallListBean()))
                // Because catch sits after flowOn, this toast runs in the collector's context, not
                // on IO. A ResultException with code 500 makes the result (500, its message, empty
                // bean); any other exception leaves the placeholder in place.
                MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
            }.collect { result.value = it }
        }

        return result
    }

    fun applyProduct(hid: Int, pid: Int): Flow<ApiResponse<ApplyBean>> {
        val result = MutableStateFlow(
            ApiResponse<ApplyBean>(0, "", ApplyBean())
        )

        viewModelScope.launch {
            flow<ApiResponse<ApplyBean>> {
                // Same pattern as the voucher lookup: hid and pid go to the helper unchanged, and
                // the result updates only on emitted values.
                applyProductFlow(this@PromotionViewModel, hid, pid)
            }.flowOn(Dispatchers.IO).collect { result.value = it }
        }

        return result
    }

    fun cancelProduct(hid: Int, pid: Int): Flow<ApiResponse<Any>> {
        val result = MutableStateFlow(
            ApiResponse<Any>(0, "", Any())
        )

        viewModelScope.launch {
            flow<ApiResponse<Any>> {
                // The placeholder body is a bare Any(), so callers must judge success from the
                // code, not the body.
                cancelProductFlow(this@PromotionViewModel, hid, pid)
            }.flowOn(Dispatchers.IO).collect { result.value = it }
        }

        return result
    }

    fun getShareConfig(): Flow<ApiResponse<ShareConfigBean>> {
        val result = MutableStateFlow(
            ApiResponse<ShareConfigBean>(0, "", ShareConfigBean())
        )

        viewModelScope.launch {
            shareConfigFlow(promotionService).flowOn(Dispatchers.IO).collect { result.value = it }
        }

        return result
    }

    fun getShareShopData(inviteCode: String, page: Int): Flow<ApiResponse<ShareStoreListBean>> {
        val result = MutableStateFlow(
            ApiResponse<ShareStoreListBean>(0, "", ShareStoreListBean())
        )

        viewModelScope.launch {
            // inviteCode and page go to the helper unchanged; no empty-string check is made here.
            shareShopDataFlow(promotionService, inviteCode, page).flowOn(Dispatchers.IO).collect { result.value = it }
        }

        return result
    }
}

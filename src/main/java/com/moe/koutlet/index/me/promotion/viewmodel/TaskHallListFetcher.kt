/*
 * Requests one page of the store list, ten items per page, and emits the response to the receiving
 * collector. On failure it may emit an error response, and it always shows the error on the main
 * thread.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import com.moe.koutlet.index.me.promotion.entity.TaskHallListBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun FlowCollector<ApiResponse<TaskHallListBean>>.fetchTaskHallList(viewModel: PromotionViewModel, page: Int) {
    try {
        val response = viewModel.promotionService.getMyStore(
            page = page, pageSize = 10,
        ).await()
        emit(response)
    } catch (e: Exception) {
        // Only a ResultException carries a code and message to emit. Any other exception emits
        // nothing, so the collector keeps its previous value.
        if (e is ResultException) {
            emit(ApiResponse(e.code, e.message, TaskHallListBean()))
        }
        withContext(Dispatchers.Main) {
            showGetMyStoreError(e)
        }
    }
}

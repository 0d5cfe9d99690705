/*
 * Loads one page of the my-prize list for an event through luckyService and emits the result to
 * the receiving collector.
 */
package com.moe.koutlet.lucky.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.lucky.myprize.entity.MyPrizeListBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<MyPrizeListBean>>.myPrizeListFlow(
    viewModel: LuckyViewModel,
    page: Int,
    eventId: Int
) {
    try {
        val data = viewModel.luckyService
            .getMyPrizeList(page = page, eventId = eventId).await()
        emit(data)
    } catch (e: Exception) {
        // Only a ResultException emits an error response with an empty bean; other exceptions emit
        // nothing.
        if (e is ResultException)
            emit(ApiResponse(e.code, e.message, MyPrizeListBean()))
        // Every caught exception is shown as a toast on the main thread.
        withContext(Dispatchers.Main) {
            MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
        }
    }
}

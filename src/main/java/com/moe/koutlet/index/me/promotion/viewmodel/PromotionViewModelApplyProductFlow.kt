/*
 * Sends one apply request through the view model's promotion service and emits the awaited
 * response into the receiving collector. On failure it may emit a fallback response, and it always
 * toasts the exception message on the main thread.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.index.me.promotion.entity.ApplyBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<ApiResponse<ApplyBean>>.applyProductFlow(
    viewModel: PromotionViewModel, hid: Int, pid: Int
) {
    try {
        emit(
            viewModel.promotionService.applyProduct(
                hid = hid, pid = pid
            ).await()
        )
    } catch (e: Exception) {
        // Only result errors emit, carrying the server code and message with an empty ApplyBean;
        // other exceptions leave the collector's state unchanged.
        if (e is ResultException) {
            emit(ApiResponse(code = e.code, e.message, ApplyBean()))
        }
        // Every failure is shown to the user, including result errors
        withContext(Dispatchers.Main) {
            MoeToast.showShortToast(
                AppUtils.appContext, e.message
            )
        }
    }
}

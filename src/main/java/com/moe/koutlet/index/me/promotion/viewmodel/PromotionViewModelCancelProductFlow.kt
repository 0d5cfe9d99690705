/*
 * Sends one cancel request through the view model's promotion service and emits the awaited
 * response into the receiving collector. Failures follow the same path as the apply flow, except
 * that the fallback payload is a bare Any.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<ApiResponse<Any>>.cancelProductFlow(
    viewModel: PromotionViewModel,
    hid: Int,
    pid: Int
) {
    try {
        emit(
            viewModel.promotionService.cancelProduct(
                hid = hid, pid = pid
            )
                .await()
        )
    } catch (e: Exception) {
        // A ResultException emits a response with its code and message so observers see the
        // failure; any other exception emits nothing.
        if (e is ResultException) {
            emit(
                ApiResponse(
                    code = e.code,
                    e.message,
                    Any(),
                )
            )
        }
        // The toast runs for every caught exception, after any emit.
        withContext(Dispatchers.Main) {
            MoeToast.showShortToast(
                AppUtils.appContext, e.message
            )
        }
    }
}

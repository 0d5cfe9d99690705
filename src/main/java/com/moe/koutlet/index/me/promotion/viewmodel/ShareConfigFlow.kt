/*
 * Emits one getShareConfig response each time the flow is collected; the catch block turns
 * failures into a fallback response or a toast.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import app.promotion.PromotionApi
import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.index.me.promotion.entity.ShareConfigBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun shareConfigFlow(service: PromotionApi): Flow<ApiResponse<ShareConfigBean>> = flow {
    try {
        emit(service.getShareConfig().await())
    } catch (e: Exception) {
        if (e is ResultException) {
            emit(ApiResponse(e.code, e.message, ShareConfigBean()))
        }
        // The toast is shown on the main dispatcher for every caught exception, after any fallback
        // emit.
        withContext(Dispatchers.Main) {
            MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
        }
    }
}

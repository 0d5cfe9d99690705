/*
 * Emits one getMyStore response, page size fixed at 10, each time the flow is collected; failures
 * go through the catch block instead.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import app.promotion.PromotionApi
import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.index.me.promotion.entity.TaskHallListBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun myStoreFlow(service: PromotionApi, page: Int): Flow<ApiResponse<TaskHallListBean>> =
    flow {
        try {
            emit(service.getMyStore(page = page, pageSize = 10).await())
        } catch (e: Exception) {
            // A ResultException emits its code and message with an empty bean; any other exception
            // emits nothing, leaving only the toast.
            if (e is ResultException) {
                emit(ApiResponse(e.code, e.message, TaskHallListBean()))
            }
            withContext(Dispatchers.Main) {
                MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
            }
        }
    }

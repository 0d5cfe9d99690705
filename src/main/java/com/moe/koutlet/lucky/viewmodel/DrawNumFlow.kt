/*
 * Builds a cold flow that fetches one event's draw numbers and emits the response once, toasting
 * any failure on the main thread.
 */
package com.moe.koutlet.lucky.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.lucky.main.entity.DrawNumBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun LuckyViewModel.getDrawNumFlow(eventId: Int) = flow {
    try {
        val response: ApiResponse<DrawNumBean> = luckyService.getDrawNum(
            eventId = eventId
        ).await()
        emit(response)
    } catch (e: Exception) {
        // Only result errors emit a fallback response with their code, message and an empty bean;
        // other exceptions emit nothing.
        if (e is ResultException) {
            emit(ApiResponse(e.code, e.message, DrawNumBean()))
        }
        withContext(Dispatchers.Main) {
            MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
        }
    }
}

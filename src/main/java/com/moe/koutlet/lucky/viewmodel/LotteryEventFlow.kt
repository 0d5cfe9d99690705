/*
 * Fetches the lottery event for an event id inside a cold flow and emits the awaited response;
 * each collection issues a fresh request.
 */
package com.moe.koutlet.lucky.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.lucky.main.entity.LotteryEventBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * 获取抽奖活动
 * Get lottery event
 */
fun LuckyViewModel.getLotteryEventFlow(eventId: Int) = flow {
    try {
        val response: ApiResponse<LotteryEventBean> = luckyService.getLotteryEvent(
            eventId = eventId
        ).await()
        emit(response)
    } catch (e: Exception) {
        // A result error becomes a response with its code, message and an empty event bean, so
        // observers see it as state; other errors emit nothing.
        if (e is ResultException) {
            emit(
                ApiResponse(
                    e.code,
                    e.message,
                    LotteryEventBean()
                )
            )
        }
        withContext(Dispatchers.Main) {
            MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
        }
    }
}

/*
 * Loads the task list for an event through luckyService and emits it to the receiving collector,
 * which can be a TaskListFlowCollector.
 */
package com.moe.koutlet.lucky.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.lucky.main.entity.TaskListBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<TaskListBean>>.taskListFlow(
    viewModel: LuckyViewModel,
    eventId: Int
) {
    try {
        val data = viewModel.luckyService.getTaskList(eventId = eventId).await()
        emit(data)
    } catch (e: Exception) {
        // A ResultException emits its code and message with an empty TaskListBean; other
        // exceptions emit nothing.
        if (e is ResultException)
            emit(ApiResponse(e.code, e.message, TaskListBean()))
        // Any caught exception is toasted on the main thread.
        withContext(Dispatchers.Main) {
            MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
        }
    }
}

/*
 * Builds a flow body that asks luckyService to complete a task and emits its reply. Any failure
 * shows its message as a short toast on the main thread.
 */
package com.moe.koutlet.lucky.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

fun LuckyViewModel.completeTaskBlock(taskId: Int): suspend (FlowCollector<ApiResponse<Any>>.() -> Unit){
    return block@{
        try {
            val response = luckyService.completeTask(taskId = taskId).await()
            this.emit(response)
        }catch (e:Exception){
            // A ResultException still emits a response with its code, message and an empty body;
            // other exceptions emit nothing.
            if (e is ResultException) {
                this.emit(ApiResponse(e.code, e.message, Any()))
            }
            withContext(Dispatchers.Main) {
                MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
            }
        }
    }
}

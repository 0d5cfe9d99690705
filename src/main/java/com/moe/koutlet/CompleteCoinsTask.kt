/*
 * Completes one coin task through the order API on the IO dispatcher and writes the response into
 * the caller's state flow; on failure a toast shows the error and nothing is emitted, so the flow
 * keeps its old value.
 */
package com.moe.koutlet

import app.common.AppUtils
import app.data.di.ApiModule
import com.moe.base.widget.MoeToast
import com.moe.net.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun CoroutineScope.completeCoinsTaskJob(taskId: Int, configFlow: MutableStateFlow<ApiResponse<Any>>) = flow {
    try {
        emit(ApiModule.getOrderApi().completeTask(taskId = taskId).await())
    } catch (e: Exception) {
        // Report the failure on the main thread
        withContext(Dispatchers.Main) {
            MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
        }
    }
}.flowOn(Dispatchers.IO).collect {
    // This runs in the collecting coroutine's context, because flowOn moves only the upstream
    // block onto IO.
    configFlow.value = it
}

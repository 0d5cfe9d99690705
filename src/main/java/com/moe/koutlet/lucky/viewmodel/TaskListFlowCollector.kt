/*
 * Writes task list responses into a MutableStateFlow so its observers see the latest one; emit
 * delegates to emitResponse, which callers can also use without a flow.
 */
package com.moe.koutlet.lucky.viewmodel

import com.moe.koutlet.lucky.main.entity.TaskListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 任务
 */
class TaskListFlowCollector(
    private val stateFlow: MutableStateFlow<ApiResponse<TaskListBean>>
) :
    FlowCollector<ApiResponse<TaskListBean>> {
    override suspend fun emit(value: ApiResponse<TaskListBean>) {
        emitResponse(value)
    }

    suspend fun emitResponse(response: ApiResponse<TaskListBean>) {
        stateFlow.value = response
    }

}

/*
 * Copies every ApiResponse emitted by an upstream flow into the given MutableStateFlow. Each new
 * task hall response replaces the previous one, and nothing is filtered or merged.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import com.moe.koutlet.index.me.promotion.entity.TaskHallListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class TaskHallListCollector(
    private val stateFlow: MutableStateFlow<ApiResponse<TaskHallListBean>>,
) : FlowCollector<ApiResponse<TaskHallListBean>> {

    override suspend fun emit(value: ApiResponse<TaskHallListBean>) {
        emitResponse(value)
    }

    suspend fun emitResponse(response: ApiResponse<TaskHallListBean>) {
        stateFlow.value = response
    }
}

/*
 * Lets myStoreFlow-style flows be collected straight into a MutableStateFlow: each emitted
 * response overwrites the held value, so observers see only the latest.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import com.moe.koutlet.index.me.promotion.entity.TaskHallListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class MyStoreFlowCollector(val stateFlow: MutableStateFlow<ApiResponse<TaskHallListBean>>) :
    FlowCollector<ApiResponse<TaskHallListBean>> {
    override suspend fun emit(value: ApiResponse<TaskHallListBean>) {
        stateFlow.value = value
    }
}

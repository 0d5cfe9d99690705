/*
 * Collects share-config responses straight into a MutableStateFlow; each emit overwrites the held
 * value, so observers only ever read the latest response.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import com.moe.koutlet.index.me.promotion.entity.ShareConfigBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ShareConfigFlowCollector(val stateFlow: MutableStateFlow<ApiResponse<ShareConfigBean>>) :
    FlowCollector<ApiResponse<ShareConfigBean>> {
    override suspend fun emit(value: ApiResponse<ShareConfigBean>) {
        stateFlow.value = value
    }
}

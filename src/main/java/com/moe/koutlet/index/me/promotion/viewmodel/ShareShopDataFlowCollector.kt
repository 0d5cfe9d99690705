/*
 * Collects share-shop responses into a MutableStateFlow; each emit replaces the held value, so a
 * new page overwrites the previous one rather than appending.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import com.moe.koutlet.index.me.promotion.entity.ShareStoreListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ShareShopDataFlowCollector(val stateFlow: MutableStateFlow<ApiResponse<ShareStoreListBean>>) :
    FlowCollector<ApiResponse<ShareStoreListBean>> {
    override suspend fun emit(value: ApiResponse<ShareStoreListBean>) {
        stateFlow.value = value
    }
}

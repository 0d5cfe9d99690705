/*
 * Pushes each collected ApiResponse<InviterUserInfo> into the given MutableStateFlow; because a
 * StateFlow keeps only its latest value, a slow observer may skip intermediate responses.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ExclusiveVoucherCollector(
    private val state: MutableStateFlow<ApiResponse<InviterUserInfo>>,
) : FlowCollector<ApiResponse<InviterUserInfo>> {
    override suspend fun emit(value: ApiResponse<InviterUserInfo>) {
        state.value = value
    }
}

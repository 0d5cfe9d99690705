/*
 * Stores each voucher response it collects in exFlow, the state flow the caller observes.
 */
package com.moe.koutlet

import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class VoucherCollector (private val exFlow: MutableStateFlow<ApiResponse<InviterUserInfo>>) :
    FlowCollector<ApiResponse<InviterUserInfo>> {
    override suspend fun emit(value: ApiResponse<InviterUserInfo>) {
        // Because exclusiveVoucherFlow emits an error response instead of throwing, failures also
        // arrive here as values.
        exFlow.value = value
    }
}

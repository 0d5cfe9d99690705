/*
 * Copies each membership response it collects into a state flow owned by the caller, so observers
 * of that flow see the latest result.
 */
package com.moe.koutlet

import com.moe.koutlet.index.me.entity.MembershipInfoBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class MemberLevelCollector(private val configFlow: MutableStateFlow<ApiResponse<MembershipInfoBean>>) :
    FlowCollector<ApiResponse<MembershipInfoBean>> {
    override suspend fun emit(value: ApiResponse<MembershipInfoBean>) {
        // StateFlow does not notify observers when the new value equals the current one.
        configFlow.value = value
    }
}

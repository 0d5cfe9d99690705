/*
 * Copies each upgrade response into a nullable state flow; this collector only writes non-null
 * values, so any null comes from elsewhere.
 */
package com.moe.koutlet

import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class MembershipUpgradeCollector(private val configFlow: MutableStateFlow<ApiResponse<Any>?>) :
    FlowCollector<ApiResponse<Any>> {
    override suspend fun emit(value: ApiResponse<Any>) {
        configFlow.value = value
    }
}

/*
 * Turns a caller's MutableStateFlow into a FlowCollector: each emitted login-status response
 * becomes its value, and a response equal to the current one notifies no observers.
 */
package com.moe.koutlet

import com.moe.koutlet.user.entity.LoginStatusResponse
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 借助协程收集Flow对象的value
 * @property stateFlow MutableStateFlow<ApiResponse<LoginStatusResponse>>
 */
class LoginStatusCollector(private val stateFlow: MutableStateFlow<ApiResponse<LoginStatusResponse>>): FlowCollector<ApiResponse<LoginStatusResponse>> {
    override suspend fun emit(value: ApiResponse<LoginStatusResponse>) {
        stateFlow.value = value
    }
}

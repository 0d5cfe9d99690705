/*
 * Builds a cold flow that requests a membership upgrade and emits the response; any other failure
 * shows a toast and emits nothing.
 */
package com.moe.koutlet

import app.data.di.ApiModule
import com.moe.net.ApiResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun upgradeMemberShipFlow(): Flow<ApiResponse<Any>> {
    return flow {
        try {
            emit(ApiModule.getNotificationApi().upgradeMemberShipV4Async().await())
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops rather than toasting a cancellation
            // message.
            if (e is CancellationException) throw e
            showUpgradeError(e)
        }
    }
}

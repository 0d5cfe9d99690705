/*
 * Builds a cold flow that looks up inviter details for an invite code, emitting one response per
 * collection whether the call succeeds or fails, with an empty InviterUserInfo as the body on
 * failure.
 */
package com.moe.koutlet

import app.data.di.ApiModule
import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun exclusiveVoucherFlow(code: String): Flow<ApiResponse<InviterUserInfo>> {
    return flow {
        try {
            emit(ApiModule.settingsApi.queryInviterAsync(inviteCode = code).await())
        } catch (e: ResultException) {
            // A ResultException keeps its own code and message in the emitted response.
            emit(ApiResponse(e.code, e.message, InviterUserInfo()))
        } catch (e: Exception) {
            // Other failures emit too, as code -1 with their message, so collectors see them.
            emit(ApiResponse(-1, e.message, InviterUserInfo()))
        }
    }
}

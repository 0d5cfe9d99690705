/*
 * Builds a cold flow that fetches membership info once per collection.
 */
package com.moe.koutlet

import app.data.di.ApiModule
import com.moe.koutlet.index.me.entity.MembershipInfoBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun memberLevelFlow(): Flow<ApiResponse<MembershipInfoBean>> {
    return flow<ApiResponse<MembershipInfoBean>> {
        try {
            emit(ApiModule.getNotificationApi().getMemberShipAsync().await())
        } catch (e: Exception) {
            // On failure nothing is emitted, so the flow completes empty and a collector's state
            // flow keeps its old value.
            e.printStackTrace()
        }
    }
}

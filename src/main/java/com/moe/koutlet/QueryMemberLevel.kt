/*
 * Runs memberLevelFlow with its network call on Dispatchers.IO and stores each result in
 * configFlow through MemberLevelCollector, suspending until the flow completes.
 */
package com.moe.koutlet

import com.moe.koutlet.index.me.entity.MembershipInfoBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn

suspend fun queryMemberLevelJob(configFlow: MutableStateFlow<ApiResponse<MembershipInfoBean>>) {
    memberLevelFlow().flowOn(Dispatchers.IO)
        .collect(MemberLevelCollector(configFlow))
}

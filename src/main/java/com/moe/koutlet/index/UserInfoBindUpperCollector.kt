package com.moe.koutlet.index

import com.moe.koutlet.user.entity.UserInfoResponse
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the isBindUpper flag of each user info downstream.
class UserInfoBindUpperCollector(private val downstream: FlowCollector<Int>) :
    FlowCollector<UserInfoResponse.UserInfo?> {
    override suspend fun emit(value: UserInfoResponse.UserInfo?) {
        // A null user info throws here rather than being skipped.
        downstream.emit(value!!.isBindUpper)
    }
}

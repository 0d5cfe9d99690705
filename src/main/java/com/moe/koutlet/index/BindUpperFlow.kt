/*
 * Turns a flow of nullable user info into a flow of each item's isBindUpper value by wrapping the
 * downstream collector. A null item fails collection, because the wrapping collector asserts
 * non-null.
 */
package com.moe.koutlet.index

import com.moe.koutlet.user.entity.UserInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindUpperFlow(private val source: Flow<UserInfoResponse.UserInfo?>) :
    Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(UserInfoBindUpperCollector(collector))
    }
}

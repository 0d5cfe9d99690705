/*
 * Flow collector for membership info: only a 200 response passes its data to
 * fragment.bindMemberShipData, and any other code drops the emission without feedback.
 */
package com.moe.koutlet.index.me

import com.moe.koutlet.index.me.entity.MembershipInfoBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

// 收集会员信息的FlowCollector
class MembershipCollector(private val fragment: MineFragment) : FlowCollector<ApiResponse<MembershipInfoBean>> {
    override suspend fun emit(value: ApiResponse<MembershipInfoBean>) {
        handleMembershipResponse(value)
    }

    /**
     * 处理会员信息响应
     */
    private suspend fun handleMembershipResponse(value: ApiResponse<MembershipInfoBean>) {
        if (value.code == 200) {
            fragment.bindMemberShipData(value.data)
        }
    }
}

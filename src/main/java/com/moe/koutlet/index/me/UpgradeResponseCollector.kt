/*
 * Flow collector for one-click upgrades: a 200 response logs a OneClickUpgrade event and then has
 * the fragment reload membership info; other codes do nothing.
 */
package com.moe.koutlet.index.me

import com.moe.koutlet.util.EventTracker
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

// 收集升级响应的FlowCollector
class UpgradeResponseCollector(private val fragment: MineFragment) : FlowCollector<ApiResponse<Any>> {
    override suspend fun emit(value: ApiResponse<Any>) {
        handleUpgradeResponse(value)
    }

    /**
     * 处理升级响应
     */
    private suspend fun handleUpgradeResponse(value: ApiResponse<Any>) {
        if (value.code == 200) {
            EventTracker.trackEvent("OneClickUpgrade")
            fragment.getMembershipInfo()
        }
    }
}

/*
 * Writes each search hot-tag classification response it receives into the shared MutableStateFlow.
 * Because this is a plain value assignment, observers see the newest response, and an older unread
 * one is dropped.
 */
package com.moe.koutlet.coins.market.viewmodel

import com.moe.koutlet.coins.market.entity.ClassifyListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 内容:虚拟货币交易市场 搜索热门标签  收集上游的数据
 */
internal class CoinsMarketClassifyCollector constructor(private val stateFlow: MutableStateFlow<ApiResponse<ClassifyListBean>>) :
    FlowCollector<ApiResponse<ClassifyListBean>> {
    override suspend fun emit(value: ApiResponse<ClassifyListBean>) {
        emitResponse(value)
    }

    /**
     * 发射数据
     * @param response ApiResponse<ClassifyListBean>
     */
    private suspend fun emitResponse(response: ApiResponse<ClassifyListBean>) {
        stateFlow.value = response
    }
}

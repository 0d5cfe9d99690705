/*
 * Turns a caller's MutableStateFlow into a FlowCollector: each emitted product-list response
 * becomes its value, and a response equal to the current one notifies no observers.
 */
package com.moe.koutlet

import com.moe.koutlet.product.list.entity.ProductListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 借助协程收集Flow对象的value
 * @property stateFlow MutableStateFlow<ApiResponse<ProductListBean>>
 */
class VoucherProductsCollector(private val stateFlow: MutableStateFlow<ApiResponse<ProductListBean>>): FlowCollector<ApiResponse<ProductListBean>> {
    override suspend fun emit(value: ApiResponse<ProductListBean>) {
        stateFlow.value = value
    }
}

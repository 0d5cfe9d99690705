/*
 * Requests the voucher products for one activity, runs that upstream work on the IO dispatcher,
 * and passes each result to a collector built around the caller's state flow.
 */
package com.moe.koutlet

import com.moe.koutlet.product.list.entity.ProductListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn

suspend fun CoroutineScope.checkVoucherProductsJob(activityId: String, flow: MutableStateFlow<ApiResponse<ProductListBean>>) = bindCheckVoucherProductsResponse(activityId)
    .flowOn(Dispatchers.IO)
    .collect(VoucherProductsCollector(flow))

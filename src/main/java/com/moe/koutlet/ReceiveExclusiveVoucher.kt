/*
 * Collects the voucher flow for one invite code with the request on Dispatchers.IO, writing its
 * response into exFlow; the write runs in the caller's context.
 */
package com.moe.koutlet

import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo
import com.moe.net.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn

suspend fun receiveExclusiveVoucherJob(code: String, exFlow: MutableStateFlow<ApiResponse<InviterUserInfo>>) {
    exclusiveVoucherFlow(code).flowOn(Dispatchers.IO).collect(VoucherCollector(exFlow))
}

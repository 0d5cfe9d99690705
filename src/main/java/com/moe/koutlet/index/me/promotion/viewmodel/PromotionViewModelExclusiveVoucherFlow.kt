/*
 * Looks up inviter details for an invite code through the voucher service and emits the awaited
 * response into the receiving collector. A ResultException becomes an emitted response with an
 * empty InviterUserInfo, without a toast; every other exception is only toasted.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<ApiResponse<InviterUserInfo>>.exclusiveVoucherFlow(
    viewModel: PromotionViewModel, applyCode: String?
) {
    try {
        // A null applyCode is sent as an empty invite code rather than skipping the request.
        emit(
            viewModel.voucherService.queryInviterAsync(
                inviteCode = applyCode.orEmpty()
            ).await()
        )
    } catch (e: Exception) {
        if (e is ResultException) {
            emit(
                ApiResponse(
                    e.code, e.message, InviterUserInfo()
                )
            )
        } else {
            // Toasting must happen on the main thread, so the coroutine switches context here.
            withContext(Dispatchers.Main) {
                MoeToast.showShortToast(
                    AppUtils.appContext, e.message
                )
            }
        }
    }
}

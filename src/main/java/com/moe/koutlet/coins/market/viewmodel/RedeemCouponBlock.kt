/*
 * Runs one coupon redemption as an extension on a response collector. It calls the view model's
 * coins service and emits the awaited result. If that fails, it may emit a fallback response, and
 * it shows the error message as a toast on the main thread.
 */
package com.moe.koutlet.coins.market.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.coins.market.entity.RedeemCoinsCouponBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<ApiResponse<RedeemCoinsCouponBean>>.redeemCoupon(
    viewModel: CoinsMarketViewModel,
    coinCouponId: Int
) {
    try {
        val response = viewModel.coinsService
            .redeemCoinsCoupon(coinCouponId = coinCouponId)
            .await()
        emit(response)
    } catch (exception: Exception) {
        // Only a ResultException emits a response, built from its code and message with an empty
        // RedeemCoinsCouponBean as data. Any other exception emits nothing and only shows the
        // toast.
        if (exception is ResultException) {
            emit(
                ApiResponse(
                    exception.code,
                    exception.message,
                    data = RedeemCoinsCouponBean()
                )
            )
        }
        // Toasts are shown on the main thread, so the call switches dispatcher; this runs for
        // every caught exception.
        withContext(Dispatchers.Main) {
            MoeToast.showShortToast(AppUtils.getAppContext(), exception.message)
        }
    }
}

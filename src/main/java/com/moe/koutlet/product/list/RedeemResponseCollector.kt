/*
 * Collects coupon redeem responses for the activity; on code 200 with data it refreshes coupon
 * details, turns the coupon into JSON and shows the redeem dialog, wiring a RedeemSuccessListener
 * that dismisses that dialog.
 */
package com.moe.koutlet.product.list

import com.moe.koutlet.coins.market.coupon.dialog.RedeemCoinsCouponDialogFragment
import com.moe.koutlet.coins.market.entity.RedeemCoinsCouponBean
import com.moe.net.ApiResponse
import com.moe.uibase.utils.JsonUtils
import kotlinx.coroutines.flow.FlowCollector

class RedeemResponseCollector(private val activity: NewProductListActivity) :
    FlowCollector<ApiResponse<RedeemCoinsCouponBean>> {

    override suspend fun emit(value: ApiResponse<RedeemCoinsCouponBean>) {
        handleResponse(value)
    }

    private fun handleResponse(response: ApiResponse<RedeemCoinsCouponBean>) {
        // Code 0, any other code, and 200 with null data do nothing.
        when (response.code) {
            0 -> {}
            200 -> response.data?.let { redeemCoinsCouponBean ->
                activity.fetchCoinsCouponDetail(false)
                // A null JSON result becomes an empty string before it reaches the dialog.
                val couponJson =
                    JsonUtils.toJson2(redeemCoinsCouponBean).orEmpty()
                val dialog = RedeemCoinsCouponDialogFragment.newInstance(couponJson).apply {
                    setOnRedeemSuccessfulListener(RedeemSuccessListener(this))
                }
                dialog.show(activity.supportFragmentManager,
                    "RedeemCoinsCouponDialogFragment")
            }
        }
    }
}

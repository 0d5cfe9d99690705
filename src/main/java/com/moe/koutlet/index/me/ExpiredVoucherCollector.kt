/*
 * Flow collector for the coupon-expiry confirmation: a 200 response hides clExpiredVoucher, while
 * code 0 and any unlisted code leave the view as it is.
 */
package com.moe.koutlet.index.me

import android.view.View
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

// 收集过期代金券的FlowCollector
class ExpiredVoucherCollector(private val fragment: MineFragment) : FlowCollector<ApiResponse<Any>> {
    override suspend fun emit(value: ApiResponse<Any>) {
        handleVoucherResponse(value)
    }

    /**
     * 处理代金券响应
     */
    private suspend fun handleVoucherResponse(value: ApiResponse<Any>) {
        when (value.code) {
            0 -> {
                // 状态码为0时不做处理
            }
            200 -> {
                // The view is hidden only on success, so a failed confirmation keeps the
                // expired-voucher view on screen.
                fragment.binding.clExpiredVoucher.visibility = View.GONE
            }
        }
    }
}

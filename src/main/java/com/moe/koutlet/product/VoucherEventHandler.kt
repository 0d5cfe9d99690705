/*
 * Refetches product detail, passing true, when a voucher RefreshEvent arrives; all other voucher
 * events are ignored.
 */
package com.moe.koutlet.product

import com.moe.koutlet.voucher.VoucherEvent

internal class VoucherEventHandler(private val activity: ProductDetailActivity) : (VoucherEvent) -> Unit {
    override fun invoke(event: VoucherEvent) {
        if (event == VoucherEvent.RefreshEvent) {
            activity.viewModel.fetchProductDetail(true)
        }
    }
}

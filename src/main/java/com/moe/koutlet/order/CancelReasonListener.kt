/*
 * When a reason is picked in the cancel dialog, sends the cancel request for this order and closes
 * the dialog. CancelOrderObserver handles the result.
 */
package com.moe.koutlet.order

import com.moe.koutlet.order.dialog.CancelReasonDialogFragment
import com.moe.koutlet.order.entity.CancelReasonBean
import com.moe.koutlet.order.entity.OrderDetailResponse
import order.api.OrderApi

internal class CancelReasonListener(
    private val response: OrderDetailResponse,
    private val fragment: CancelReasonDialogFragment,
    private val activity: OrderDetailActivityKt
) : CancelReasonDialogFragment.OnSelectReasonListener {

    override fun onReasonSelected(cancelReason: CancelReasonBean) {
        // A null reason id is sent as 0.
        OrderApi.getInstance().cancelOrder(response.id, cancelReason.id ?: 0)
            .subscribe(CancelOrderObserver(activity))
        fragment.dismiss()
    }
}

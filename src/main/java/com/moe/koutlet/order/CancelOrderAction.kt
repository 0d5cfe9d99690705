/*
 * A no-argument callback that calls fetchStatus for the order's id. ActionResultObserver then goes
 * back on success or shows a toast on error.
 */
package com.moe.koutlet.order

import com.moe.koutlet.order.entity.OrderDetailResponse
import order.api.OrderApi

internal class CancelOrderAction(
    private val response: OrderDetailResponse,
    private val activity: OrderDetailActivityKt
) : () -> Unit {

    override fun invoke() {
        OrderApi.getInstance().fetchStatus(response.id).subscribe(ActionResultObserver(activity))
    }
}

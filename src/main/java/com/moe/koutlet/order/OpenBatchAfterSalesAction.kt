package com.moe.koutlet.order

import android.content.Intent
import com.moe.koutlet.order.entity.OrderDetailResponse

internal class OpenBatchAfterSalesAction(
    private val activity: OrderDetailActivityKt,
    private val response: OrderDetailResponse
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(activity.context, BatchAfterSalesActivity::class.java)
        // Launched through activity.batchAfterSalesLauncher so the result returns here. The order id travels
        // under the "extra_order_id" key.
        intent.putExtra("extra_order_id", response.id)
        activity.batchAfterSalesLauncher.launch(intent)
    }
}

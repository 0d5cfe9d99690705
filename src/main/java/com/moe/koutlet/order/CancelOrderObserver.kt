/*
 * Handles the cancel-order response: success reloads the order detail and refreshes the
 * application view model, while an error toasts its message.
 */
package com.moe.koutlet.order

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import observer.ResponseObserver
import com.moe.base.widget.MoeToast
import com.moe.koutlet.order.entity.OrderCancelResponse

internal class CancelOrderObserver(private val activity: OrderDetailActivityKt) :
    ResponseObserver<OrderCancelResponse>() {

    override fun onNext(orderCancelResponse: OrderCancelResponse) {
        activity.reloadOrderDetail()
        // The refresh runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        activity.lifecycleScope.launch { activity.applicationViewModel.refresh() }
    }

    override fun onError(e: Throwable) {
        MoeToast.showShortToast(activity.context, e.message)

    }
}

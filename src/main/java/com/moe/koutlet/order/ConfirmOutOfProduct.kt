/*
 * Asks the view model to buy the order's remaining items again and hands each emitted response to
 * OutOfProductFlowCollector. Because it suspends, callers must run it in a coroutine.
 */
package com.moe.koutlet.order

import com.moe.koutlet.dialog.outof.OutOfProductDialogFragment

internal suspend fun confirmOutOfProduct(
    activity: OrderDetailActivityKt,
    orderId: Int,
    dialog: OutOfProductDialogFragment
) {
    activity.orderViewModel.buyRemainAgain(orderId)
        .collect(OutOfProductFlowCollector(dialog, activity))
}

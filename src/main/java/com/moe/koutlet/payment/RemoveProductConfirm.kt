/*
 * Asks the activity's view model to remove the given short products, and hands each response to a
 * RemoveResultCollector.
 */
package com.moe.koutlet.payment

import com.moe.koutlet.dialog.outof.OutOfProductDialogFragment
import com.moe.koutlet.payment.entity.ProductSkuItem

suspend fun removeProductConfirm(
    activity: OrderConfirmActivity,
    params: Map<String, String>,
    dialog: OutOfProductDialogFragment,
    list: List<ProductSkuItem>
) {
    val viewModel = activity.getViewModel()
    // The call suspends until the flow completes.
    viewModel.removeLackProduct(params).collect(RemoveResultCollector(dialog, activity, list))
}

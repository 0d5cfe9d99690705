/*
 * Handles the response to buying the remaining items again. Code 200 closes the out-of-product
 * dialog and opens the cart. Any other code leaves the dialog open and toasts the server's
 * message.
 */
package com.moe.koutlet.order

import com.moe.base.widget.MoeToast
import com.moe.koutlet.dialog.outof.OutOfProductDialogFragment
import com.moe.koutlet.index.cart.CartActivity
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class OutOfProductFlowCollector(
    private val dialog: OutOfProductDialogFragment,
    private val activity: OrderDetailActivityKt
) : FlowCollector<ApiResponse<Any>> {

    override suspend fun emit(value: ApiResponse<Any>) = handleResponse(value)

    private fun handleResponse(it: ApiResponse<Any>) {
        if (it.code == 200) {
            dialog.dismiss()
            CartActivity.start(activity)
        } else {
            MoeToast.showShortToast(activity, it.message)
        }
    }
}

/*
 * Turns each buy-again API response into the next screen: a dialog for missing or unavailable
 * products, a warehouse-change dialog, or the cart. Responses whose code is not 200 are dropped
 * without any feedback.
 */
package com.moe.koutlet.order

import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.index.cart.CartActivity
import com.moe.koutlet.order.entity.BuyAgainBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BuyAgainFlowCollector(
    private val activity: OrderDetailActivityKt,
    private val orderId: Int
) : FlowCollector<ApiResponse<BuyAgainBean>> {

    override suspend fun emit(value: ApiResponse<BuyAgainBean>) =
        handleResponse(value)

    private fun handleResponse(it: ApiResponse<BuyAgainBean>) {
        if (it.code == 200) {
            // Status is checked before warehouseChange, so status 1 with warehouseChange 1 still
            // shows the out-of-product dialog. Null data matches neither status, so it falls
            // through to the else branch and opens the cart.
            when {
                it.data?.status == 1 -> {
                    activity.showOutOfProductDialog(orderId, it.data)
                }

                it.data?.status == 2 -> {
                    NewCommonDialog.createUnavailableDialog(activity).show()
                }

                else -> {
                    if (it.data != null && it.data.warehouseChange == 1) {
                        NewCommonDialog.createWarehouseChangedDialog(activity).show()
                    } else {
                        CartActivity.start(activity)
                    }
                }
            }
        }
    }
}

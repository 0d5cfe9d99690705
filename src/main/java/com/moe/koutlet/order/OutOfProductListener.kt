/*
 * Reacts to the buttons of the out-of-product dialog. Confirm either stops at a warehouse-changed
 * dialog or launches confirmOutOfProduct in the activity's lifecycleScope. Cancel only dismisses
 * the dialog.
 */
package com.moe.koutlet.order

import androidx.lifecycle.lifecycleScope
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.dialog.outof.OutOfProductDialogFragment
import com.moe.koutlet.order.entity.BuyAgainBean
import com.moe.koutlet.payment.entity.ProductSkuItem
import kotlinx.coroutines.launch

internal class OutOfProductListener(
    private val bean: BuyAgainBean?,
    private val activity: OrderDetailActivityKt,
    private val orderId: Int,
    private val dialog: OutOfProductDialogFragment
) : OutOfProductDialogFragment.RemoveProductDialogListener {

    override fun onConfirm(list: List<ProductSkuItem>) {
        // A null bean, or any warehouseChange other than 1, lets the purchase go ahead. The value
        // 1 blocks it and leaves the out-of-product dialog open.
        if (bean != null && bean.warehouseChange != null && bean.warehouseChange == 1) {
            NewCommonDialog.createWarehouseChangedDialog(activity).show()
            return
        }
        activity.lifecycleScope.launch {
            confirmOutOfProduct(activity, orderId, dialog)
        }
    }

    override fun cancel() {
        dialog.dismiss()
    }
}

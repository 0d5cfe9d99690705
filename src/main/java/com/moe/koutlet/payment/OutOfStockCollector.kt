package com.moe.koutlet.payment

import android.app.Activity
import com.moe.base.widget.MoeToast
import com.moe.koutlet.StringIds
import com.moe.koutlet.dialog.outof.entity.OutOfStockBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the stock check made before an order is placed again. The view model's placeholder
 * (code 0) and failures are ignored; only code 200 acts.
 */
class OutOfStockCollector(
    private val activity: OrderConfirmActivity,
    private val params: Map<String, String>
) : FlowCollector<ApiResponse<List<OutOfStockBean>>> {
    override suspend fun emit(value: ApiResponse<List<OutOfStockBean>>) {
        if (value.code == 200) {
            val list = value.data
            // A single type-2 item while super value buy is checked is not shown as out of stock.
            if ((!activity.isSuperBuyChecked() || list == null || list.size != 1 || list[0].type != 2)
                && !list.isNullOrEmpty()
            ) {
                // Example: super value buy checked and one item of type 2 goes to the else
                // branch, while two items or a type-1 item open the dialog.
                activity.showOutOfStockDialog(list, params)
            } else {
                MoeToast.showShortToast(activity, activity.getString(StringIds.stock_changed_tip))
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}

/*
 * Handles each new-customer coupon API response by building a NewCustomerCouponDialog and queuing
 * it through PriorityDialogManager. The activity holds the current dialog: this collector stores
 * it with setNewCustomerDialog before queuing, and the dialog's dismiss callback clears it. A
 * stored dialog that is still showing therefore blocks a second one.
 */
package com.moe.koutlet.index

import com.moe.koutlet.coupon.entity.NewCustomerCouponResponse
import com.moe.koutlet.coupon.newbie.NewCustomerCouponDialog
import com.moe.net.ApiResponse
import com.moe.uibase.dialog.priority.PriorityDialogManager
import com.moe.uibase.dialog.priority.PriorityDialogWrapper
import kotlinx.coroutines.flow.FlowCollector

class NewCustomerCouponCollector(private val activity: TabsActivity) :
    FlowCollector<ApiResponse<NewCustomerCouponResponse>> {
    override suspend fun emit(value: ApiResponse<NewCustomerCouponResponse>) {
        handleCouponResponse(value)
    }

    private fun handleCouponResponse(response: ApiResponse<NewCustomerCouponResponse>) {

        // Code 0 returns at once. Any code other than 200, or null data, also does nothing.
        if (response.code == 0) {
            return
        }
        if (response.code == 200 && response.data != null) {
            val dialog = activity.peekNewCustomerDialog()
            // Skips while an earlier coupon dialog is still on screen.
            if (dialog != null && dialog.dialog?.isShowing == true) {
                return
            }
            // Also skips when the activity judges the coupon data empty.
            if (activity.checkNewCustomerCouponEmpty(response.data!!)) {
                return
            }
            val fragment: NewCustomerCouponDialog = NewCustomerCouponDialog.newInstance(NewCustomerCouponDialog.COLLECT_TYPE).also {
                it.setData(response.data!!)
                it.setOnclickCollectAll {
                    activity.loginWithEventLog("New User Voucher")
                }
                it.setOnDialogDismiss {
                    activity.setNewCustomerDialog(null)
                }
                // Cancel only dismisses the dialog, without the login that collect-all triggers.
                it.setOnclickCancel {
                    it.dismissAllowingStateLoss()
                }
            }
            // Stored first because the wrapper below reads it back through peekNewCustomerDialog,
            // with priority 0.
            activity.setNewCustomerDialog(fragment)
            PriorityDialogManager.showNextDialog(
                activity.supportFragmentManager,
                PriorityDialogWrapper(activity.peekNewCustomerDialog()!!, 0)
            )
        }
    }
}

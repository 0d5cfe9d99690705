/*
 * Click handler that explains a voucher's usage limit in a long toast. Limit types 1 and 2 each
 * use their own message, filled in with useLimitNum; any other type shows nothing.
 */
package com.moe.koutlet.payment

import android.view.View
import com.moe.base.widget.MoeToast
import com.moe.koutlet.StringIds
import com.moe.koutlet.payment.entity.SettlementCouponEntity

class SetSettlementLambda(
    private val voucher: SettlementCouponEntity,
    private val activity: OrderConfirmActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (voucher.useLimitType == 1) {
            MoeToast.showLongToast(activity, activity.getString(StringIds.voucherUseLimitTypeOne, voucher.useLimitNum))
        } else if (voucher.useLimitType == 2) {
            MoeToast.showLongToast(activity, activity.getString(StringIds.voucherUseLimitTypeTwo, voucher.useLimitNum))
        }
    }
}

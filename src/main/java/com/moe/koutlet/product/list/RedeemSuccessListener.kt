/*
 * On a successful redeem, checks the voucher use type through the global handler and then
 * dismisses the dialog it was built with.
 */
package com.moe.koutlet.product.list

import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.coins.market.coupon.dialog.RedeemCoinsCouponDialogFragment
import com.moe.koutlet.coins.market.entity.RedeemCoinsCouponBean

class RedeemSuccessListener(private val fragment: RedeemCoinsCouponDialogFragment) :
    RedeemCoinsCouponDialogFragment.OnRedeemSuccessfulListener {
    override fun onRedeemSuccessful(redeemCoinsCouponBean: RedeemCoinsCouponBean?) {
        // A coupon activity id means use type 1 with that id; otherwise type 2 with
        // postageActivityId, and a null bean or id passes through toString as "null".
        if (redeemCoinsCouponBean?.couponActivityId != null) {
            GlobalHandler.getInstance()
                ?.checkVoucherUseType(
                    redeemCoinsCouponBean.couponActivityId.toString(),
                    1,
                    redeemCoinsCouponBean.name
                )
        } else {
            GlobalHandler.getInstance()
                ?.checkVoucherUseType(
                    redeemCoinsCouponBean?.postageActivityId.toString(), 2,
                    redeemCoinsCouponBean?.name
                )
        }
        fragment.dismissAllowingStateLoss()
    }
}

/*
 * Stores the coupon rules text in application state; null clears it.
 */
package com.moe.koutlet

class MoeApplicationViewModelGetCouponRules2(private val result: String?) : ViewAction {
    override fun invoke(prevState: ApplicationViewState) = prevState.copy(
        couponRules = result
    )
}

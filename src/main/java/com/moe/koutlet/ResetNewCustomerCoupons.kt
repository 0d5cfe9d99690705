/*
 * Reducer that returns a copy of the app view state with the new-customer coupon response cleared
 * to null.
 */
package com.moe.koutlet

object ResetNewCustomerCoupons : (ApplicationViewState) -> ApplicationViewState {
    override fun invoke(setState: ApplicationViewState): ApplicationViewState {
        return setState.copy(newCustomerCouponResponse = null)
    }
}

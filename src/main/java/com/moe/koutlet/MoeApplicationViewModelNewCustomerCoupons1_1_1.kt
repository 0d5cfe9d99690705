/*
 * Puts a non-null new-customer coupon response into application state and takes every other field
 * unchanged from the previous state.
 */
package com.moe.koutlet

import com.moe.koutlet.coupon.entity.NewCustomerCouponResponse

class MoeApplicationViewModelNewCustomerCoupons1_1_1(private val it: NewCustomerCouponResponse) : ViewAction {
    override fun invoke(prevState: ApplicationViewState): ApplicationViewState = prevState.copy(
        newCustomerCouponResponse = it
    )
}

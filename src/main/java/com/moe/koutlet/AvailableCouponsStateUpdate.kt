/*
 * Wraps an AvailableCouponResponse as a state function whose invoke returns oldState.copy with
 * that response as availableCouponResponse.
 */
package com.moe.koutlet

import com.moe.koutlet.coupon.entity.AvailableCouponResponse

internal class AvailableCouponsStateUpdate(private val response: AvailableCouponResponse) : (ApplicationViewState) -> ApplicationViewState {
    override fun invoke(oldState: ApplicationViewState): ApplicationViewState
    = oldState.copy(availableCouponResponse = response)
}

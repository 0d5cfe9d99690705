/*
 * Acts as a property reference to ApplicationViewState.availableCouponResponse; get casts its
 * receiver to ApplicationViewState, so any other receiver throws ClassCastException.
 */
package com.moe.koutlet.index.home

import com.moe.koutlet.ApplicationViewState
import kotlin.jvm.internal.PropertyReference1Impl

internal object HomeFragmentInitObservers5 : PropertyReference1Impl(
    ApplicationViewState::class.java,
    "availableCouponResponse",
    "getAvailableCouponResponse()Lcom/moe/koutlet/coupon/entity/AvailableCouponResponse;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ApplicationViewState).availableCouponResponse
    }
}

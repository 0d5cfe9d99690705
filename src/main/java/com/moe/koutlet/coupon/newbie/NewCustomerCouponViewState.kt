/*
 * Screen state holding an optional response, null by default.
 */
package com.moe.koutlet.coupon.newbie

import com.moe.koutlet.coupon.entity.NewCustomerCouponResponse

data class NewCustomerCouponViewState(
    val item: NewCustomerCouponResponse? = null
)

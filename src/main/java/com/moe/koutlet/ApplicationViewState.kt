/*
 * State held by MoeApplicationViewModel: coupon responses and rule texts, all null until loaded. A
 * null or empty rule field makes the matching getter request it again.
 */
package com.moe.koutlet

import com.moe.koutlet.coupon.entity.AvailableCouponResponse
import com.moe.koutlet.coupon.entity.NewCustomerCouponResponse

data class ApplicationViewState(
    var newCustomerCouponResponse: NewCustomerCouponResponse? = null,
    val availableCouponResponse: AvailableCouponResponse? = null,
    val couponRules: String? = null,
    val postageRules: String? = null,
    val exclusiveRules: String? = null,
    val totalFriendRules: String? = null,
    val coinsHistoryRules: String? = null,
    val coinsRules: String? = null,
    val freightRules: String? = null,
    val valuePurchaseRules: String? = null
)

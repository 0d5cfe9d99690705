/*
 * Holds a list of coupons; items defaults to an empty list when no value is supplied.
 */
package com.moe.koutlet.index.me.promotion.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoterCouponListBean(
    val items: List<PromoterCouponBean> = ArrayList(),
)

/*
 * Carries an optional redeem code and short link, both null by default.
 */
package com.moe.koutlet.index.me.promotion.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyBean(
    val redeemCode: String? = null,
    val shortLink: String? = null
)

/*
 * Bundle deal data read by a generated Moshi adapter; every property has a default, so the JSON
 * may omit any field.
 */
package com.moe.koutlet.product.bundle.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleDealBean(
    val bundledDealId: Int = 0,
    val discountType: Int = 0,
    val thresholdType: Int = 0,
    val formula: List<Formula> = emptyList(),
    val name: String? = null,
    val ruleImg: String? = null,
    val ruleDesc: String? = null
)

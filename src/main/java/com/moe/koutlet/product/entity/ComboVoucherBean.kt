/*
 * Voucher data with five optional numeric fields, all defaulting to null and mapped under their
 * Kotlin property names.
 */
package com.moe.koutlet.product.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComboVoucherBean(
    val consumptionThreshold: Double? = null,
    val discount: Double? = null,
    val discountAmount: Double? = null,
    val id: Int? = null,
    val purchaseAmount: Int? = null
)

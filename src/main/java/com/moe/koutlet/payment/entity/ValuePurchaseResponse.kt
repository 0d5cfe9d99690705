/*
 * Holds a purchase response's description, which defaults to an empty string.
 */
package com.moe.koutlet.payment.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValuePurchaseResponse(
    val description: String = ""
)

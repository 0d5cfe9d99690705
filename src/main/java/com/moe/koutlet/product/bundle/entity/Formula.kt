/*
 * Immutable JSON model holding a threshold and a value as strings.
 */
package com.moe.koutlet.product.bundle.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Formula(
    val threshold: String = "",
    val value: String = "",
)

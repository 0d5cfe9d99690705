/*
 * Holds an add-to-cart log record: currency, numeric value and products.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCartLogItem(
    val currency: String,
    val value: Double,
    val items: List<LogProductItem>,
)

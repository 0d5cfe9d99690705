/*
 * Holds one purchase log entry; Moshi's generated adapter maps the JSON key "transaction_id" onto
 * transactionId.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseLogItem(
    @Json(name = "transaction_id") val transactionId: String,
    val shipping: Double,
    val value: Double,
    val currency: String,
    val items: List<LogProductItem>)

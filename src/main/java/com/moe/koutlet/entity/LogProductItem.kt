/*
 * An item with an id, a name, a price and a quantity under snake_case JSON keys; only the id and
 * the name may be null.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogProductItem(@Json(name = "item_id") val itemId: String?,
    @Json(name = "item_name") val itemName: String?,
    @Json(name = "price") val price: Int,
    @Json(name = "quantity") val quantity: Int)

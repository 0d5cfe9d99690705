/*
 * Describes one postage activity record decoded from JSON with Moshi; its generated adapter binds
 * each snake_case key to the matching camelCase property, and the data class supplies equality,
 * hashing and copy.
 */
package com.moe.koutlet.index.cart.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a key absent from the payload leaves its
 * field null rather than failing parsing; the Any? fields accept any JSON value, which Moshi
 * delivers as a String, Double, Boolean, List, Map or null.
 */
@JsonClass(generateAdapter = true)
data class PostageActivity(
    @Json(name = "add_time")
    val addTime: String? = null,
    @Json(name = "circulation")
    val circulation: Int? = null,
    @Json(name = "discount_type")
    val discountType: Int? = null,
    @Json(name = "end_time")
    val endTime: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "instructions")
    val instructions: Any? = null,
    @Json(name = "is_display")
    val isDisplay: Int? = null,
    @Json(name = "mch_id")
    val mchId: Int? = null,
    @Json(name = "money")
    val money: Double? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "num")
    val num: Int? = null,
    @Json(name = "postage_type")
    val postageType: Int? = null,
    @Json(name = "product_class_id")
    val productClassId: Any? = null,
    @Json(name = "product_id")
    val productId: Any? = null,
    @Json(name = "receive")
    val receive: Int? = null,
    @Json(name = "recycle")
    val recycle: Int? = null,
    @Json(name = "start_time")
    val startTime: String? = null,
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "store_id")
    val storeId: Int? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "use_num")
    val useNum: Any? = null,
    @Json(name = "valid_day")
    val validDay: Any? = null,
    @Json(name = "z_count")
    val zCount: Int? = null,
    @Json(name = "z_money")
    val zMoney: Double? = null
)

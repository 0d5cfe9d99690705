/*
 * Describes one submitted product line. @Json maps each property to a short JSON key, and the
 * defaults of -1, 0 or null apply when a key is absent.
 */
package com.moe.koutlet.product.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSubmitItem(
    @Json(name = "pid")
    val productId: Int = -1,

    @Json(name = "cid")
    val skuId: Int = -1,

    @Json(name = "num")
    var quantity: Int = -1,

    @Json(name = "use_type")
    val useType: Int = 0,

    @Json(name = "hid")
    val hid: Int? = null,

    @Json(name = "wid")
    var wid: Int? = null,

    @Json(name = "lotteryRecordId")
    var lotteryRecordId: Int? = null,
)

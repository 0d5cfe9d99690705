/*
 * Models the config block of a new-customer coupon response as eight optional strings, each read
 * from the JSON key of the same name and null when absent.
 */
package com.moe.koutlet.coupon.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewCustomerCouponConfig(
    @param:Json(name = "field1") val field1: String? = null,
    @param:Json(name = "field2") val field2: String? = null,
    @param:Json(name = "field3") val field3: String? = null,
    @param:Json(name = "field4") val field4: String? = null,
    @param:Json(name = "field5") val field5: String? = null,
    @param:Json(name = "field6") val field6: String? = null,
    @param:Json(name = "field7") val field7: String? = null,
    @param:Json(name = "field8") val field8: String? = null,
)

/*
 * Carries one store withdrawal config entry, mapping snake_case JSON keys to properties that each
 * have a default when absent.
 */
package com.moe.koutlet.coins.other.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoinsWithdrawConfigBean(
    @Json(name = "store_id")
    var storeId: Int = 0,
    var id: Int = 0,
    @Json(name = "config_content")
    var configContent: String = "",
    @Json(name = "config_desc")
    var configDesc: String = ""
)

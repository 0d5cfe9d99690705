/*
 * Data class of four Int fields, each defaulting to 0, marked for Moshi adapter generation.
 */
package com.moe.koutlet.product.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComboVoucherRequestModel(
    var pid: Int = 0,
    var cid: Int = 0,
    var num: Int = 0,
    @JsonProperty("use_type")
    var useType: Int = 0
)

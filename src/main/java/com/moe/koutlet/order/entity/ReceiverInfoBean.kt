/*
 * Holds a receiver's delivery details as seven string fields, each defaulting to empty; Jackson
 * maps them through their JsonProperty names, and Moshi maps them through a generated adapter.
 */
package com.moe.koutlet.order.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiverInfoBean(
    @JsonProperty("address") var address: String = "",
    @JsonProperty("province") var province: String = "",
    @JsonProperty("city") var city: String = "",
    @JsonProperty("expressType") var expressType: String = "",
    @JsonProperty("name") var name: String = "",
    @JsonProperty("mobile") var mobile: String = "",
    @JsonProperty("county") var county: String = ""
)

/*
 * Holds one step of a shipment's tracking history as four strings, each defaulting to empty, and
 * maps them by identical JSON names for Jackson and Moshi.
 */
package com.moe.koutlet.order.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogisticHistoryInfoBean(
    // 时间
    @JsonProperty("dateTime")
    var dateTime: String = "",
    // 下一个站点地址
    @JsonProperty("nextSiteName")
    var nextSiteName: String = "",

    // 当前所在城市
    @JsonProperty("currentCityName")
    var currentCityName: String = "",

    // 物流状态
    @JsonProperty("content")
    var content: String = ""
)

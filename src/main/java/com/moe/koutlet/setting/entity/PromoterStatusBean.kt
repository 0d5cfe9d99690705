/*
 * Pairs optional promoter application details with an admission integer for Moshi.
 */
package com.moe.koutlet.setting.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoterStatusBean (
    var data:PromoterStatusDataBean? = null,
    var admission :Int = 0,
)

/*
 * Moshi model for the voucher application reply: an admission value and optional details.
 */
package com.moe.koutlet.setting.apply.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyExclusiveVoucherInfoBean(
    var admission: Int = 0,
    var data: ApplyExclusiveVoucherInfoDataBean? = null
)

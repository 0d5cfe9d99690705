/*
 * Moshi-mapped wrapper holding a list of exclusive voucher detail items.
 */
package com.moe.koutlet.voucher.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExclusiveVoucherDetailBean(var list: List<ExclusiveVoucherDetailItemBean> = mutableListOf())

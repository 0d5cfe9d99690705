/*
 * Holds one page of growth-value records: a total, the current growth value, and the record list.
 */
package com.moe.koutlet.index.me.member.growthvalue.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GrowthValueRecordBean(
    var total: Int = 0,
    var currentGrowthValue: Int = 0,
    var list: List<RecordBean> = arrayListOf(),
)

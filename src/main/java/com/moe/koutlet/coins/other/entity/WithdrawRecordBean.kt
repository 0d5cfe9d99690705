/*
 * Holds a RecordBean list and a total, defaulting to empty and zero.
 */
package com.moe.koutlet.coins.other.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawRecordBean(
  var list: List<RecordBean> = ArrayList(),
  var total: Int = 0
)

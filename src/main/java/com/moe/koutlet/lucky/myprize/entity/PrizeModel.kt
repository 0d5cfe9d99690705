/*
 * Holds one prize entry: a time string that defaults to empty, and an optional PrizeBean.
 */
package com.moe.koutlet.lucky.myprize.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrizeModel(
  var time: String? = "",

  var prize: PrizeBean? = null
)

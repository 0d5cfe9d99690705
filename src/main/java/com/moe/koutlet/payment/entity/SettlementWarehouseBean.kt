/*
 * Holds one warehouse record as a mutable data class that Moshi reads from and writes to JSON,
 * with nullable text fields and integer fields that default to zero.
 */
package com.moe.koutlet.payment.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses the constructor defaults, so a key missing from the JSON leaves a
 * text field null or an integer field 0.
 */
@JsonClass(generateAdapter = true)
data class SettlementWarehouseBean(
  var county: String? = null,
  var code: String? = null,
  var address: String? = null,
  var kind: String? = null,
  var cityId: Int = 0,
  var storeId: Int = 0,
  var userName: String? = null,
  var userMobile: String? = null,
  var warehouseName: String? = null,
  var name: String? = null,
  var codeName: String? = null,
  var timezoneId: String? = null,
  var providerName: String? = null,
  var status: String? = null,
  var isDefault: Int = 0,
  var provinceId: Int = 0,
  var countyId: Int = 0,
  var id: Int = 0,
)

/*
 * Address record with a required id and optional province, city and county names, each defaulting
 * to null.
 */
package com.moe.koutlet.product.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    val id: Int,
    val city: String? = null, // 城市名称
    val county: String? = null, // 区县名称
    val province: String? = null // 省份名称
)

/*
 * Holds a nav list under the JSON key nav_list, a GroupBanner and a Product list, each null by
 * default.
 */
package com.moe.koutlet.index.home.entity

import com.moe.koutlet.entity.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeEntity(
    @Json(name = "nav_list") val navList: List<HomeNav>? = null,
    val groupBanner: GroupBanner? = null,
    val userWelfareList: List<Product>? = null
)

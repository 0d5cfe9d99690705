/*
 * Groups home banner lists by carousel slot, mapping capitalized JSON keys such as Carousel1 or
 * CombinedCarousel onto Kotlin properties; each slot defaults to null when its key is absent.
 */
package com.moe.koutlet.index.home.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupBanner(
    @Json(name = "Carousel3")
    val carousel3: List<HomeBanner>? = null,
    @Json(name = "Carousel2")
    val carousel2: List<HomeBanner>? = null,
    @Json(name = "Carousel1")
    val carousel1: List<HomeBanner>? = null,
    @Json(name = "Carousel4")
    val carousel4: List<HomeBanner>? = null,
    @Json(name = "Carousel5")
    val carousel5: List<HomeBanner>? = null,
    @Json(name = "CombinedCarousel")
    val combineCarousel: List<HomeBanner>? = null,
)

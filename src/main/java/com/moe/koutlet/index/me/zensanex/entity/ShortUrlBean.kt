/*
 * Moshi model holding one short URL string, with a generated adapter.
 */
package com.moe.koutlet.index.me.zensanex.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortUrlBean(
    val shortUrl: String
)

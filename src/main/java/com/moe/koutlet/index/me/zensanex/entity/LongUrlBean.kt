/*
 * Wraps one required longUrl, which has no default value.
 */
package com.moe.koutlet.index.me.zensanex.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LongUrlBean(
    val longUrl : String
)

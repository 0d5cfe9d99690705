/*
 * Carries string start and end bounds and a ratio, serialized with Moshi.
 */
package com.moe.koutlet.coins.other.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigBean (
    var start:String="0",
    var end:String="0",
    var ratio:String="0.0"
)

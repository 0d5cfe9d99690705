/*
 * Holds a single name and integer value pair, read from the "lightUpIcon" array of invite entries.
 */
package com.moe.koutlet.index.me.zensanex.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconBean (

    @Json(name = "name")
    var name:String = "",
    @Json(name = "value")
    var value:Int = 0
)

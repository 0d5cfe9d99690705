/*
 * Pairs an action string, read from the JSON key action, with an optional UriContent read from the
 * key data; JumpTo is one action value.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebUriContent(
    @Json(name = "action")
    val action: String,
    @Json(name = "data")
    val uriContent: UriContent? = null
) {
    companion object {
        const val JumpTo = "JUMPTO"
    }
}

/*
 * Wraps a single Int value, defaulting to 0 when JSON omits it.
 */
package com.moe.koutlet.lucky.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrawNumBean(
    val value: Int = 0
)

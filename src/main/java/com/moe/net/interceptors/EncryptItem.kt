/*
 * Holds a timestamp and a random string, read and written as JSON.
 */
package com.moe.net.interceptors

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EncryptItem(
    val time: Long,
    val randomStr: String
)

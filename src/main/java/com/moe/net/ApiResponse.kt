/*
 * Holds one API reply: an integer status code plus an optional message, payload of type T and md5
 * string, each with a default value.
 */
package com.moe.net

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResponse<T>(
    @JsonProperty("code") @param:Json(name = "code") val code: Int = 0,
    @JsonProperty("message") @param:Json(name = "message") val message: String? = null,
    @JsonProperty(value = "data") @param:Json(name = "data") val data: T? = null,
    @JsonProperty("md5") @param:Json(name = "md5") val md5: String? = null
) {
    /**
     * Only code 200 counts as success; any other value, including the default 0, gives false.
     */
    val isSuccessful get() = code == 200
}

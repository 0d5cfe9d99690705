/*
 * Holds the login_status number from a JSON reply, named for both Moshi and Jackson; it defaults
 * to 0.
 */
package com.moe.koutlet.user.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoginStatusResponse {

    @Json(name = "login_status")
    @JsonProperty("login_status")
    var loginStatus = 0
}

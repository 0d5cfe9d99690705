/*
 * Name–value pair for one HTTP header, serialized by Gson.
 */
package http

import com.google.gson.annotations.SerializedName

data class HttpHeader(
    @SerializedName("name")
    val name: String,

    @SerializedName("value")
    val value: String
)

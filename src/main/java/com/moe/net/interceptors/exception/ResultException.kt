/*
 * Turns a JSON response body into an IOException that carries its code and message, or returns
 * null when the body is null or its code is 200.
 */
package com.moe.net.interceptors.exception

import org.json.JSONObject
import java.io.IOException

class ResultException(val code: Int, msg: String) : IOException(msg) {
    companion object {
        fun parse(bodyString: String?): ResultException? {
            if (bodyString == null) {
                return null
            }
            val jsonObject = JSONObject(bodyString)
            // optInt gives 0 when code is absent, so such a body still yields an exception.
            val code = jsonObject.optInt("code")
            val message = jsonObject.optString("message")
            return if (code == 200) {
                null
            } else {
                ResultException(code, message)
            }
        }
    }
}

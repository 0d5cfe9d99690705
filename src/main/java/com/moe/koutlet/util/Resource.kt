/*
 * Wraps an optional value with a load status, an optional message, a numeric code and a source
 * marker. The factories build each state, using -1 for code and 1 for from by default.
 */
package com.moe.koutlet.util

import com.moe.koutlet.util.Status.ERROR
import com.moe.koutlet.util.Status.LOADING
import com.moe.koutlet.util.Status.SUCCESS

data class Resource<out T>(val status: Status, val data: T?, val message: String?, val code: Int = -1, val from: Int = 1) {
    companion object {

        fun <T> success(data: T? = null, message: String? = null, code: Int = -1, from: Int = 1): Resource<T> {
            return Resource(SUCCESS, data, message, code, from)
        }

        fun <T> error(msg: String?, data: T? = null, code: Int = -1, from: Int = 1): Resource<T> {
            // A null message becomes an empty string, so an ERROR resource never carries a null
            // message.
            return Resource(ERROR, data, msg ?: "", code, from)
        }

        fun <T> loading(data: T?): Resource<T> {
            // Loading carries no message and always uses the default code and from.
            return Resource(LOADING, data, null)
        }
    }
}

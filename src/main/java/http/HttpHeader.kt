package http

import y8.b_2

/**
 * One header as a name and value pair, both non-null.
 */
data class HttpHeader(
    @b_2("name")
    val name: String,

    @b_2("value")
    val value: String
)

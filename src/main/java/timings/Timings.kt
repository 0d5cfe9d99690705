package timings

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

data class Timings(
        @field:y8.b_2("blocked") val blocked: Long? = null,
        @field:y8.b_2("dns") val dns: Long? = null,
        @field:y8.b_2("ssl") val ssl: Long? = null,
        @field:y8.b_2("connect") val connect: Long = 0,
        @field:y8.b_2("send") val send: Long = 0,
        @field:y8.b_2("wait") val wait: Long,
        @field:y8.b_2("receive") val receive: Long = 0,
        @field:y8.b_2("comment") val comment: String = "The information described by this object is incomplete.") {
    /**
     * Only wait is known from a transaction: tookMs goes there, or 0 when null. Connect, send and
     * receive stay 0, and blocked, dns and ssl stay null.
     */
    constructor(transaction: HttpTransaction) : this(
            wait = transaction.tookMs ?: 0
    )

    /**
     * Total elapsed time required to make the request.
     */
    fun total() = (blocked ?: 0) + (dns ?: 0) + (ssl ?: 0) + connect + send + wait + receive
}

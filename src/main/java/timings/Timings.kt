/*
 * Holds Gson-named timing phases for one HTTP transaction and sums them in total(). The secondary
 * constructor fills only wait from the transaction's tookMs and leaves every other phase at its
 * default. For a transaction built that way, total() equals its tookMs, or 0 if that is null.
 */
package timings

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

/**
 * blocked, dns and ssl default to null and count as 0 in total(). For example, connect 5, send 2,
 * wait 100 and receive 3, with the nullables unset, total 110.
 */
data class Timings(
        @field:com.google.gson.annotations.SerializedName("blocked") val blocked: Long? = null,
        @field:com.google.gson.annotations.SerializedName("dns") val dns: Long? = null,
        @field:com.google.gson.annotations.SerializedName("ssl") val ssl: Long? = null,
        @field:com.google.gson.annotations.SerializedName("connect") val connect: Long = 0,
        @field:com.google.gson.annotations.SerializedName("send") val send: Long = 0,
        @field:com.google.gson.annotations.SerializedName("wait") val wait: Long,
        @field:com.google.gson.annotations.SerializedName("receive") val receive: Long = 0,
        @field:com.google.gson.annotations.SerializedName("comment") val comment: String = "The information described by this object is incomplete.") {
    /**
     * A null tookMs becomes 0, giving a Timings whose total is 0.
     */
    constructor(transaction: HttpTransaction) : this(
            wait = transaction.tookMs ?: 0
    )

    /**
     * Total elapsed time required to make the request.
     */
    fun total() = (blocked ?: 0) + (dns ?: 0) + (ssl ?: 0) + connect + send + wait + receive
}

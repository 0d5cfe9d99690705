/*
 * Models a response's content object in the HAR (HTTP Archive) format, with the Gson field names
 * fixed by SerializedName. The secondary constructor fills it from a Chucker HttpTransaction, and
 * equals, hashCode and toString compare and print all six fields by value.
 */
package har2

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.gson.annotations.SerializedName

class HarContent(
    @SerializedName("size")
    val size: Long? = null,
    @SerializedName("compression")
    val compression: Int? = null,
    @SerializedName("mimeType")
    val mimeType: String,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("encoding")
    val encoding: String? = null,
    @SerializedName("comment")
    val comment: String? = null
) {

    /**
     * Takes the response payload size and body; an unknown content type falls back to
     * application/octet-stream because mimeType cannot be null, and compression, encoding and
     * comment stay null.
     */
    constructor(transaction: HttpTransaction) : this(
        transaction.responsePayloadSize,
        null,
        transaction.responseContentType ?: "application/octet-stream",
        transaction.responseBody,
        null,
        null
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HarContent) return false

        if (size != other.size) return false
        if (compression != other.compression) return false
        if (mimeType != other.mimeType) return false
        if (text != other.text) return false
        if (encoding != other.encoding) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and the fields are folded with multiplier 31 in the same order that
        // equals checks them.
        var result = size?.hashCode() ?: 0
        result = 31 * result + (compression?.hashCode() ?: 0)
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (encoding?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Content(size=$size, compression=$compression, mimeType=$mimeType, text=$text," +
                " encoding=$encoding, comment=$comment)"
    }

    companion object {
        /**
         * Shared empty instance with zero size and compression, text/plain and empty text.
         */
        val EMPTY = HarContent(size = 0L, compression = 0, mimeType = "text/plain", text = "")
    }
}

/*
 * Models the postData part of an HAR entry for Gson serialization and builds it from a Chucker
 * HTTP transaction.
 */
package har

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import params.Params
import com.google.gson.annotations.SerializedName

data class PostData(
    @SerializedName("mimeType")
    val mimeType: String,

    val params: Params? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("comment")
    val comment: String? = null
) {
    /**
     * Falls back to application/octet-stream when the request has no content type, leaves params
     * unset and uses the raw request body as text.
     */
    constructor(transaction: HttpTransaction) : this(
        transaction.requestContentType ?: "application/octet-stream",
        null,
        transaction.requestBody
    )
}

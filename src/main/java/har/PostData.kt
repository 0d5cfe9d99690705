package har

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import params.Params
import y8.b_2

data class PostData(
    @b_2("mimeType")
    val mimeType: String,

    val params: Params? = null,

    @b_2("text")
    val text: String? = null,

    @b_2("comment")
    val comment: String? = null
) {
    /**
     * A missing request content type falls back to application/octet-stream; the request body
     * becomes text, with no params.
     */
    constructor(transaction: HttpTransaction) : this(
        transaction.requestContentType ?: "application/octet-stream",
        null,
        transaction.requestBody
    )
}

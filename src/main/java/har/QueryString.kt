/*
 * Models one HAR query-string pair and extracts every pair from an OkHttp URL.
 */
package har

import okhttp3.HttpUrl
import com.google.gson.annotations.SerializedName

data class QueryString(
    @SerializedName("name")
    val name: String,

    @SerializedName("value")
    val value: String,

    @SerializedName("comment")
    val comment: String? = null
) {
    companion object {
        fun fromUrl(url: HttpUrl): List<QueryString> {
            // Walks the query parameters by index, keeping their order and any repeated names. A
            // name without a value, as in ?a, yields an empty-string value.
            return (0 until url.querySize).map {
                QueryString(
                    url.queryParameterName(it),
                    url.queryParameterValue(it) ?: ""
                )
            }
        }
    }
}

package har

import okhttp3.HttpUrl
import y8.b_2

data class QueryString(
    @b_2("name")
    val name: String,

    @b_2("value")
    val value: String,

    @b_2("comment")
    val comment: String? = null
) {
    companion object {
        fun fromUrl(url: HttpUrl): List<QueryString> {
            // One entry per parameter in URL order, with duplicate names kept; a parameter with no
            // value gets an empty string.
            return (0 until url.querySize).map {
                QueryString(
                    url.queryParameterName(it),
                    url.queryParameterValue(it) ?: ""
                )
            }
        }
    }
}

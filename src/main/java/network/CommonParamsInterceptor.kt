package network

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

/**
 * Adds the common parameters of the gateway to each request: the provider's headers on every
 * request, and its access and store parameters as fields of a POST form or multipart body (as
 * query parameters otherwise). The request's own fields stay first, in their order.
 */
class CommonParamsInterceptor private constructor(private val provider: ParamsProvider?) : Interceptor {

    interface ParamsProvider {
        fun getHeaders(): Map<String, String>
        fun getAccessParams(): Map<String, String>
        fun getStoreParams(): Map<String, String>
    }

    class Builder {
        private var provider: ParamsProvider? = null

        fun setParamsProvider(provider: ParamsProvider): Builder = apply { this.provider = provider }

        fun build(): CommonParamsInterceptor = CommonParamsInterceptor(provider)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val provider = provider ?: return chain.proceed(request)
        val builder = request.newBuilder()
        provider.getHeaders().forEach { (name, value) -> builder.header(name, value) }
        val params = provider.getAccessParams() + provider.getStoreParams()
        val body = request.body
        when {
            request.method == "POST" && body is FormBody -> {
                val form = FormBody.Builder()
                for (i in 0 until body.size) form.addEncoded(body.encodedName(i), body.encodedValue(i))
                params.forEach { (name, value) -> form.add(name, value) }
                builder.post(form.build())
            }
            request.method == "POST" && body is MultipartBody -> {
                val multipart = MultipartBody.Builder(body.boundary).setType(body.type)
                body.parts.forEach { multipart.addPart(it) }
                params.forEach { (name, value) -> multipart.addFormDataPart(name, value) }
                builder.post(multipart.build())
            }
            else -> {
                val url = request.url.newBuilder()
                params.forEach { (name, value) -> url.addQueryParameter(name, value) }
                builder.url(url.build())
            }
        }
        return chain.proceed(builder.build())
    }
}

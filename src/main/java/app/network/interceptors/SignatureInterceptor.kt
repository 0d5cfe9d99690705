/*
 * Adds an encrypted nonce and a signature as the first two fields of POST form and multipart
 * bodies. intercept makes a 48-character nonce and a millisecond timestamp. It RSA-encrypts them
 * as JSON into encryptStr, and passes the buildSignString result through PhoneNumberValidator.sign
 * into signature. Other methods and body types go through unchanged. buildSignString reads
 * accessId, action, app and module from the request body.
 */
package app.network.interceptors

import helpers.PhoneNumberValidator
import helpers.RsaUtils
import com.moe.net.interceptors.EncryptItem
import com.moe.uibase.utils.JsonUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import random.RandomStrings

/**
 * Adds the encrypted nonce and the signature as fields to POST form and multipart bodies.
 */
class SignatureInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val nonceStr = RandomStrings.randomString(48)
        val timestamp = System.currentTimeMillis()
        // The same nonce and timestamp go into both encryptStr and the sign string, so the two
        // fields describe one pair for this request.
        val encryptStr = RsaUtils.encrypt(
            JsonUtils.toJson2(EncryptItem(timestamp, nonceStr)),
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzM2zjDregGoF3+g9u8Ver6X6rTdMVf0BKLoSIpxV1lSDPgkRbehHYL6gYBrVNuBwacwlTYmUCFmF3DvaDeILhcE966JPk7O2CKdAPmUl/az+G6zXSwpI/kkePNOC20YY7GGb7mzwP7dRFyriMTye8IhcqVdSlHDSkCunxcf85gQIDAQAB"
        )
        val signStr = PhoneNumberValidator.sign(
            buildSignString(originalRequest, nonceStr, timestamp.toString())
        )

        // The signature is computed from the original body, before encryptStr and signature are
        // added.
        val builder = originalRequest.newBuilder()
        if (originalRequest.method == "POST") {
            // Handle FormBody
            if (originalRequest.body is FormBody) {
                // The two new fields go first, followed by the original fields copied in order. A
                // body with zero fields still gets both new fields.
                val formBuilder = FormBody.Builder()
                formBuilder.add("encryptStr", encryptStr)
                formBuilder.add("signature", signStr)
                val originalFormBody = originalRequest.body as FormBody
                val size = originalFormBody.size
                if (size > 0) {
                    for (i in 0 until size) {
                        formBuilder.add(originalFormBody.name(i), originalFormBody.value(i))
                    }
                }
                builder.post(formBuilder.build())
            } // Handle MultipartBody
            else if (originalRequest.body is MultipartBody) {
                // The type is set to FORM whatever the original multipart type was. Original parts
                // keep their own headers and bodies.
                val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                multipartBuilder.addFormDataPart("encryptStr", encryptStr)
                multipartBuilder.addFormDataPart("signature", signStr)

                val originalMultipartBody = originalRequest.body as MultipartBody
                val parts = originalMultipartBody.parts

                if (parts.isNotEmpty()) {
                    for (part in parts) {
                        multipartBuilder.addPart(part)
                    }
                }
                builder.post(multipartBuilder.build())
            }
        }
        return chain.proceed(builder.build())
    }

    /**
     * Builds the fixed prefix followed by fields in a fixed order, whatever the order in the body.
     * For example, action=membership, app=getInfo, module=app with no accessId gives prefix +
     * "action=membership,app=getInfo,module=app,storeId=1,storeType=2,time=T" + nonce.
     */
    fun buildSignString(request: Request, nonceStr: String, timeStr: String): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("YOUR_SIGN_SALT")
        var accessId = ""
        var action = ""
        var app = ""
        var module = ""
        if (request.body is FormBody) {
            val formBody = request.body as? FormBody
            if (formBody != null) {
                for (i in 0 until formBody.size) {
                    // Form names and values are taken in their encoded form, so values that need
                    // encoding appear percent-encoded in the sign string. If a name repeats, its
                    // last value wins.
                    val name = formBody.encodedName(i)
                    val value = formBody.encodedValue(i)
                    when (name) {
                        "accessId" -> accessId = value
                        "action" -> action = value
                        "module" -> module = value
                        "app" -> app = value
                    }
                }
            }
        } else if (request.body is MultipartBody) {
            val multipartBody = request.body as? MultipartBody
            multipartBody?.let { body ->
                for (i in 0 until body.size) {
                    val part = body.part(i)
                    val headers = part.headers
                    // Only the first header of each part is checked, as its disposition. A match
                    // needs exactly the text form-data; name="x" with this spacing and quoting, so
                    // name="app" does not match "application".
                    if (headers != null && headers.size >= 1) {
                        val disposition = headers.value(0) ?: ""
                        if (disposition.contains("form-data; name=\"accessId\"")) {
                            val buffer = Buffer()
                            // A multipart value is read as raw UTF-8 text, unlike the encoded form
                            // values above.
                            part.body.writeTo(buffer)
                            accessId = buffer.readUtf8()
                        }

                        if (disposition.contains("form-data; name=\"action\"")) {
                            val buffer = Buffer()
                            part.body.writeTo(buffer)
                            action = buffer.readUtf8()
                        }

                        if (disposition.contains("form-data; name=\"app\"")) {
                            val buffer = Buffer()
                            part.body.writeTo(buffer)
                            app = buffer.readUtf8()
                        }

                        if (disposition.contains("form-data; name=\"module\"")) {
                            val buffer = Buffer()
                            part.body.writeTo(buffer)
                            module = buffer.readUtf8()
                        }
                    }
                }
            }
        }

        // accessId is left out entirely when it is empty, but action, app and module always
        // appear, even as "action=," when missing.
        if (accessId.isNotEmpty()) {
            stringBuilder.append("accessId=" + accessId + ",")
        }
        stringBuilder.append("action=" + action + ",")
        stringBuilder.append("app=" + app + ",")
        stringBuilder.append("module=" + module + ",")
        stringBuilder.append("storeId=" + "1" + ",")
        stringBuilder.append("storeType=" + "2" + ",")
        stringBuilder.append("time=" + timeStr)
        // The nonce follows the time value directly, with no separator.
        stringBuilder.append(nonceStr)
        return stringBuilder.toString()
    }

    companion object
}

package app.network.interceptors

import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The signed string: salt, accessId (when sent), action, app, module, store, time and nonce, the
 * same whether the call goes as a form or as multipart (the photo uploads).
 */
class SignatureStringTest {

    private val expected = "YOUR_SIGN_SALT" +
        "accessId=token-1,action=order,app=addComment,module=app,storeId=1,storeType=2,time=1000" + "N0NCE"

    @Test
    fun formAndMultipartCallsSignTheSameFields() {
        val form = FormBody.Builder()
            .add("module", "app").add("action", "order").add("app", "addComment")
            .add("accessId", "token-1").add("content", "nice").build()
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("module", "app").addFormDataPart("action", "order").addFormDataPart("app", "addComment")
            .addFormDataPart("accessId", "token-1").addFormDataPart("content", "nice").build()
        val interceptor = SignatureInterceptor()

        assertEquals(expected, interceptor.buildSignString(post(form), "N0NCE", "1000"))
        assertEquals(expected, interceptor.buildSignString(post(multipart), "N0NCE", "1000"))
    }

    private fun post(body: okhttp3.RequestBody) = Request.Builder().url("http://127.0.0.1/gw").post(body).build()
}

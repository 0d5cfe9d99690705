/*
 * OkHttp interceptor that logs each request before it is sent and each response after it arrives,
 * with the elapsed time. The response body is read in full and the response is rebuilt from those
 * bytes, so callers still get a readable body. describeRequestBody turns form bodies into a
 * module.action.app line plus JSON of their non-empty decoded fields, with access ids masked.
 * Multipart bodies become an empty string, and other bodies are written out as UTF-8 text.
 */
package net.mivetra

import com.moe.uibase.utils.AppLogger
import com.moe.uibase.utils.JsonUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

import java.io.IOException
import java.net.URLDecoder

internal class LoggingInterceptor(private val logRequestBody: Boolean = true) : Interceptor {
    companion object{
        private const val log_tag = "api_log"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startNs = System.nanoTime()
        AppLogger.debugWithTag(log_tag, String.format("\nSending request %s on %s%n%s",
                request.url, chain.connection(), request.headers).let {
            // With logRequestBody false, only the URL, connection and headers are logged before
            // sending.
            if (logRequestBody){
                val body = describeRequestBody(request)
                "$it" + "REQUEST BODY:\n" +(if (body.isEmpty()) "null" else body)
            }else{
                it
            }
        })

        val response = chain.proceed(request)
        val code = response.code
        // bytes() consumes the body, so the response is rebuilt from these bytes for callers. The
        // whole body is held in memory.
        val responseBytes = response.body!!.bytes()
        val responseBody = String(responseBytes)
        val newResponse = response.newBuilder()
            .body(responseBytes.toResponseBody(response.body!!.contentType()))
            .build()
        // Elapsed time covers the network call and reading the whole body. For example, 12,345,678
        // ns is logged as 12.3ms.
        val endNs = System.nanoTime()
        val msg = String.format(
            "\nReceived response for %s, in %.1fms "
                    + "code: %s %n%s\nRequest body: %s\n"
                    + "RESPONSE BODY:\n%s",
            response.request.url, (endNs - startNs) / 1e6,
            code,
            response.handshake, describeRequestBody(request), responseBody
        )
        AppLogger.debugWithTag(log_tag, msg)

        return newResponse
    }

    private fun describeRequestBody(request: Request): String {
        try {
            val requestBody = request.body
            return if (requestBody is FormBody) {
                // Module defaults to app, and action and app default to empty, when those fields
                // are missing or empty.
                var module = "app"
                var action = ""
                var app = ""
                val paramsMap: MutableMap<String?, String?> = LinkedHashMap()
                for (i in 0 until requestBody.size) {
                    val key = requestBody.name(i)
                    val value = requestBody.encodedValue(i)
                    // Access ids are replaced by xxx, so the real value is never logged, and they
                    // skip the decoding below.
                    if (key == "access_id" || key == "accessId") {
                        if (value.isNotEmpty()) { //有值才添加，防止加入空的
                            paramsMap[key] = "xxx"
                        }
                        continue
                    }
                    if (value.isNotEmpty()) { //有值才添加，防止加入空的
                        if (key == "module") {
                            module = value
                        }
                        if (key == "action") {
                            action = value
                        }
                        if (key == "app") {
                            app = value
                        }
                        // Values are URL-decoded for readability. Because the map is a
                        // LinkedHashMap, the JSON keeps the form order, and a repeated key keeps
                        // its last value.
                        paramsMap[key] = URLDecoder.decode(value)
                    }
                }
                "$module.$action.$app\n${JsonUtils.mapToJson(paramsMap)}"
            } else if(requestBody is MultipartBody){
                ""
            }else{
                val copy = request.newBuilder().build()
                val buffer = Buffer()
                copy.body?.writeTo(buffer)
                buffer.readUtf8()
            }
        } catch (e: IOException) {
            // An I/O failure while writing the body yields this fixed text instead of throwing.
            return "did not work"
        }
    }
}

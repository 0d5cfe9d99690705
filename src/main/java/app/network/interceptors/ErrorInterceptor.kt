/*
 * Turns failed responses, and error payloads inside successful ones, into exceptions from
 * ExceptionEngine.handleException, and otherwise passes the response on. A non-2xx status becomes
 * a ResultException built from its code and message. A 2xx body is decoded as text and given to
 * ResultException.parse, and a non-null result is thrown. Code 6001 also posts event 4 on
 * EventBusHelper.
 */
package app.network.interceptors

import errors.ExceptionEngine
import event.EventBusHelper
import com.moe.net.interceptors.exception.ResultException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val response = chain.proceed(chain.request())
            val body: ResponseBody? = response.body
            // The response is closed before throwing, so its connection is not left open.
            if (!response.isSuccessful) {
                val throwable = ResultException(response.code, response.message)
                response.close()
                // Convert HTTP errors into a custom exception
                throw ExceptionEngine.handleException(throwable)
            }

            if (body != null) {
                // bytes() consumes the body, so it cannot be read again after this line.
                val bytes = body.bytes()
                val jsonString = String(bytes, body.contentType()?.charset() ?: Charsets.UTF_8)
                val exception = ResultException.parse(jsonString)

                if (exception != null) {
                    throw ExceptionEngine.handleException(exception)
                }

                // The body is rebuilt from the saved bytes with the same content type, so later
                // readers still get the full payload.
                val newBody = ResponseBody.create(body.contentType(), bytes)
                return response.newBuilder().body(newBody).build()
            }
            return response
        } catch (e: Exception) {
            when (e) {
                is ResultException -> {
                    // For code 6001, event 4 is posted with the message and then the exception is
                    // rethrown. Other ResultException codes fall through to the rethrow after the
                    // when block.
                    if (e.code == 6001) {
                        EventBusHelper.post(4, e.message)
                        e.printStackTrace()
                        throw ExceptionEngine.handleException(e)
                    }
                }
                // Handle other exceptions
                else -> {
                    throw ExceptionEngine.handleException(e)
                }
            }

            throw ExceptionEngine.handleException(e)
        }
    }
}

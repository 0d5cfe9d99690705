/*
 * Posts the same gateway form through an OkHttp client whose only added interceptor is
 * ErrorInterceptor, to a MockWebServer on loopback. Each call takes the next queued response, so
 * the failing answer is queued and spent before the success is queued.
 */
package app.network.interceptors

import com.moe.net.interceptors.exception.ResultException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A gateway answer whose code is not 200 fails the call with that code; a 200 answer stays readable. */
@RunWith(RobolectricTestRunner::class)
class ErrorInterceptorTest {

    private val server = MockWebServer()
    private val client = OkHttpClient.Builder().addInterceptor(ErrorInterceptor()).build()

    /**
     * Port 0 lets the system pick a free port on each run.
     */
    @Before
    fun start() = server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)

    @After
    fun stop() = server.shutdown()

    private fun call() = client.newCall(
        Request.Builder().url(server.url("/gw"))
            .post(FormBody.Builder().add("module", "app").add("action", "user").add("app", "info").build())
            .build()
    ).execute()

    @Test
    fun gatewayErrorCodeFailsTheCall() {
        server.enqueue(MockResponse().setBody("""{"code":6001,"message":"signed in elsewhere"}"""))
        try {
            call()
            // fail throws an AssertionError, which the catch below does not take, so a call that
            // returns normally fails the test.
            fail("a code other than 200 must fail the call")
        } catch (e: ResultException) {
            assertEquals(6001, e.code)
            assertEquals("signed in elsewhere", e.message)
        }

        server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok","data":{"id":1}}"""))
        // The body still reads back whole after the interceptor has inspected it.
        assertEquals("""{"code":200,"message":"ok","data":{"id":1}}""", call().body!!.string())
    }
}

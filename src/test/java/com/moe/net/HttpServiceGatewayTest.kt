/*
 * Starts a MockWebServer on loopback and sets the koutlet.baseUrl system property to its address
 * before BaseUrlProvider.getBaseUrl is asked for the Retrofit base. PrefStore and DarkModeManager
 * are initialised first, and an access id is saved, because the request is expected to carry it.
 * The test then reads the single request the server received.
 */
package com.moe.net

import app.storage.PrefStore
import app.theme.DarkModeManager
import com.moe.koutlet.constant.BaseUrlProvider
import home.HomeApi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress

/**
 * One gateway call of the app (the home pop-ups) through HttpService's Retrofit, its interceptors
 * and converters, against a local server: the request carries the gateway fields, the access id
 * and a signature, and the answer comes back as a parsed ApiResponse.
 */
@RunWith(RobolectricTestRunner::class)
class HttpServiceGatewayTest {

    private val server = MockWebServer()

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; server.url then yields the address the property
        // carries.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("koutlet.baseUrl", server.url("/gateway/").toString())
        val app = RuntimeEnvironment.getApplication()
        PrefStore.init(app)
        DarkModeManager.getInstance().init(app)
        DarkModeManager.getInstance().saveAccessId("token-1")
    }

    @After
    fun stop() {
        // Clearing the property and shutting the server down keep one run's address from reaching
        // the next test.
        System.clearProperty("koutlet.baseUrl")
        server.shutdown()
    }

    @Test
    fun popCallIsSignedAndParsed() = runBlocking {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json")
            .setBody("""{"code":200,"message":"ok","data":{"numOfOpen":2,"pops":[]}}"""))
        val api = HttpService.INSTANCE.getRetrofit(BaseUrlProvider.getBaseUrl()).create(HomeApi::class.java)

        // await suspends until the call's Deferred completes, which runBlocking permits in the
        // test body.
        val response = api.getPop().await()

        assertEquals(200, response.code)
        assertTrue(response.isSuccessful)
        assertEquals(2, response.data!!.numOfOpen)
        val request = server.takeRequest()
        // The pop call is posted to gw under the base URL rather than to a path of its own.
        assertEquals("/gateway/gw", request.path)
        val form = request.body.readUtf8()
        // The form body starts with the encrypted field. It also carries a signature, the plain
        // module, action and app fields, and the saved access id.
        assertTrue(form, form.startsWith("encryptStr="))
        assertTrue(form, form.contains("&signature=") && form.contains("module=app&action=index&app=pop"))
        assertTrue(form, form.contains("accessId=token-1"))
    }
}

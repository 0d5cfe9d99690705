/*
 * Runs CartViewModel through Retrofit against a MockWebServer that plays the gateway. Each
 * request's form is decoded, recorded in sent, and answered by its app field from a small cart
 * whose ticked ids live in selected. Select requests change that set, so later cart lists show
 * earlier ticks, and cartCompute counts the ids it was sent. The view model works asynchronously,
 * so each step waits for its effect in uiState and then inspects the last recorded request of that
 * kind. The second test calls computedPrice directly.
 */
package com.moe.koutlet.index.cart

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.ApiService
import app.cart.api.CartApi
import app.storage.PrefStore
import app.theme.DarkModeManager
import banner.BannerApi
import com.moe.koutlet.index.cart.entity.CartIdleHeaderEntity
import com.moe.koutlet.index.cart.entity.CartItem
import com.moe.koutlet.index.cart.entity.CartItemHeaderEntity
import com.moe.net.HttpService
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.URLDecoder

/**
 * Cart selection: a group's header is ticked only when all its items are, "select all" ticks every
 * cart item (idle ones left out) unless all are ticked already, in which case it unticks them, and
 * the totals are asked for the ticked items only; the count and total come from that answer. A
 * row counts at its limit price (a limited item on sale), else its welfare price (a new-user item),
 * else its price.
 */
@RunWith(RobolectricTestRunner::class)
class CartSelectionTest {

    private val server = MockWebServer()
    /**
     * Appended on the server's thread under its own lock; the test reads it after waitFor.
     */
    private val sent = mutableListOf<Map<String, String>>()
    /**
     * Id 1 starts ticked, so the first cart list has one of its two cart items selected.
     */
    private var selected = setOf(1)

    @After
    fun stop() = server.shutdown()

    /**
     * Two cart items, ids 1 and 2, sit in a cartType 1 group, and one item, id 9, sits in a
     * cartType 5 group, which the test expects among the idle items.
     */
    private fun cart() = """{"commonList":[
        {"cartType":1,"list":[{"id":1,"pid":101,"price":5000,"is_selected":${if (1 in selected) 1 else 0}},
                             {"id":2,"pid":102,"price":7000,"is_selected":${if (2 in selected) 1 else 0}}]},
        {"cartType":5,"list":[{"id":9,"pid":109,"price":3000,"is_selected":0}]}]}"""

    private fun answer(form: Map<String, String>): String = when (form["app"]) {
        "token" -> """{"login_status":1}"""
        "cartList" -> cart()
        "select" -> {
            // cartId arrives as a comma list; isSelected 1 adds its ids and any other value
            // removes them. Example: {1} with "1,2" and 1 gives {1, 2}.
            val ids = form.getValue("cartId").split(",").map { it.toInt() }.toSet()
            selected = if (form["isSelected"] == "1") selected + ids else selected - ids
            "null"
        }
        "cartCompute" -> """{"actual_total":5000.0,"check_num":${form.getValue("cartIds").split(",").size}}"""
        else -> "null"
    }

    /**
     * Drains the main looper every 20 ms for up to 10 s so that posted results reach uiState, then
     * fails with "timed out".
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("timed out", done())
    }

    @Test
    fun headerFollowsItsItemsSelectAllTogglesAndTotalsCoverTheTickedItems() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val form = request.body.readUtf8().split("&").associate {
                    // Adding "" gives a pair with no '=' an empty value; limit 2 keeps any later
                    // '=' inside the value.
                    val (k, v) = (it.split("=", limit = 2) + "").take(2)
                    URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
                }
                synchronized(sent) { sent += form }
                return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"code":200,"message":"ok","data":${answer(form)}}""")
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val app = RuntimeEnvironment.getApplication()
        PrefStore.init(app)
        DarkModeManager.getInstance().init(app)
        val retrofit = HttpService.INSTANCE.getRetrofit(server.url("/").toString())
        val viewModel = CartViewModel(retrofit.create(CartApi::class.java), retrofit.create(ApiService::class.java),
            retrofit.create(BannerApi::class.java), SavedStateHandle())
        fun items() = viewModel.uiState.value.cartItems
        fun header() = items().filterIsInstance<CartItemHeaderEntity>().single()

        assertFalse(viewModel.uiState.value.isAllSelected)
        viewModel.getCartItems()
        waitFor { items().isNotEmpty() }
        // Only ids 1 and 2 count; the cartType 5 item is kept apart.
        assertEquals(2, viewModel.uiState.value.cartItemsCount)
        // Only one of the group's two items is ticked, so its header is not.
        assertFalse(header().isSelected)
        assertFalse(viewModel.uiState.value.isAllSelected)
        assertTrue(viewModel.uiState.value.idleCartItems.first() is CartIdleHeaderEntity)

        viewModel.cartCompute()
        waitFor { viewModel.uiState.value.cartComputeResponse != null }
        assertEquals("1", sent.last { it["app"] == "cartCompute" }["cartIds"])
        assertEquals(1, viewModel.uiState.value.cartComputeResponse!!.checkNum)

        // Not all items are ticked yet, so this ticks ids 1 and 2 in one request and leaves id 9
        // out.
        viewModel.selectAll()
        waitFor { viewModel.uiState.value.isAllSelected }
        assertEquals(mapOf("cartId" to "1,2", "isSelected" to "1"), sent.last { it["app"] == "select" }.filterKeys { it == "cartId" || it == "isSelected" })
        assertTrue(header().isSelected)

        // Now all items are ticked, so the same call unticks both.
        viewModel.selectAll()
        waitFor { items().filterIsInstance<CartItem>().none { it.selected == 1 } }
        assertEquals("0", sent.last { it["app"] == "select" }["isSelected"])
        assertFalse(header().isSelected)
    }

    @Test
    fun rowPriceIsTheLimitPriceThenTheWelfarePriceThenThePrice() {
        assertEquals(5_000, CartItem(price = 9_000, limitPrice = 5_000, limitStatus = 1, cartType = 4).computedPrice)
        assertEquals(9_000, CartItem(price = 9_000, limitPrice = 5_000, limitStatus = 0, cartType = 4).computedPrice)
        assertEquals(1_000, CartItem(price = 9_000, welfarePrice = 1_000, cartType = 3).computedPrice)
        // cartType 1 takes the plain price even when limit and welfare prices are set.
        assertEquals(9_000, CartItem(price = 9_000, limitPrice = 5_000, limitStatus = 1, welfarePrice = 1_000, cartType = 1).computedPrice)
    }
}

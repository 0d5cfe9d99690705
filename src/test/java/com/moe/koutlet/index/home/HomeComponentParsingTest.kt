/*
 * Serves HomeViewModel a fixed component list from a MockWebServer and checks, row by row, what
 * load makes of it. Only requests whose form contains app=diyIndex get the list; every other
 * request gets null data. Load has no callback here, so the test polls until the bottom-tab
 * component appears and takes the state from that point.
 */
package com.moe.koutlet.index.home

import android.os.Looper
import api.ApiService
import app.storage.PrefStore
import app.theme.DarkModeManager
import com.moe.koutlet.index.home.entity.component.BannerComponent
import com.moe.koutlet.index.home.entity.component.EmptyComponent
import com.moe.koutlet.index.home.entity.component.SingleColumnsProduct
import com.moe.koutlet.index.home.entity.component.SingleLineProductList
import com.moe.net.HttpService
import home.HomeApi
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

/**
 * The home feed's component list from the backend becomes rows: a single-column product list turns
 * into one ranked row per product, a two- or three-column grid into rows of two or three, an
 * unknown type into an empty row, and the bottom-tab component is also handed to the tab bar.
 */
@RunWith(RobolectricTestRunner::class)
class HomeComponentParsingTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun componentsBecomeRowsByType() {
        // The types are 1 banner, 6 with two ranked products, 7 with three products, 8 with four
        // products, 99 unknown, and 101 bottom tab. The expected rows are 1 banner, 2 ranked, 2
        // from type 7, 2 from type 8 and 1 empty, plus one more for 9 in all.
        val homeJson = """[
            {"componentType":1,"isShowEdge":0,"ratio":2.3,"data":[]},
            {"componentType":6,"isShowEdge":0,"isShowRank":1,"data":[{"id":11},{"id":12}]},
            {"componentType":7,"isShowEdge":0,"isShowRank":0,"data":[{"id":21},{"id":22},{"id":23}]},
            {"componentType":8,"isShowEdge":0,"isShowRank":0,"data":[{"id":31},{"id":32},{"id":33},{"id":34}]},
            {"componentType":99},
            {"componentType":101,"textColor":"#111111"}]"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val data = if (request.body.readUtf8().contains("app=diyIndex")) """{"homeJson":$homeJson}""" else "null"
                return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"code":200,"message":"ok","data":$data}""")
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val app = RuntimeEnvironment.getApplication()
        PrefStore.init(app)
        DarkModeManager.getInstance().init(app)
        val retrofit = HttpService.INSTANCE.getRetrofit(server.url("/").toString())
        val viewModel = HomeViewModel(retrofit.create(HomeApi::class.java), retrofit.create(ApiService::class.java))

        viewModel.load()
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s, draining the main looper so posted state arrives; on
        // time-out the checks below fail.
        while (viewModel.getState().value?.bottomTabComponent == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val state = viewModel.getState().value!!
        assertEquals("#111111", state.bottomTabComponent?.textColor)
        val rows = state.components
        assertTrue(rows[0] is BannerComponent)
        val ranked = rows.subList(1, 3).map { it as SingleColumnsProduct }
        // Ranking follows each product's place in its list, counting from 0.
        assertEquals(listOf(11 to 0, 12 to 1), ranked.map { it.product.productId to it.product.ranking })
        assertTrue(ranked.all { it.isShowRank && it.product.showRanking })
        val grid = rows.subList(3, 7).map { it as SingleLineProductList }
        // Type 7 splits into rows of two, giving rows of 2 and 1; type 8 splits into rows of
        // three, giving rows of 3 and 1.
        assertEquals(listOf(listOf(21, 22), listOf(23), listOf(31, 32, 33), listOf(34)), grid.map { row -> row.products.map { it.productId } })
        // startPos is the index, within its component's data, of the row's first product.
        assertEquals(listOf(0, 2, 0, 3), grid.map { it.startPos })
        // The two rows of one grid share a forPage value: 11 for the first grid and 12 for the
        // second.
        assertEquals(listOf(11, 11, 12, 12), grid.map { it.products[0].forPage })
        assertTrue(rows[7] is EmptyComponent)
        assertEquals(9, rows.size)
    }
}

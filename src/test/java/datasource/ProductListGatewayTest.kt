package datasource

import app.storage.PrefStore
import app.theme.DarkModeManager
import com.moe.backend.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The product list page's search, as the paging source sends it, against the gateway stand-in:
 * the keyword narrows the seed's products and the answer parses into ProductListEntity.
 */
@RunWith(RobolectricTestRunner::class)
class ProductListGatewayTest {

    private val gateway = GatewayServer()

    @Before
    fun start() {
        gateway.start(0)
        System.setProperty("koutlet.baseUrl", gateway.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        PrefStore.init(app)
        DarkModeManager.getInstance().init(app)
    }

    @After
    fun stop() {
        System.clearProperty("koutlet.baseUrl")
        gateway.shutdown()
    }

    @Test
    fun keywordSearchAnswersTheMatchingProducts() {
        val response = ProductApi.instance()
            .fetchProducts("linen", null, null, 1, null, null, null, null)
            .execute().body()!!

        assertEquals(200, response.code)
        val products = response.data!!.productList
        assertEquals(1, products.size)
        assertTrue(products[0].productTitle, products[0].productTitle!!.contains("Linen"))
    }
}

package com.moe.koutlet.jobs

import android.app.Activity
import android.view.View
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.product.list.NewProductListActivity
import com.moe.koutlet.product.top.TopProductsActivity
import com.moe.koutlet.search.limit.LimitProductActivity
import com.moe.koutlet.search.welfare.NewUserWelfareProductActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The product lists the home feed's banners and components open through the app's router
 * (CommonUriHandler), each with the gateway's products, one of which opens its page: a category
 * (J13), best sellers (J14), the limited-time sale (J16) and the new-shopper deals (J17).
 */
class JobsListsTest : JobsBase() {

    /** The home feed hands [content] (a component's or banner's action) to the router; the screen it opens lists [title], which opens product [pid]. */
    private fun <T : Activity> routeToList(content: String, cls: Class<T>, title: String, pid: Int) {
        val home = tabs(TabsActivity.TAB_HOME)
        CommonUriHandler.handleContentString(home, content, "home", true)
        val list = next(cls)
        val root = { list.findViewById<View>(android.R.id.content) }
        waitText(root, title)
        clickRow(root(), title)
        assertEquals(pid, nextIntent(NewProductDetailActivity::class.java).getIntExtra("extra_product_id", 0))
    }

    /** J13: the "Dresses" banner opens its category list. */
    @Test
    fun j13_categoryList() = routeToList("""{"type":1,"id":"11","name":"Dresses"}""", NewProductListActivity::class.java, "Floral Summer Dress", 101)

    /** J14: "Best sellers" opens the best-selling tab, the mug (most sold) among them. */
    @Test
    fun j14_bestSellers() = routeToList("""{"type":14,"id":"1"}""", TopProductsActivity::class.java, "Ceramic Mug Set", 106)

    /** J16: the flash-sale banner lists the sale's shirt. */
    @Test
    fun j16_limitedTimeSale() = routeToList("""{"type":8}""", LimitProductActivity::class.java, "Oxford Cotton Shirt", 103)

    /** J17: the new-shopper block lists the welfare top. */
    @Test
    fun j17_newShopperDeals() {
        logout()
        routeToList("""{"type":10}""", NewUserWelfareProductActivity::class.java, "Basic Linen Top", 102)
    }
}

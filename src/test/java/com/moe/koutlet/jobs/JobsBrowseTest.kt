package com.moe.koutlet.jobs

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.BaseImageListBinding
import app.databinding.ButtonBannerBinding
import app.databinding.CollapsingHeaderBinding2
import app.databinding.DetailPageBinding7
import app.databinding.InputFormBinding2
import app.databinding.ListPageBinding3
import app.databinding.LottieTextBinding
import app.databinding.PhotoGalleryBinding
import app.databinding.RecyclerPageBinding
import app.databinding.WrapTagBinding
import com.moe.backend.Shop
import com.moe.koutlet.StringIds
import com.moe.koutlet.address.AddressListActivity
import com.moe.koutlet.index.cart.CartActivity
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.category.CategoryFragment
import com.moe.koutlet.index.home.HomeFragment
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.search.SearchActivity
import com.moe.koutlet.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.moe.koutlet.entity.ProductAttribute
import org.robolectric.Shadows.shadowOf

/** Jobs of browsing: the home feed (J10). */
class JobsBrowseTest : JobsBase() {

    private fun homeBinding(home: HomeFragment): PhotoGalleryBinding = DataBindingUtil.getBinding(home.requireView())!!

    private fun fragmentView(tabs: TabsActivity, tab: Int): View =
        tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_$tab")!!.requireView()

    /** J10: the home feed shows the gateway's products; a refresh the gateway fails offers a retry that loads them again; a product opens its page; the coins window asks a guest to log in. */
    @Test
    fun j10_homeFeedOpensAProduct() {
        logout()
        val tabs = tabs(TabsActivity.TAB_HOME)
        val home = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_1") as HomeFragment
        // The user scrolls down the feed to the products below the components.
        until("the dress in the feed") { homeBinding(home).recyclerView.scrollBy(0, 300); findText(home.requireView(), "Floral Summer Dress") != null }

        // A pull to refresh while the gateway is down: the feed offers a retry, which loads it again once the gateway is back.
        gateway.shop.maintenance = "Back soon"
        val retry = try {
            homeBinding(home).refreshLayout.autoRefresh()
            waitText({ homeBinding(home).loadView }, app.getString(com.moe.koutlet.R.string.retryText))
        } finally {
            gateway.shop.maintenance = null
        }
        tap(retry)
        until("the feed again") { !homeBinding(home).loadView.isShown && findText(home.requireView(), "Floral Summer Dress") != null }

        tap(homeBinding(home).coverImage)
        nextIntent(LoginActivity::class.java)

        clickRow(home.requireView(), "Floral Summer Dress")
        assertEquals(101, nextIntent(NewProductDetailActivity::class.java).getIntExtra("extra_product_id", 0))
    }

    /** J11: the category tab lists the gateway's categories and opens on the first one's products (a double tap on its search bar opens search once); picking "Men" shows its products, one opens its page. */
    @Test
    fun j11_categoryBrowse() {
        val tabs = tabs(TabsActivity.TAB_CATEGORY)
        val root = { fragmentView(tabs, TabsActivity.TAB_CATEGORY) }
        waitText(root, "Women")
        waitText(root, "Basic Linen Top")
        val search = DataBindingUtil.getBinding<ListPageBinding3>(root())!!.categorySearchLayout
        doubleTap(search)
        nextIntent(SearchActivity::class.java)
        assertNull(shadowOf(app).nextStartedActivity)
        clickRow(root(), "Men")
        waitText(root, "Oxford Cotton Shirt")
        clickRow(root(), "Oxford Cotton Shirt")
        assertEquals(103, nextIntent(NewProductDetailActivity::class.java).getIntExtra("extra_product_id", 0))
    }

    /** J12: from the home search bar; the ranking starts at 1; an empty search gets the app's tip, "dress" lists the dress, a second search from the results ("shirt") replaces it, and opens the shirt; searching again shows both in the history, which its icon clears. */
    @Test
    fun j12_searchFindsProducts() {
        val tabs = tabs(TabsActivity.TAB_HOME)
        val home = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_1") as HomeFragment
        tap(homeBinding(home).cardLayout)
        val search = next(SearchActivity::class.java)
        val bar = bindingIn(binding<RecyclerPageBinding>(search).toolbar, InputFormBinding2::class.java)!!
        var top: ButtonBannerBinding? = null
        until("the ranking") { top = bindingIn(search.findViewById(android.R.id.content), ButtonBannerBinding::class.java); top != null }
        assertEquals("1", top!!.tvRanking.text.toString())

        clearToasts()
        tap(bar.searchTxt)
        assertEquals(s(StringIds.searchKeyEmpty), toast())

        bar.searchEdit.setText("dress")
        tap(bar.searchTxt)
        val root = { search.supportFragmentManager.findFragmentByTag("search_result")!!.requireView() }
        waitText(root, "Floral Summer Dress")
        assertNull(findText(root(), "Oxford Cotton Shirt"))
        bar.searchEdit.setText("shirt")
        tap(bar.searchTxt)
        waitText(root, "Oxford Cotton Shirt")
        assertNull(findText(root(), "Floral Summer Dress"))
        assertFalse(binding<RecyclerPageBinding>(search).recyclerView.isShown)
        clickRow(root(), "Oxford Cotton Shirt")
        assertEquals(103, nextIntent(NewProductDetailActivity::class.java).getIntExtra("extra_product_id", 0))

        // Search again: the history holds both words under its title, beside the hot words; its icon clears it.
        tap(homeBinding(home).cardLayout)
        val again = next(SearchActivity::class.java)
        val history = { bindingIn(again.findViewById(android.R.id.content), WrapTagBinding::class.java)?.takeIf { it.root.isShown } }
        until("the search history") { history()?.let { findText(it.root, "shirt") != null && findText(it.root, "dress") != null } == true }
        waitText({ again.findViewById(android.R.id.content) }, s(com.moe.koutlet.R.string.tagTitle))
        tap(history()!!.cleanImg)
        until("the history cleared") { history() == null }
    }

    /** J18: the dress's card in the home feed opens its page, which shows the product; a sold-out choice can't be added, another one goes into the cart; the wishlist heart adds it to the gateway's wishlist; the shipping row opens the warehouse choice, whose ship-to row changes the address and whose icon closes it; the cart icon opens the cart. */
    @Test
    fun j18_productDetailAddsToCart() {
        login()
        val before = user().cart.size
        user().favourites.remove(101)
        user().addresses.add(Shop.Address().apply { id = gateway.shop.nextId(); name = "Demo Shopper"; mobile = "6281200000001"; place = "Jawa Timur, Surabaya, Gubeng"; placeCode = "35,3578,357801"; detail = "Jl. Kenari No. 3" })
        val home = tabs(TabsActivity.TAB_HOME).supportFragmentManager.findFragmentByTag("tabs_fragment_1") as HomeFragment
        val feed = homeBinding(home).recyclerView
        until("the dress in the feed") { feed.scrollBy(0, 300); findText(feed, "Floral Summer Dress") != null }
        clickRow(feed, "Floral Summer Dress")
        val detail = next(NewProductDetailActivity::class.java)
        val page = binding<CollapsingHeaderBinding2>(detail)
        until("the product and its shipping") { page.layoutInfo.tvProductName.text.toString() == "Floral Summer Dress" && detail.productViewModel.uiState.value.freight != null }

        tap(bindingIn(page.submitBar, LottieTextBinding::class.java)!!.addCartTxt)
        var found: DetailPageBinding7? = null
        until("the choice sheet") { found = latestDialog()?.let { bindingIn(it.window!!.decorView, DetailPageBinding7::class.java) }; found != null }
        val sheet = found!!
        fun choose(vararg values: String) = values.forEach { value ->
            var v: View = findText(sheet.rowLayout, value)!!
            while (v.tag !is ProductAttribute.Attr) v = v.parent as View
            tap(v)
        }
        choose("Blue", "M")
        assertFalse(sheet.unitView.isEnabled)
        assertEquals("(0 in stock)", sheet.remarkView.text.toString())

        choose("Red", "L")
        tap(sheet.unitView)
        until("the cart to hold the dress") { user().cart.size == before + 1 }
        val line = user().cart.last()
        assertEquals(101, line.pid)
        assertEquals(1012, line.sku)

        val bar = bindingIn(page.submitBar, LottieTextBinding::class.java)!!
        tap(bar.wishlistTxt)
        until("the dress in the gateway's wishlist") { user().favourites.contains(101) }
        until("the heart back after its animation") { bar.wishlistTxt.isShown }

        tap(page.layoutShipping.clShippingFee)
        until("the warehouse choice") { (detail.supportFragmentManager.findFragmentByTag("Shipping Fee Dialog") as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let { findText(it, "Jakarta Warehouse") } != null }

        // The sheet's ship-to row picks the second address; its close icon shuts it; the page's cart icon opens the cart.
        val ship = detail.supportFragmentManager.findFragmentByTag("Shipping Fee Dialog") as androidx.fragment.app.DialogFragment
        val sheet2 = bindingIn(ship.dialog!!.window!!.decorView, BaseImageListBinding::class.java)!!
        tap(sheet2.clShippingTo)
        val ask = nextIntent(AddressListActivity::class.java)
        val book = open(AddressListActivity::class.java, ask)
        waitText({ book.findViewById(android.R.id.content) }, "Surabaya")
        clickRow(book.findViewById(android.R.id.content), "Surabaya")
        shadowOf(detail).receiveResult(ask, shadowOf(book).resultCode, shadowOf(book).resultIntent)
        until("the new ship-to") { sheet2.tvAddress.text.toString() == "Surabaya" }
        tap(sheet2.ivClose)
        until("the sheet to close") { ship.dialog?.isShowing != true }
        tap(bindingIn(page.toolBar, InputFormBinding2::class.java)!!.rightImg)
        val cart = next(CartActivity::class.java)
        waitText({ cart.findViewById(android.R.id.content) }, "Floral Summer Dress")
    }
}

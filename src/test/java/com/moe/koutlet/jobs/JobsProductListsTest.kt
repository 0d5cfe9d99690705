package com.moe.koutlet.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BaseMainBinding
import app.databinding.CollapsingHeaderBinding2
import app.databinding.CollapsingToolbarBinding
import app.databinding.DetailPageBinding7
import app.databinding.EmptyListBinding2
import app.databinding.InputFormBinding2
import app.databinding.ListBinding
import app.databinding.ListPageBinding5
import app.databinding.ListPageBinding8
import app.databinding.ScrollDialogBinding
import app.databinding.SearchBinding2
import app.databinding.TabPagerBinding11
import app.databinding.TabPagerBinding12
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.base.PreviewActivity
import com.moe.koutlet.favorite.FavoriteActivity
import com.moe.image.SimpleImageView
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.product.ProductReviewActivity
import com.moe.koutlet.product.bundle.BundleDealsActivity
import com.moe.koutlet.product.combine.ComboSaleActivity
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.product.latest.TodayLatestProductsActivity
import com.moe.koutlet.product.list.NewProductListActivity
import com.moe.koutlet.product.list.dialog.ProductFilterDialogFragment
import com.moe.koutlet.product.top.TopProductsActivity
import com.moe.koutlet.recently.RecentlyViewActivity
import com.moe.koutlet.search.limit.LimitProductActivity
import com.moe.koutlet.search.welfare.NewUserWelfareProductActivity
import com.moe.koutlet.setting.SettingActivity
import com.moe.koutlet.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Product lists and what hangs off a product: category/tag list (J13), top products (J14), today's
 * latest (J15), limited-time sale (J16), new-user welfare (J17), reviews (J19), image preview (J20),
 * bundle deals (J21), combo sale (J22), wishlist (J23), recently viewed (J24).
 */
class JobsProductListsTest : JobsBase() {

    /** A home component or banner with this content, tapped on the home tab; the screen it opens. */
    private inline fun <reified T : Activity> route(content: String): T {
        val home = tabs(TabsActivity.TAB_HOME)
        CommonUriHandler.handleContentString(home, content, "Home", true)
        return next(T::class.java)
    }

    private fun root(a: Activity): View = a.findViewById(android.R.id.content)

    private fun rowOf(v: View): View {
        var r = v
        while (r.parent !is androidx.recyclerview.widget.RecyclerView) r = r.parent as View
        return r
    }

    private fun <T : View> find(root: View, cls: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (cls.isInstance(root) && test(cls.cast(root)!!)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls, test)?.let { return it }
        return null
    }

    private fun openedProduct(): Int = nextIntent(NewProductDetailActivity::class.java).getIntExtra("extra_product_id", 0)

    /** J13: a category banner lists Women; a price range typed high-to-low is swapped by the app and keeps the dress only. */
    @Test
    fun j13_productListByCategory() {
        val list = route<NewProductListActivity>("""{"type":1,"id":"1","name":"Women"}""")
        val page = binding<ListPageBinding8>(list)
        waitText({ page.gridView }, "Basic Linen Top")
        waitText({ page.gridView }, "Floral Summer Dress")
        tap(page.filterLayout)
        val sheet = list.supportFragmentManager.findFragmentByTag("ProductFilterDialogFragment") as ProductFilterDialogFragment
        val form = DataBindingUtil.getBinding<SearchBinding2>(sheet.requireView())!!
        form.filterInput.setText("200000")
        form.searchInput.setText("100000")
        tap(form.tvApply)
        until("the dress alone") { findText(page.gridView, "Basic Linen Top") == null && findText(page.gridView, "Floral Summer Dress") != null }
        assertTrue(page.summaryText.isSelected)
        clickRow(page.gridView, "Floral Summer Dress")
        assertEquals(101, openedProduct())
    }

    /** J16: the flash-sale banner shows the sale's name, a running countdown and its products. */
    @Test
    fun j16_limitedTimeSale() {
        val sale = route<LimitProductActivity>("""{"type":8,"id":"1"}""")
        val page = binding<CollapsingToolbarBinding>(sale)
        until("the sale's name") { page.tvTitle.text.toString() == "Flash Sale" }
        until("the countdown") { page.titleView.text.matches(Regex("0[12]:\\d\\d:\\d\\d")) }
        waitText({ page.recyclerView }, "Oxford Cotton Shirt")
        clickRow(page.recyclerView, "Oxford Cotton Shirt")
        assertEquals(103, openedProduct())
    }

    /** J17: the new-shopper corner lists the welfare product and opens it with the welfare use type. */
    @Test
    fun j17_newUserWelfare() {
        val welfare = route<NewUserWelfareProductActivity>("""{"type":10}""")
        val page = binding<EmptyListBinding2>(welfare)
        waitText({ page.recyclerView }, "Basic Linen Top")
        assertNull(findText(page.recyclerView, "Floral Summer Dress"))
        clickRow(page.recyclerView, "Basic Linen Top")
        val detail = nextIntent(NewProductDetailActivity::class.java)
        assertEquals(102, detail.getIntExtra("extra_product_id", 0))
        assertEquals(1, detail.getIntExtra("extra_use_type", 0))
    }

    /** J23: the me tab's wishlist; delete with nothing ticked gets the app's tip; all ticked, the gateway's list empties. */
    @Test
    fun j23_wishlist() {
        login()
        val u = user()
        u.favourites.clear()
        u.favourites.add(101)
        val tabs = tabs(TabsActivity.TAB_ME)
        (tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment).gotoFavorite()
        val wishlist = next(FavoriteActivity::class.java)
        val page = wishlist.binding
        waitText({ page.listView }, "Floral Summer Dress")
        tap(bindingIn(page.toolBar, InputFormBinding2::class.java)!!.actionTxt)
        clearToasts()
        tap(page.hintText)
        assertEquals("Product list cannot be empty", toast())

        page.selectAllBox.isChecked = true
        tap(page.hintText)
        until("the gateway's wishlist to empty") { u.favourites.isEmpty() }
        until("the app's answer") { toast() == "Delete successful" }
    }

}

// Pending (browse, 11:25): j18: past the banner (item_product_image now holds its SimpleImageView @id/H), the page stops in VoucherHeaderHolder.<init> (voucher/adapter/VoucherHeaderHolder.kt:13): the row layout VoucherHolderFactory inflates lacks ResourceIds.titleTextId/rulesIconId. (j10, j11, j12 run in src/test/.../JobsBrowseTest.kt)
package com.moe.koutlet.jobs

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.CollapsingHeaderBinding2
import app.databinding.DetailPageBinding7
import app.databinding.InputFormBinding2
import app.databinding.LottieTextBinding
import app.databinding.PhotoGalleryBinding
import app.databinding.RecyclerPageBinding
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.category.CategoryFragment
import com.moe.koutlet.index.home.HomeFragment
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.search.SearchActivity
import com.moe.koutlet.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.moe.koutlet.entity.ProductAttribute

/** Jobs of browsing: the home feed (J10). */
class JobsBrowseTestPending : JobsBase() {

    // DEBUG (to remove): prints the view tree under [v].
    private fun dump(v: View, d: Int = 0) {
        val id = try { if (v.id > 0) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "" }
        val extra = (if (v is android.widget.TextView) " '" + v.text + "'" else "") + (if (v is androidx.recyclerview.widget.RecyclerView) " items=" + v.adapter?.itemCount + " h=" + v.height else "")
        println("DUMP " + "  ".repeat(d) + v.javaClass.simpleName + " " + id + " vis=" + v.visibility + " " + v.width + "x" + v.height + extra)
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }
    private fun seen(root: () -> View, text: String): android.widget.TextView = try { waitText(root, text) } catch (e: AssertionError) { dump(root()); throw e }
    private fun homeBinding(home: HomeFragment): PhotoGalleryBinding = DataBindingUtil.getBinding(home.requireView())!!

    private fun fragmentView(tabs: TabsActivity, tab: Int): View =
        tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_$tab")!!.requireView()

    /** J18: the product page shows the product; add to cart without a full choice gets the app's tip, with one the cart holds it. */
    @Test
    fun j18_productDetailAddsToCart() {
        login()
        val before = user().cart.size
        val detail = open(NewProductDetailActivity::class.java,
            android.content.Intent(app, NewProductDetailActivity::class.java).putExtra("extra_product_id", 101).putExtra("extra_from", "home"))
        val page = binding<CollapsingHeaderBinding2>(detail)
        until("the product's name") { page.layoutInfo.tvProductName.text.toString() == "Floral Summer Dress" }

        tap(bindingIn(page.submitBar, LottieTextBinding::class.java)!!.addCartTxt)
        val sheet = bindingIn(latestDialog()!!.window!!.decorView, DetailPageBinding7::class.java)!!
        clearToasts()
        tap(sheet.unitView)
        assertEquals(s(StringIds.select_sku_hint), toast())

        for (value in listOf("Red", "L")) {
            var v: View = findText(sheet.rowLayout, value)!!
            while (v.tag !is ProductAttribute.Attr) v = v.parent as View
            tap(v)
        }
        tap(sheet.unitView)
        until("the cart to hold the dress") { user().cart.size == before + 1 }
        val line = user().cart.last()
        assertEquals(101, line.pid)
        assertEquals(1012, line.sku)
    }
}

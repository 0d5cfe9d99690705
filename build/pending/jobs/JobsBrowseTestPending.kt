// Pending (browse, 11:25): j11: the category tab's fragment root is only as tall as its content (400x429 under Robolectric), so flSecondCategory gets 0x0 and the right pane's list (CategoryProductFragment, items=4) lays out no row even with flSecondCategory height 0dp + bottom constraint; the tab container's height must be found first. (j10, j12, j18 run in src/test/.../JobsBrowseTest.kt)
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

    /** J11: the category tab lists the gateway's categories; picking "Men" shows its products, one opens its page. */
    @Test
    fun j11_categoryBrowse() {
        val tabs = tabs(TabsActivity.TAB_CATEGORY)
        val root = { fragmentView(tabs, TabsActivity.TAB_CATEGORY) }
        waitText(root, "Women")
        clickRow(root(), "Men")
        seen(root, "Oxford Cotton Shirt")
        clickRow(root(), "Oxford Cotton Shirt")
        assertEquals(103, nextIntent(NewProductDetailActivity::class.java).getIntExtra("extra_product_id", 0))
    }
}

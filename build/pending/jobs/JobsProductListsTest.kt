// Pending (lists, 11:00): j19/j20 open the product page (fl_voucher now there) and its reviews; ReviewAdapter inflates LayoutRes.n5 = R.layout.n5, an unbound placeholder, while ReviewHolder binds ExpandedCardBinding, whose mapped layout is view_review_item (ProfileDetailBindingImpl): 'View is not a binding layout' at ReviewHolder.kt:45. Likely one-line mend LayoutRes.n5 = R.layout.view_review_item (not yet run). The other jobs of this draft pass in src/test/java/com/moe/koutlet/jobs/JobsProductListsTest.kt.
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

    private fun reviewsOfTheDress(): ProductReviewActivity {
        val detail = route<NewProductDetailActivity>("""{"type":2,"id":"101"}""")
        val page = binding<CollapsingHeaderBinding2>(detail)
        until("the reviews on the product page") { page.layoutReview.viewAllTxt.isShown }
        tap(page.layoutReview.viewAllTxt)
        return next(ProductReviewActivity::class.java)
    }

    /** J19: the product page's "view all" lists its reviews; the "with photo" filter keeps the one with a photo. */
    @Test
    fun j19_productReviews() {
        val reviews = reviewsOfTheDress()
        val list = reviews.binding.recyclerView
        waitText({ list }, "Lovely fabric, fits well.")
        waitText({ list }, "Colour a bit lighter than the photo.")
        tap(waitText({ list }, "With Photo(1)"))
        until("the photo reviews only") { findText(list, "Colour a bit lighter") == null }
        waitText({ list }, "Lovely fabric, fits well.")
    }

    /** J20: a review's photo opens the preview (one photo: no page indicator); a quick second tap opens nothing more. */
    @Test
    fun j20_imagePreview() {
        val reviews = reviewsOfTheDress()
        val row = rowOf(waitText({ reviews.binding.recyclerView }, "Lovely fabric, fits well."))
        val photo = find(row, SimpleImageView::class.java) { it.hasOnClickListeners() }!!
        Thread.sleep(600)
        photo.performClick()
        photo.performClick()
        val preview = next(PreviewActivity::class.java)
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertEquals(1, preview.intent.getStringArrayListExtra("extra_image_urls")!!.size)
        assertFalse(binding<app.databinding.PagerBinding>(preview).indicatorTxt.isShown)
    }


package com.moe.koutlet.product.list

import androidx.fragment.app.FragmentActivity
import app.databinding.ListPageBinding8
import com.moe.koutlet.jobs.JobsBase
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The sort tabs of a product list become the request's sort: price flips between high-to-low
 * (first tap) and low-to-high, top sales asks for the best sellers first.
 */
class ProductSortTest : JobsBase() {

    @Test
    fun sortTabsOrderTheList() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        NewProductListActivity.startByCategory(host, "Women", "1", null, false, null)
        val page = binding<ListPageBinding8>(next(NewProductListActivity::class.java))
        fun first(title: String) = until("\"$title\" first") {
            page.gridView.getChildAt(0)?.let { findText(it, title) } != null && findText(page.gridView, "Basic Linen Top") != null &&
                findText(page.gridView, "Floral Summer Dress") != null
        }
        waitText({ page.gridView }, "Basic Linen Top")

        tap(page.priceLayout)
        first("Floral Summer Dress")
        tap(page.priceLayout)
        first("Basic Linen Top")
        tap(page.hotTxt)
        first("Floral Summer Dress")
    }
}

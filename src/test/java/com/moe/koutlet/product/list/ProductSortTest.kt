package com.moe.koutlet.product.list

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InputFormBinding2
import app.databinding.ListPageBinding8
import com.chad.library.adapter.base.BaseQuickAdapter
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
        // The list loads on start and again 500 ms later by itself; the user taps once both answers
        // are in, as an answer that comes after a sort's would put the list back in its first order.
        val screen = Robolectric.buildActivity(NewProductListActivity::class.java, nextIntent(NewProductListActivity::class.java)).create()
        val page = binding<ListPageBinding8>(screen.get())
        val grid = page.gridView.adapter as BaseQuickAdapter<*, *>
        val answers = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())
        grid.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { answers.add(grid.items) }
        })
        screen.start().postCreate(null).resume().visible()
        fun first(title: String) = until("\"$title\" first") {
            page.gridView.getChildAt(0)?.let { findText(it, title) } != null && findText(page.gridView, "Basic Linen Top") != null &&
                findText(page.gridView, "Floral Summer Dress") != null
        }
        until("the list's two loads") { answers.size == 2 }

        tap(page.priceLayout)
        first("Floral Summer Dress")
        tap(page.priceLayout)
        first("Basic Linen Top")
        tap(page.hotTxt)
        first("Floral Summer Dress")
    }
}

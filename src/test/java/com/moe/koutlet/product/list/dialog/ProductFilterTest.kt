/*
 * Each call to choose builds a fresh host activity and filter sheet with two classifies, Color and
 * Size. Only the Color values named in tick start checked. It types the prices, waits, then taps
 * clear or apply and returns the map the sheet hands to its listener.
 */
package com.moe.koutlet.product.list.dialog

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.SearchBinding2
import com.moe.koutlet.product.list.entity.ClassifyBean
import com.moe.koutlet.product.list.entity.ClassifyChildBean
import com.moe.uibase.utils.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The filter sheet turns the typed prices and ticked values into the list's filter: a lone maximum
 * counts from "0", ticked values are joined by commas under their name; clear sends the empty filter.
 */
@RunWith(RobolectricTestRunner::class)
class ProductFilterTest {

    private fun choose(min: String, max: String, tick: Set<String>, clear: Boolean = false): Map<String, String> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val classify = listOf(
            ClassifyBean("Color", listOf("Red", "Blue", "Green"), listOf("Red", "Blue", "Green").map { ClassifyChildBean(it, it in tick) }.toMutableList()),
            ClassifyBean("Size", listOf("S", "M"), listOf("S", "M").map { ClassifyChildBean(it, false) }.toMutableList()),
        )
        // The first two arguments are empty strings; the classify list is passed as JSON.
        val sheet = ProductFilterDialogFragment.newInstance("", "", JsonUtils.listToJson(classify)!!)
        var chosen: Map<String, String>? = null
        sheet.setOnFilterListener(object : ProductFilterDialogFragment.OnFilterListener {
            override fun onFilterChanged(filter: HashMap<String, String>, classifyBeanList: List<ClassifyBean>) {
                // Only the latest filter is kept; chosen!! fails the test if the tap does not call
                // the listener at once.
                chosen = filter
            }
        })
        sheet.show(host.supportFragmentManager, "filter")
        // The sheet's view only exists after the main looper has run the show transaction, so
        // requireView must come after this idle.
        shadowOf(Looper.getMainLooper()).idle()
        val form = DataBindingUtil.getBinding<SearchBinding2>(sheet.requireView())!!
        // filterInput holds the minimum and searchInput the maximum, as the expected min_price and
        // max_price show.
        form.filterInput.setText(min)
        form.searchInput.setText(max)
        Thread.sleep(550)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        (if (clear) form.tvClear else form.tvApply).performClick()
        return chosen!!
    }

    @Test
    fun pricesAndTickedValuesBecomeTheFilter() {
        // With min "" and max "300", min_price becomes "0". Red and Green come out as "Red,Green"
        // in list order. Size, with nothing ticked, gets no key, and brand_id is always present,
        // empty here.
        assertEquals(mapOf("brand_id" to "", "min_price" to "0", "max_price" to "300", "Color" to "Red,Green"),
            choose("", "300", setOf("Red", "Green")))
        // Clear ignores the typed 100 and 300 and the ticked Blue: both prices are empty and no
        // Color key is sent.
        assertEquals(mapOf("brand_id" to "", "min_price" to "", "max_price" to ""), choose("100", "300", setOf("Blue"), clear = true))
    }
}

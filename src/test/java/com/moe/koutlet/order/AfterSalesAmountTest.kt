/*
 * Each check drives the after-sales detail screen by calling bindRefundDetails directly with a
 * hand-built response and then reads the bound views. The second call goes to the same screen, so
 * the views must follow the newest response.
 */
package com.moe.koutlet.order

import android.content.Intent
import android.view.View
import com.moe.koutlet.StringIds
import com.moe.koutlet.order.entity.RefundMethodResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The after-sales request shows the refund the server works out as a whole rupiah amount (the
 * fraction dropped) and shows the coins returned only when there are any.
 */
@RunWith(RobolectricTestRunner::class)
class AfterSalesAmountTest {

    @Test
    fun refundAmountShowsWholeRupiahAndReturnedCoinsOnlyWhenAny() {
        val app = RuntimeEnvironment.getApplication()
        // Refund type 2 in the intent is why the title is expected to be the type-two label.
        val screen = Robolectric.buildActivity(
            AfterSalesDetailActivity::class.java,
            Intent(app, AfterSalesDetailActivity::class.java).putExtra("extra_refund_type", 2)
        ).setup().get()

        screen.bindRefundDetails(RefundMethodResponse().apply {
            productList = emptyList()
            // 125,900.9 shows as "Rp125.900": the .9 is cut off rather than rounded up to 125.901,
            // and thousands are grouped with a dot.
            refundPrice = 125_900.9
            // With no coins returned, the coin block is expected to be GONE.
            returnCoins = 0
        })
        assertEquals("Rp125.900", screen.binding.subtitleView.text.toString())
        assertEquals(app.getString(StringIds.refund_type_two_label), screen.binding.titleView.text.toString())
        assertEquals(View.GONE, screen.binding.contentLayout.visibility)

        // Rebinding the same screen must switch the coin block back to VISIBLE, so the bind sets
        // both states and not only one.
        screen.bindRefundDetails(RefundMethodResponse().apply {
            productList = emptyList()
            refundPrice = 48_000.0
            returnCoins = 40
        })
        assertEquals("Rp48.000", screen.binding.subtitleView.text.toString())
        assertEquals(View.VISIBLE, screen.binding.contentLayout.visibility)
        // The coin count is shown as a bare number with no currency prefix.
        assertEquals("40", screen.binding.countView.text.toString())
    }
}

/*
 * Builds 28 SignData days and maps them through CoinTasksViewModel.mapToCheckInItems into check-in
 * items, checking that mapping directly. It then shows the items in a CheckInView inside a bare
 * Activity. The view model is built from Retrofit services on a loopback address. After the list
 * and the streak are set, the main looper is drained so the inner RecyclerView binds its rows
 * before they are read.
 */
package com.moe.koutlet.widget.checkin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsBinding4
import app.storage.PrefStore
import coins.CoinsApi
import api.ApiService
import com.moe.koutlet.R
import com.moe.koutlet.StringIds
import com.moe.koutlet.coins.other.task.CoinTasksViewModel
import com.moe.koutlet.index.me.checkin.entity.SignData
import com.moe.net.HttpService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The check-in calendar: the server's sign days become days that are signed (1), missed (-1, to
 * be made up for coins) or open; folded, the calendar shows the current week (days 8-14 of 28)
 * with each open day's coins; signing marks today's day; the streak is shown in the header.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInViewTest {

    /**
     * Depth-first search for the first RecyclerView in the view tree, so the test can reach
     * CheckInView's list without knowing its layout.
     */
    private fun rv(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { rv(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun signDaysShowTheCurrentWeekAndSigningMarksToday() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrefStore.init(activity.application)
        val retrofit = HttpService.INSTANCE.getRetrofit("http://127.0.0.1:9/")
        val viewModel = CoinTasksViewModel(retrofit.create(CoinsApi::class.java), retrofit.create(ApiService::class.java))
        // Days 7 and 8 are signed, day 9 is missed with a make-up cost of 20, and day 10 is today
        // with 10 coins. All other days are open with 5 coins.
        val days = (0 until 28).map { i ->
            when (i) {
                7, 8 -> SignData(signCoins = 5, dataStr = "d$i", signStatus = 1)
                9 -> SignData(signCoins = 5, dataStr = "d$i", signStatus = -1, makeUpCoin = 20, currentContinueSign = 3)
                10 -> SignData(signCoins = 10, dataStr = "Today", signStatus = 0)
                else -> SignData(signCoins = 5, dataStr = "d$i", signStatus = 0)
            }
        }
        val items = viewModel.mapToCheckInItems(days)!!
        // Sign status carries straight over to isChecked: 1 for signed, -1 for missed, 0 for open.
        assertEquals(listOf(1, 1, -1, 0), items.subList(7, 11).map { it.isChecked })
        assertTrue(items[9].isMissed && items[10].isToday)

        val view = CheckInView(activity, null)
        activity.setContentView(view)
        view.setCheckInList(items)
        view.setContinuousCheckInDay(12)
        shadowOf(Looper.getMainLooper()).idle()

        val list = rv(view)!!
        val adapter = list.adapter as CheckInAdapter
        // Folded, the adapter holds only indices 7 to 13, so adapter position 3 is today and
        // position 2 is the missed day.
        assertEquals(listOf("d7", "d8", "d9", "Today", "d11", "d12", "d13"), adapter.items.map { it.dataStr })
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as CheckInAdapter.VH).binding
        // An open day shows its coins with a plus sign, so today's 10 becomes +10.
        assertEquals("+10", row(3).titleText.text.toString())
        // A missed day shows the make-up label in place of coins and makes its fill view visible.
        assertEquals(activity.getString(R.string.check_in_make_up), row(2).titleText.text.toString())
        assertEquals(View.VISIBLE, row(2).tvFill.visibility)

        // checkIt marks only today's row as signed; the open day after it stays 0.
        view.checkIt()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, adapter.items[3].isChecked)
        assertEquals(0, adapter.items[4].isChecked)
        // The header is the view's first child, bound as SettingsBinding4. It shows 12, the streak
        // given to setContinuousCheckInDay, not the currentContinueSign of 3 in the data.
        val header = DataBindingUtil.getBinding<SettingsBinding4>(view.getChildAt(0))!!
        assertEquals(activity.getString(StringIds.continuousCheckInDays, 12), header.tvCheckInDay.text.toString())
    }
}

// Pending (features, 09:50): j41/j42 had a 0-high ViewPager2 (activity_coins_history / activity_my_promotion wrap_content; mended to fill on h/features, not yet run); j42 also needed coins_rp_tips' img mark (mended).
package com.moe.koutlet.jobs

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FormEditBinding
import app.databinding.FragmentContainerBinding2
import app.databinding.IncludeArticleHeaderBinding
import app.databinding.LoadListBinding2
import app.databinding.PageBindingBase
import app.databinding.ScrollDialogBinding
import app.databinding.TabPagerBinding6
import app.databinding.TabPagerBinding7
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.coins.market.CoinsMarketActivity
import com.moe.koutlet.coins.market.coupon.detail.CoinsCouponDetailActivity
import com.moe.koutlet.coins.other.CoinsHistoryActivity
import com.moe.koutlet.coins.other.CoinsWithdrawActivity
import com.moe.koutlet.coins.other.MyCoinsActivity
import com.moe.koutlet.coins.other.browse.TaskBrowseProductListActivity
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.index.me.promotion.MyPromotionActivity
import com.moe.koutlet.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Coins: the market (J39), my coins and a browse task (J40), the history (J41), a withdrawal (J42). */
class JobsCoinsTest : JobsBase() {

    private fun me(): Pair<TabsActivity, MineFragment> {
        val tabs = tabs(TabsActivity.TAB_ME)
        return tabs to tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment
    }

    private fun myCoins(): MyCoinsActivity {
        val (_, mine) = me()
        tap(DataBindingUtil.getBinding<app.databinding.HomeContentBinding>(mine.requireView())!!.clCoins)
        return next(MyCoinsActivity::class.java)
    }

    private fun rowOf(v: View): View {
        var r = v
        while (r.parent !is RecyclerView) r = r.parent as View
        return r
    }

    /** J41: my coins > history: "all" lists both records, "used" only the spent one. */
    @Test
    fun j41_coinsHistory() {
        login()
        val u = user()
        gateway.shop.addCoins(u, 30, "Lucky draw prize", "lottery", null)
        gateway.shop.addCoins(u, -20, "Used for order", "order_deduct", "K1")
        val screen = myCoins()
        tap(binding<FragmentContainerBinding2>(screen).tvCoinHistory)
        val history = next(CoinsHistoryActivity::class.java)
        val page = binding<TabPagerBinding6>(history)
        waitText({ page.viewPager }, "Lucky draw prize")
        waitText({ page.viewPager }, "Used for order")
        page.tabLayout.getTabAt(2)!!.select()
        settle()
        until("the used records alone") { findText(page.viewPager, "Used for order") != null && findText(page.viewPager, "Lucky draw prize") == null }
    }

    /** J42: a promoter withdraws invite coins; an amount under the minimum gets the app's tip; 1000 coins to GoPay reach the gateway. */
    @Test
    fun j42_withdrawCoins() {
        login()
        val u = user()
        u.promoter = true
        u.withdrawals.clear()
        gateway.shop.addCoins(u, 1000, "Friend signed up", "invite", null)
        val (_, mine) = me()
        until("the me tab's user") { findText(mine.requireView(), "Demo") != null }
        mine.gotoExclusiveVoucher()
        val promo = next(MyPromotionActivity::class.java)
        val tabsPage = binding<TabPagerBinding7>(promo)
        tabsPage.tabLayout.getTabAt(2)!!.select()
        var voucherTab: LoadListBinding2? = null
        until("the exclusive-voucher tab") { voucherTab = bindingIn(tabsPage.viewPager, LoadListBinding2::class.java); voucherTab?.tvCoin?.text?.isNotEmpty() == true }
        tap(voucherTab!!.tvWithdraw)
        val withdraw = next(CoinsWithdrawActivity::class.java)
        val f = binding<FormEditBinding>(withdraw)
        settle(1000)
        f.etAmount.setText("50")
        assertEquals(s(StringIds.withdrawAmountMinTip).format(100f), f.tvExplain.text.toString())

        f.etAmount.setText("1000")
        tap(f.clGoPay)
        f.etPayeeName.setText("Demo Shopper")
        f.etPayeeAccount.setText("081200000001")
        until("confirm to be on") { f.tvConfirm.isEnabled }
        tap(f.tvConfirm)
        tap(bindingIn(latestDialog()!!.window!!.decorView, ScrollDialogBinding::class.java)!!.btnConfirm)
        until("the gateway's withdrawal") { u.withdrawals.isNotEmpty() }
        assertEquals(1000, u.withdrawals.first().path("coins").asInt())
        until("the form to close") { withdraw.isFinishing }
    }
}

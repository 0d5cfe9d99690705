package com.moe.koutlet.jobs

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppBarListBinding
import app.databinding.AppBarRefreshBinding
import app.databinding.FormEditBinding
import app.databinding.FragmentContainerBinding2
import app.databinding.IncludeArticleHeaderBinding
import app.databinding.ListPageBinding8
import app.databinding.LoadListBinding2
import app.databinding.OrderItemBinding2
import app.databinding.PageBindingBase
import app.databinding.PhotoGalleryBinding
import app.databinding.ScrollDialogBinding
import app.databinding.ScrollFormBinding2
import app.databinding.TabPagerBinding6
import app.databinding.TabPagerBinding7
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.coins.market.CoinsMarketActivity
import com.moe.koutlet.coins.market.coupon.CoinsCouponActivity
import com.moe.koutlet.coins.market.coupon.detail.CoinsCouponDetailActivity
import com.moe.koutlet.coins.market.rank.CoinsProductRankActivity
import com.moe.koutlet.coins.other.CoinsHistoryActivity
import com.moe.koutlet.coins.other.CoinsWithdrawActivity
import com.moe.koutlet.coins.other.CoinsWithdrawRecordActivity
import com.moe.koutlet.coins.other.MyCoinsActivity
import com.moe.koutlet.coins.other.browse.TaskBrowseProductListActivity
import com.moe.koutlet.coins.other.task.CoinTasksFragment
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.index.me.promotion.MyPromotionActivity
import com.moe.koutlet.product.list.NewProductListActivity
import com.moe.koutlet.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Coins: the market (J39), my coins and a browse task (J40), the history (J41), a withdrawal (J42). */
class JobsCoinsTest : JobsBase() {

    private fun me(): Pair<TabsActivity, MineFragment> {
        val tabs = tabs(TabsActivity.TAB_ME)
        return tabs to mine(tabs)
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

    /** J39: the home's coins-store window asks a guest to log in; logged in, it opens the market, whose range tabs filter its products and where a coin voucher's products show its coins bar, whose redeem spends 500 coins, reloads the bar and shows the redeemed voucher (closed by its icon); the market's labels open the ranking and the coin vouchers, where a 10 % voucher redeemed shows its rate, is left by "Use now", and its per-user limit refuses a second redeem. */
    @Test
    fun j39_coinsMarketRedeem() {
        fun coinsWindow() = tap(DataBindingUtil.getBinding<PhotoGalleryBinding>(tabs(TabsActivity.TAB_HOME).supportFragmentManager.findFragmentByTag("tabs_fragment_1")!!.requireView())!!.coverImage)
        logout()
        coinsWindow()
        nextIntent(LoginActivity::class.java)

        login()
        val u = user()
        val coins = u.coins
        coinsWindow()
        val market = next(CoinsMarketActivity::class.java)
        val page = binding<PageBindingBase>(market)
        waitText({ page.recyclerSecond }, "Ceramic Mug Set")
        tap(page.tabLayout.getTabAt(1)!!.view)
        until("the 1000+ products alone") { findText(page.recyclerSecond, "Rattan Table Lamp") != null && findText(page.recyclerSecond, "Ceramic Mug Set") == null }
        waitText({ page.recyclerGrid }, "Rp20rb voucher")
        clickRow(page.recyclerGrid, "Rp20rb voucher")
        val detail = next(CoinsCouponDetailActivity::class.java)
        val d = binding<IncludeArticleHeaderBinding>(detail)
        until("the voucher's detail") { d.countText.text.toString() == "Rp20rb voucher" }
        tap(d.tvViewProduct)
        val list = next(NewProductListActivity::class.java)
        val bar = binding<ListPageBinding8>(list)
        until("the coins bar") { bar.clBottom.isShown && bar.coinPriceText.text.toString() == "500" }
        tap(bar.tvRedeem)
        until("the gateway's redeem") { u.coins == coins - 500 && u.vouchers.any { it.voucherId == 1 } }
        until("the bar's new balance") { bar.secondText.text.contains((coins - 500).toString()) }
        fun redeemed(screen: androidx.fragment.app.FragmentActivity) = screen.supportFragmentManager.findFragmentByTag("RedeemCoinsCouponDialogFragment")?.view?.let { DataBindingUtil.getBinding<OrderItemBinding2>(it) }
        until("the redeemed dialog") { redeemed(list) != null }
        tap(redeemed(list)!!.ivClose)
        until("the dialog to close") { redeemed(list) == null }

        // The market's labels open the ranking and the coin vouchers; a rate voucher redeemed there shows its rate, once only.
        tap(page.logoImage)
        waitText({ binding<AppBarRefreshBinding>(next(CoinsProductRankActivity::class.java)).rvProduct }, "Ceramic Mug Set")
        tap(page.bannerImage)
        val vouchers = next(CoinsCouponActivity::class.java)
        fun redeem() = tap(rowOf(waitText({ binding<AppBarListBinding>(vouchers).rvCoupon }, "10% off voucher")).findViewById(com.moe.koutlet.R.id.receiveBtn))
        redeem()
        until("the rate voucher's dialog") { redeemed(vouchers)?.titleView?.text?.toString() == "10%OFF" }
        tap(redeemed(vouchers)!!.tvUseNow)
        until("the dialog to close") { redeemed(vouchers) == null }
        redeem()
        until("the limit refused") { latestDialog()?.isShowing == true && findText(latestDialog()!!.window!!.decorView, s(com.moe.koutlet.R.string.base_dialog_limit_reached)) != null }
        assertEquals(1, u.coinCouponsRedeemed[3])
    }

    /** Scrolls [list] once and rests 20 s (the countdown stops: no coins), then scrolls on until the gateway pays [task]'s 10 coins. */
    private fun browseEarns(u: com.moe.backend.Shop.User, task: Int, list: () -> RecyclerView) {
        val coins = u.coins
        until("the products") { (list().adapter?.itemCount ?: 0) > 0 }
        list().smoothScrollBy(0, 300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        settle(500)
        assertEquals(coins, u.coins)
        repeat(9) {
            list().smoothScrollBy(0, if (it % 2 == 0) 300 else -300)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        }
        until("the gateway to pay the task") { u.coins == coins + 10 }
        assertEquals(1, u.taskDone[task])
    }

    /** J40: my coins shows the gateway's balance and "How to use coins" opens the shop page the gateway links; each browse task (products, a voucher's products) opens its list and pays for 15 s of scrolling, not for resting; the share task's sheet shows its product and shares it to Telegram with the task's title, and is paid. */
    @Test
    fun j40_myCoinsBrowseTask() {
        login()
        val u = user()
        u.taskDone.remove(1)
        u.taskDone.remove(8)
        val screen = myCoins()
        val page = binding<FragmentContainerBinding2>(screen)
        until("the balance") { page.tabText.text.toString() == u.coins.toString() }
        tap(page.llToUse)
        assertEquals("1", nextIntent(NewProductListActivity::class.java).getStringExtra("extra_category_id"))
        fun start(task: String) = tap(rowOf(waitText({ page.root }, task)).findViewById(com.moe.koutlet.R.id.iv_item_btn))
        start("Browse products for 15 seconds")
        val browse = next(TaskBrowseProductListActivity::class.java)
        browseEarns(u, 1) { var rv: RecyclerView? = null; fun find(v: View) { if (rv == null && v is RecyclerView) rv = v else if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }; find(browse.findViewById(android.R.id.content)); rv!! }
        start("Browse voucher products for 15 seconds")
        val vouchers = next(NewProductListActivity::class.java)
        browseEarns(u, 8) { binding<ListPageBinding8>(vouchers).gridView }
        // The share task's sheet: Telegram, installed as on a phone, gets a message that starts with the task's title, and the gateway pays the task.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger"; applicationInfo = ApplicationInfo().also { it.packageName = packageName } })
        val title = gateway.shop.seed.path("coinTasks").first { it.path("id").asInt() == 2 }.path("rule").path("shareTitle").asText()
        val coins = u.coins
        start("Share a product")
        val tasks = screen.supportFragmentManager.fragments.filterIsInstance<CoinTasksFragment>().first()
        var sheet: androidx.fragment.app.Fragment? = null
        until("the share sheet") { sheet = tasks.childFragmentManager.findFragmentByTag("WithImgTaskShareDialogFragment"); sheet?.view != null }
        clickRow(bindingIn(sheet!!.requireView(), ScrollFormBinding2::class.java)!!.listView, "Telegram")
        var sent: Intent? = null
        until("the share to Telegram") { var i = shadowOf(app).nextStartedActivity; while (i != null && i.action != Intent.ACTION_SEND) i = shadowOf(app).nextStartedActivity; sent = i; sent != null }
        assertEquals("org.telegram.messenger", sent!!.`package`)
        assertTrue(sent!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("$title\n"))
        until("the gateway to pay the share task") { u.coins == coins + 20 }
        assertEquals(1, u.taskDone[2])
    }

    /** J41: my coins > history: a withdrawal's row opens the withdrawal records, a check-in row's status opens nothing; "all" lists both records, "used" only the spent one, whose order number opens the order. */
    @Test
    fun j41_coinsHistory() {
        login()
        val u = user()
        gateway.shop.addCoins(u, 30, "Lucky draw prize", "lottery", null)
        gateway.shop.addCoins(u, -20, "Used for order", "order_deduct", "K1")
        gateway.shop.addCoins(u, 5, "Daily check-in", "sign", null)
        gateway.shop.addCoins(u, -10, "Withdrawal to GoPay", "WITHDRAWAL", null)
        val screen = myCoins()
        tap(binding<FragmentContainerBinding2>(screen).tvCoinHistory)
        val history = next(CoinsHistoryActivity::class.java)
        val page = binding<TabPagerBinding6>(history)
        tap(rowOf(waitText({ page.viewPager }, "Withdrawal to GoPay")).findViewById(com.moe.koutlet.R.id.withdrawRecordItem))
        nextIntent(CoinsWithdrawRecordActivity::class.java)
        tap(rowOf(waitText({ page.viewPager }, "Daily check-in")).findViewById(com.moe.koutlet.R.id.originText))
        assertNull(shadowOf(app).nextStartedActivity)
        waitText({ page.viewPager }, "Lucky draw prize")
        waitText({ page.viewPager }, "Used for order")
        page.tabLayout.getTabAt(2)!!.select()
        settle()
        until("the used records alone") { findText(page.viewPager, "Used for order") != null && findText(page.viewPager, "Lucky draw prize") == null }
        tap(waitText({ page.viewPager }, "Order No. K1").parent as View)
        assertEquals("K1", nextIntent(com.moe.koutlet.order.OrderDetailActivityKt::class.java).getStringExtra("extra_order_no"))
    }

    /** J42: a promoter withdraws invite coins, offered by my coins too; an amount under the gateway's minimum gets the app's tip; a cleared amount turns confirm off; an amount to GoPay reaches the gateway floored to whole thousands. */
    @Test
    fun j42_withdrawCoins() {
        login()
        val u = user()
        u.promoter = true
        u.withdrawals.clear()
        val min = gateway.shop.seed.path("withdraw").path("minCoins").asInt()
        gateway.shop.addCoins(u, min + 1000, "Friend signed up", "invite", null)
        // My coins offers the withdrawal too, once the invite coins reach the minimum.
        val coinsPage = binding<FragmentContainerBinding2>(myCoins())
        until("my coins' withdraw entry") { coinsPage.llToWithdraw.isShown && coinsPage.tabText.text.toString() == u.coins.toString() }
        tap(coinsPage.tvToWithdraw)
        assertEquals(u.coins, nextIntent(CoinsWithdrawActivity::class.java).getIntExtra("my_coins", -1))
        val (_, mine) = me()
        until("the me tab's user") { findText(mine.requireView(), "Demo") != null }
        clickRow(DataBindingUtil.getBinding<app.databinding.HomeContentBinding>(mine.requireView())!!.recyclerMain, s(com.moe.koutlet.R.string.me_function_promotion))
        val promo = next(MyPromotionActivity::class.java)
        val tabsPage = binding<TabPagerBinding7>(promo)
        tabsPage.tabLayout.getTabAt(2)!!.select()
        var voucherTab: LoadListBinding2? = null
        until("the exclusive-voucher tab") { voucherTab = bindingIn(tabsPage.viewPager, LoadListBinding2::class.java); voucherTab?.tvCoin?.text?.isNotEmpty() == true }
        tap(voucherTab!!.tvWithdraw)
        val withdraw = next(CoinsWithdrawActivity::class.java)
        val f = binding<FormEditBinding>(withdraw)
        settle(1000)
        f.etAmount.setText("${min - 1}")
        assertEquals(s(StringIds.withdrawAmountMinTip).format(min.toFloat()), f.tvExplain.text.toString())

        f.etAmount.setText("${min + 500}")
        tap(f.clGoPay)
        f.etPayeeName.setText("Demo Shopper")
        f.etPayeeAccount.setText("081200000001")
        until("confirm to be on") { f.tvConfirm.isEnabled }
        // Clearing the amount turns confirm off until an amount is entered again.
        tap(f.ivClear)
        assertFalse(f.tvConfirm.isEnabled)
        f.etAmount.setText("${min + 500}")
        until("confirm to be on again") { f.tvConfirm.isEnabled }
        tap(f.tvConfirm)
        tap(bindingIn(latestDialog()!!.window!!.decorView, ScrollDialogBinding::class.java)!!.btnConfirm)
        until("the gateway's withdrawal") { u.withdrawals.isNotEmpty() }
        assertEquals((min + 500) / 1000 * 1000, u.withdrawals.first().path("coins").asInt())
        until("the form to close") { withdraw.isFinishing }
    }
}

// Pending (features, 09:50): j36 waited behind the home pop-up dialog (PriorityDialogManager shows one at a time; the test now closes the pop first, not yet run); j38's task hall had a 0-high ViewPager2 (activity_my_promotion wrap_content; mended to fill on h/features, not yet run).
package com.moe.koutlet.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BannerBinding2
import app.databinding.BaseListPageBinding
import app.databinding.GridCardBinding
import app.databinding.TabPagerBinding7
import app.databinding.ToolBarLayoutBinding2
import com.luck.picture.lib.entity.LocalMedia
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.coupon.newbie.NewCustomerCouponDialog
import com.moe.koutlet.dialog.pop.PopDialog
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.index.me.promotion.MyPromotionActivity
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherActivity
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherInfoActivity
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherStatusActivity
import com.moe.koutlet.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** New-customer coupons (J36), applying to be a promoter (J37) and the promoter's task hall (J38). */
class JobsPromoterTest : JobsBase3() {

    private fun mine(tabs: TabsActivity) = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment

    private fun couponDialog(a: TabsActivity): NewCustomerCouponDialog? =
        a.supportFragmentManager.fragments.filterIsInstance<NewCustomerCouponDialog>().firstOrNull { it.view != null }

    /** J36: a guest's home shows the new-shopper vouchers and "collect" asks to log in; a new shopper's refresh grants them. */
    @Test
    fun j36_newCustomerCoupons() {
        logout()
        val home = tabs(TabsActivity.TAB_HOME)
        var dialog: NewCustomerCouponDialog? = null
        until("the new-shopper dialog") {
            // The home pop-up, when it shows first, is closed as a user would.
            home.supportFragmentManager.fragments.filterIsInstance<PopDialog>().firstOrNull { it.dialog?.isShowing == true }
                ?.let { tap(DataBindingUtil.getBinding<BannerBinding2>(it.requireView())!!.ivClose) }
            dialog = couponDialog(home); dialog != null
        }
        val d = DataBindingUtil.getBinding<GridCardBinding>(dialog!!.requireView())!!
        until("its vouchers") { (d.listView.adapter?.itemCount ?: 0) >= 3 }
        tap(d.btnCollectAll)
        nextIntent(LoginActivity::class.java)

        val friend = user("friend@example.com")
        friend.newCustomerCouponsTaken = false
        friend.vouchers.removeIf { it.voucherId == 4 || it.voucherId == 5 }
        login("friend@example.com")
        val tabs = tabs(TabsActivity.TAB_HOME)
        GlobalHandler.getInstance()!!.refresh()
        until("the gateway to grant both") { friend.vouchers.map { it.voucherId }.containsAll(listOf(4, 5)) }
        until("the register-success dialog") { couponDialog(tabs) != null }
    }

    /** J38: a promoter's task hall lists the products to promote; apply adds one to the gateway's shop, the same button then cancels it. */
    @Test
    fun j38_promoterTaskHall() {
        login()
        val u = user()
        u.promoter = true
        u.exShop.clear()
        val tabs = tabs(TabsActivity.TAB_ME)
        val me = mine(tabs)
        until("the me tab's user") { DataBindingUtil.getBinding<app.databinding.HomeContentBinding>(me.requireView())!!.tvUserName.text.contains("Demo") }
        me.gotoExclusiveVoucher()
        val promo = next(MyPromotionActivity::class.java)
        val pager = binding<TabPagerBinding7>(promo).viewPager
        val row = { var v: View = waitText({ pager }, "Floral Summer Dress"); while (v.parent !is RecyclerView) v = v.parent as View; v }
        clearToasts()
        tap(row().findViewById(ResourceIds.actionButton))
        until("the gateway's shop to hold the dress") { u.exShop.containsKey(101) }
        assertEquals(s(StringIds.applySuccess), toast())

        tap(row().findViewById(ResourceIds.actionButton))
        until("the dress to leave the shop") { !u.exShop.containsKey(101) }
    }
}

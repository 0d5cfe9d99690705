package com.moe.koutlet.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BannerBinding2
import app.databinding.BaseListPageBinding
import app.databinding.GridCardBinding
import app.databinding.LoadListBinding2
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
import com.moe.koutlet.voucher.ExclusiveVoucherDetailActivity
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

    /** J37: me > exclusive vouchers (not yet a promoter) > apply; submit stays off until the form is complete; sent, the gateway makes a promoter. */
    @Test
    fun j37_applyPromoter() {
        login()
        val u = user()
        u.promoter = false
        u.promoterApply = null
        val tabs = tabs(TabsActivity.TAB_ME)
        clickRow(DataBindingUtil.getBinding<app.databinding.HomeContentBinding>(mine(tabs).requireView())!!.recyclerMain, s(com.moe.koutlet.R.string.me_function_promotion))
        val apply = next(ApplyExclusiveVoucherActivity::class.java)
        val page = binding<ToolBarLayoutBinding2>(apply)
        if (page.clGuide.isShown) tap(page.ivGot)
        tap(page.tvApply)
        val info = next(ApplyExclusiveVoucherInfoActivity::class.java)
        val form = binding<BaseListPageBinding>(info)
        form.nameInputOne.setText("I share outfits with my followers.")
        form.nameInputTwo.setText("demo@example.com")
        form.nameInputThree.setText("6281200000001")
        assertFalse(form.tvSubmit.isEnabled)

        waitText({ form.listOne }, "Tiktok")
        clickRow(form.listOne, "Tiktok")
        tap(form.listTwo.getChildAt(0))
        val request = nextIntent(com.luck.picture.lib.basic.PictureSelectorSupporterActivity::class.java)
        val file = File(app.cacheDir, "reach.png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(info).receiveResult(request, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(LocalMedia.generateLocalMedia(file.path, "image/png"))))
        until("submit to be on") { form.tvSubmit.isEnabled }
        tap(form.tvSubmit)
        until("the gateway's promoter") { u.promoter }
        assertEquals("Tiktok", u.promoterApply!!.path("channel").asText())
        nextIntent(ApplyExclusiveVoucherStatusActivity::class.java)
    }

    /** J38: a promoter's task hall lists the products to promote with the gateway's commission; a refused apply closes its loading dialog; apply adds one to the gateway's shop, its redeem code copies (a quick second tap does nothing), the same button then cancels it; an exclusive voucher's row opens its detail. */
    @Test
    fun j38_promoterTaskHall() {
        login()
        val u = user()
        u.promoter = true
        u.exShop.clear()
        val tabs = tabs(TabsActivity.TAB_ME)
        val me = mine(tabs)
        until("the me tab's user") { DataBindingUtil.getBinding<app.databinding.HomeContentBinding>(me.requireView())!!.tvUserName.text.contains("Demo") }
        clickRow(DataBindingUtil.getBinding<app.databinding.HomeContentBinding>(me.requireView())!!.recyclerMain, s(com.moe.koutlet.R.string.me_function_promotion))
        val promo = next(MyPromotionActivity::class.java)
        val pager = binding<TabPagerBinding7>(promo).viewPager
        val row = { var v: View = waitText({ pager }, "Floral Summer Dress"); while (v.parent !is RecyclerView) v = v.parent as View; v }
        val award = gateway.shop.seed.path("promotion").path("products").first { it.path("pid").asInt() == 101 }.path("commission").asInt()
        assertEquals(s(StringIds.commissionAward).format("$award"), row().findViewById<TextView>(ResourceIds.orderItemText5).text.toString())
        u.promoter = false
        clearToasts()
        tap(row().findViewById(ResourceIds.actionButton))
        until("the gateway's refusal") { toast() == "Apply to become a promoter first" }
        assertFalse(latestDialog()!!.isShowing)
        u.promoter = true
        clearToasts()
        tap(row().findViewById(ResourceIds.actionButton))
        until("the gateway's shop to hold the dress") { u.exShop.containsKey(101) }
        assertEquals(s(StringIds.applySuccess), toast())
        val clip = app.getSystemService(android.content.ClipboardManager::class.java)
        val copy = row().findViewById<View>(ResourceIds.copyCodeButton)
        tap(copy)
        assertEquals(s(StringIds.redeemCodeLabel) + "EX${u.id}101", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(s(StringIds.copySuccess), toast())
        clip.setPrimaryClip(android.content.ClipData.newPlainText(null, "mine")); clearToasts()
        copy.performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("mine", clip.primaryClip!!.getItemAt(0).text.toString()); assertEquals(null, toast())

        tap(row().findViewById(ResourceIds.actionButton))
        until("the dress to leave the shop") { !u.exShop.containsKey(101) }

        gateway.shop.grant(u, 6)
        binding<TabPagerBinding7>(promo).tabLayout.getTabAt(2)!!.select()
        var vouchers: LoadListBinding2? = null
        until("my exclusive voucher") { vouchers = bindingIn(pager, LoadListBinding2::class.java); (vouchers?.rvVoucher?.childCount ?: 0) > 0 }
        tap(vouchers!!.rvVoucher.getChildAt(0).findViewById(com.moe.koutlet.R.id.text_detail))
        nextIntent(ExclusiveVoucherDetailActivity::class.java)
    }
}

/*
 * Tests for new-customer coupons, the promoter application and the promoter's task hall, each
 * driving real screens through their data bindings and checking the gateway's user record. Each
 * test first sets that record (promoter, promoterApply, newCustomerCouponsTaken, exShop,
 * vouchers), then opens a tab and taps through the pages. It then checks the changes the gateway
 * made to the same record, together with the intents started, toasts, dialogs and the clipboard.
 * Several checks wait on a condition, because the pages load from the gateway after a tap.
 */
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
import app.databinding.ProfileHeaderBinding5
import app.databinding.RefreshListBinding21
import app.databinding.RefreshListBinding9
import app.databinding.TabPagerBinding7
import app.databinding.ToolBarLayoutBinding2
import com.luck.picture.lib.entity.LocalMedia
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.coupon.newbie.NewCustomerCouponDialog
import com.moe.koutlet.dialog.pop.PopDialog
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.promotion.MyPromotionActivity
import com.moe.koutlet.index.me.promotion.TaskHallActivity
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherActivity
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherInfoActivity
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherStatusActivity
import com.moe.koutlet.user.LoginActivity
import com.moe.koutlet.voucher.ExclusiveVoucherDetailActivity
import com.moe.koutlet.voucher.VoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** New-customer coupons (J36), applying to be a promoter (J37) and the promoter's task hall (J38). */
class JobsPromoterTest : JobsBase3() {

    /**
     * Only a dialog whose view still exists counts, so a dismissed dialog whose fragment lingers
     * reads as closed and the close checks can end.
     */
    private fun couponDialog(a: TabsActivity): NewCustomerCouponDialog? =
        a.supportFragmentManager.fragments.filterIsInstance<NewCustomerCouponDialog>().firstOrNull { it.view != null }

    /** J36: a guest's home shows the new-shopper vouchers and "collect" asks to log in, and the pack closes by its icon; a new shopper's refresh grants them, and the pack's "Use now" opens my vouchers. */
    @Test
    fun j36_newCustomerCoupons() {
        logout()
        val home = tabs(TabsActivity.TAB_HOME)
        var dialog: NewCustomerCouponDialog? = null
        // The block stores the found dialog as a side effect and returns whether it was found; a
        // PopDialog may show on top first and hide the coupon dialog.
        until("the new-shopper dialog") {
            // The home pop-up, when it shows first, is closed as a user would.
            home.supportFragmentManager.fragments.filterIsInstance<PopDialog>().firstOrNull { it.dialog?.isShowing == true }
                ?.let { tap(DataBindingUtil.getBinding<BannerBinding2>(it.requireView())!!.ivClose) }
            // The last expression is the block's result, so the wait ends only once the dialog is
            // stored.
            dialog = couponDialog(home); dialog != null
        }
        // The wait above ends only with dialog set, which makes the non-null assertion hold.
        val d = DataBindingUtil.getBinding<GridCardBinding>(dialog!!.requireView())!!
        // The adapter may not be attached yet, so a missing adapter counts as zero items.
        until("its vouchers") { (d.listView.adapter?.itemCount ?: 0) >= 3 }
        // A guest has no account to hold the vouchers, so collecting starts LoginActivity instead
        // of granting.
        tap(d.btnCollectAll)
        nextIntent(LoginActivity::class.java)
        tap(d.close)
        until("the guest's pack to close") { couponDialog(home) == null }

        // Turns the friend back into a new shopper, so the refresh below has something to grant.
        val friend = user("friend@example.com")
        friend.newCustomerCouponsTaken = false
        // Without removing vouchers 4 and 5, containsAll would hold before any grant and the check
        // below would prove nothing.
        friend.vouchers.removeIf { it.voucherId == 4 || it.voucherId == 5 }
        login("friend@example.com")
        val tabs = tabs(TabsActivity.TAB_HOME)
        // The refresh is what makes the gateway grant the vouchers to the logged-in friend.
        GlobalHandler.getInstance()!!.refresh()
        until("the gateway to grant both") { friend.vouchers.map { it.voucherId }.containsAll(listOf(4, 5)) }
        until("the register-success dialog") { couponDialog(tabs) != null }
        val pack = DataBindingUtil.getBinding<GridCardBinding>(couponDialog(tabs)!!.requireView())!!
        // The coins area shows in the logged-in pack, and there the same collect button leads to
        // VoucherActivity instead of login.
        until("the pack's coins") { pack.clCoins.isShown }
        tap(pack.btnCollectAll)
        nextIntent(VoucherActivity::class.java)
        until("the pack to close") { couponDialog(tabs) == null }
    }

    /** J37: me > exclusive vouchers (not yet a promoter) > apply; submit stays off until the form is complete; a photo removed by its close is not sent, one kept through a cancelled picker is; sent, the gateway makes a promoter. */
    @Test
    fun j37_applyPromoter() {
        login()
        // With promoter off and no earlier application, the promotion row leads to the apply page
        // instead of the promotion page.
        val u = user()
        u.promoter = false
        u.promoterApply = null
        val tabs = tabs(TabsActivity.TAB_ME)
        clickRow(DataBindingUtil.getBinding<app.databinding.HomeContentBinding>(mine(tabs).requireView())!!.recyclerMain, s(com.moe.koutlet.R.string.me_function_promotion))
        val apply = next(ApplyExclusiveVoucherActivity::class.java)
        val page = binding<ToolBarLayoutBinding2>(apply)
        // The guide overlay shows only on some runs, so it is dismissed only when it is visible.
        if (page.clGuide.isShown) tap(page.ivGot)
        tap(page.tvApply)
        val info = next(ApplyExclusiveVoucherInfoActivity::class.java)
        val form = binding<BaseListPageBinding>(info)
        form.nameInputOne.setText("I share outfits with my followers.")
        form.nameInputTwo.setText("demo@example.com")
        form.nameInputThree.setText("6281200000001")
        // The three text fields are filled, but no channel or photo is chosen yet, so submit must
        // stay off.
        assertFalse(form.tvSubmit.isEnabled)

        waitText({ form.listOne }, "Tiktok")
        clickRow(form.listOne, "Tiktok")
        // The first child of the photo list is the tile that opens the picker.
        tap(form.listTwo.getChildAt(0))
        val request = nextIntent(com.luck.picture.lib.basic.PictureSelectorSupporterActivity::class.java)
        val file = File(app.cacheDir, "reach.png")
        // A real 4×4 PNG is written so the returned media point to an existing file.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Two media with the same path come back from the picker.
        shadowOf(info).receiveResult(request, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra_result_media",
            arrayListOf(LocalMedia.generateLocalMedia(file.path, "image/png"), LocalMedia.generateLocalMedia(file.path, "image/png"))))
        until("submit to be on") { form.tvSubmit.isEnabled }
        tap(form.listTwo.getChildAt(0).findViewById(com.moe.koutlet.R.id.ivDelete))
        // The label treats a count of 2 as one photo left, so the list holds one item more than
        // its photos.
        until("one photo left") { form.listTwo.adapter!!.itemCount == 2 }
        // The second child now follows the remaining photo and reopens the picker, which is then
        // cancelled.
        tap(form.listTwo.getChildAt(1))
        shadowOf(info).receiveResult(nextIntent(com.luck.picture.lib.basic.PictureSelectorSupporterActivity::class.java), Activity.RESULT_CANCELED, Intent())
        settle()
        assertEquals("the photo kept when the picker is cancelled", 2, form.listTwo.adapter!!.itemCount)
        tap(form.tvSubmit)
        until("the gateway's promoter") { u.promoter }
        assertEquals("Tiktok", u.promoterApply!!.path("channel").asText())
        // Exactly one image reaches the gateway, so the photo removed by its close was not sent.
        assertEquals(1, u.promoterApply!!.path("image").size())
        nextIntent(ApplyExclusiveVoucherStatusActivity::class.java)
    }

    /** J38: a promoter's task hall lists the products to promote with the gateway's commission; a refused apply closes its loading dialog; apply adds one to the gateway's shop, its redeem code copies (a quick second tap does nothing), the same button then cancels it; the item page applies it again and my store removes it by its swipe menu; an exclusive voucher's row copies its link and opens its detail with its records. */
    @Test
    fun j38_promoterTaskHall() {
        login()
        val u = user()
        u.promoter = true
        // Emptying the shop makes the containsKey(101) checks start from false.
        u.exShop.clear()
        val tabs = tabs(TabsActivity.TAB_ME)
        val me = mine(tabs)
        clickRow(DataBindingUtil.getBinding<app.databinding.HomeContentBinding>(me.requireView())!!.recyclerMain, s(com.moe.koutlet.R.string.me_function_promotion))
        val promo = next(MyPromotionActivity::class.java)
        val pager = binding<TabPagerBinding7>(promo).viewPager
        // The row is found again on each call by walking up from the text to the RecyclerView's
        // direct child, because rows can be rebound after each change.
        val row = { var v: View = waitText({ pager }, "Floral Summer Dress"); while (v.parent !is RecyclerView) v = v.parent as View; v }
        // The expected commission comes from the gateway's seed for product 101 and is formatted
        // into the same string the row shows.
        val award = gateway.shop.seed.path("promotion").path("products").first { it.path("pid").asInt() == 101 }.path("commission").asInt()
        assertEquals(s(StringIds.commissionAward).format("$award"), row().findViewById<TextView>(ResourceIds.orderItemText5).text.toString())
        // Turning promoter off after the list has loaded makes the gateway refuse the apply.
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
        // The code is "EX", then the user id, then the product id; for user id 7 that is "EX7101".
        assertEquals(s(StringIds.redeemCodeLabel) + "EX${u.id}101", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(s(StringIds.copySuccess), toast())
        // Setting the clip to "mine" and clearing toasts lets the check below show that the quick
        // second tap copied nothing.
        clip.setPrimaryClip(android.content.ClipData.newPlainText(null, "mine")); clearToasts()
        quickTap(copy)
        assertEquals("mine", clip.primaryClip!!.getItemAt(0).text.toString()); assertEquals(null, toast())

        // Once the product is in the shop, the same action button cancels it.
        tap(row().findViewById(ResourceIds.actionButton))
        until("the dress to leave the shop") { !u.exShop.containsKey(101) }

        tap(row())
        val item = binding<ProfileHeaderBinding5>(next(TaskHallActivity::class.java))
        if (item.clSlideDesc.isShown) tap(item.tvGotIt)
        val card = waitText({ item.listView }, "Floral Summer Dress").let { var v: View = it; while (v.parent !is RecyclerView) v = v.parent as View; v }
        tap(card.findViewById(com.moe.koutlet.R.id.btn_apply))
        until("the item page's apply") { u.exShop.containsKey(101) }

        gateway.shop.grant(u, 6)
        binding<TabPagerBinding7>(promo).tabLayout.getTabAt(1)!!.select()
        var store: RefreshListBinding21? = null
        // The store page is looked up inside the pager on each pass, because its binding exists
        // only after the tab is shown.
        until("my store's dress") { store = bindingIn(pager, RefreshListBinding21::class.java); store?.let { findText(it.recyclerView, "Floral Summer Dress") } != null }
        if (store!!.clSlideDesc.isShown) tap(store!!.tvGotIt)
        val slide = findText(store!!.recyclerView, "Floral Summer Dress")!!.let { var v: View = it; while (v !is com.moe.koutlet.widget.SwipeMenuLayout) v = v.parent as View; v }
        // Actions 0, 2 and 1 are MotionEvent down, move and up; for a width of 1000, the finger
        // goes down at 950, moves to 800 and 400, and lifts at 400.
        for ((action, x) in listOf(0 to 0.95f, 2 to 0.8f, 2 to 0.4f, 1 to 0.4f))  // a swipe to the left opens the row's menu
            slide.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, slide.width * x, slide.height / 2f, 0))
        settle()
        tap(slide.findViewById(com.moe.koutlet.R.id.tvCancel))
        until("the store's remove") { !u.exShop.containsKey(101) }

        binding<TabPagerBinding7>(promo).tabLayout.getTabAt(2)!!.select()
        var vouchers: LoadListBinding2? = null
        until("my exclusive voucher") { vouchers = bindingIn(pager, LoadListBinding2::class.java); (vouchers?.rvVoucher?.childCount ?: 0) > 0 }
        tap(vouchers!!.rvVoucher.getChildAt(0).findViewById(com.moe.koutlet.R.id.text_code))
        // The copied text is the voucher's link, recognised by its coupon query.
        assertTrue(clip.primaryClip!!.getItemAt(0).text.contains("?coupon="))
        tap(vouchers!!.rvVoucher.getChildAt(0).findViewById(com.moe.koutlet.R.id.text_detail))
        val detail = next(ExclusiveVoucherDetailActivity::class.java)
        until("the voucher's records") { (bindingIn(detail.findViewById(android.R.id.content), RefreshListBinding9::class.java)?.contentList?.childCount ?: 0) > 0 }
    }
}

package com.moe.koutlet.jobs

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.BaseHomeBinding
import app.databinding.ContentBinding
import app.databinding.EditInputBinding
import app.databinding.FrameTabBinding2
import app.databinding.HomeContentBinding
import app.databinding.InputFormBinding2
import app.databinding.SettingsBinding
import app.databinding.SwitchSettingsBinding
import app.databinding.ToolBarBinding
import app.theme.DarkModeManager
import com.moe.koutlet.StringIds
import com.moe.koutlet.dialog.voucher.InputVoucherCodeDialog
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.index.me.checkin.CheckInActivity
import com.moe.koutlet.lucky.main.LuckyDrawActivity
import com.moe.koutlet.lucky.main.dialog.DrawSuccessfulDialogFragment
import com.moe.koutlet.setting.ChangeLanguageActivity
import com.moe.koutlet.setting.SettingActivity
import com.moe.koutlet.setting.general.DarkModeActivity
import com.moe.koutlet.setting.general.GeneralActivity
import com.moe.koutlet.voucher.VoucherActivity
import locale.LocaleHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.LocalDate

/** Jobs reached from the me tab: vouchers (J35), check-in (J43), lucky draw (J44), language and dark mode (J58). */
class JobsMeTest : JobsBase() {

    private fun me(): Pair<MineFragment, HomeContentBinding> {
        val tabs = tabs(TabsActivity.TAB_ME)
        val mine = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment
        return mine to DataBindingUtil.getBinding<HomeContentBinding>(mine.requireView())!!
    }

    /** J35: my vouchers; a wrong redeem code gets the gateway's answer in the dialog, a promoter's code gives the voucher. */
    @Test
    fun j35_redeemVoucherCode() {
        login()
        user("friend@example.com").exShop[101] = 6
        val u = user()
        val (_, me) = me()
        tap(me.clVoucher)
        val vouchers = next(VoucherActivity::class.java)
        val bar = bindingIn(binding<FrameTabBinding2>(vouchers).toolBar, InputFormBinding2::class.java)!!
        tap(bar.rightImg3)
        val dialog = vouchers.supportFragmentManager.findFragmentByTag("InputVoucherCodeDialog") as InputVoucherCodeDialog
        val form = DataBindingUtil.getBinding<EditInputBinding>(dialog.requireView())!!
        form.inputEdit.setText("NOPE123")
        tap(form.btnConfirm)
        until("the gateway's refusal") { form.tvTips.text.toString() == "This code is not valid" }

        form.inputEdit.setText("EX10002101")
        tap(form.btnConfirm)
        until("the voucher") { u.vouchers.any { it.voucherId == 6 } }
        until("the success dialog") { vouchers.supportFragmentManager.findFragmentByTag("VoucherCollectSuccessfulDialog") != null }
    }

    /** J43: check-in from the me tab signs today once and adds the day's coins; a second visit adds nothing. */
    @Test
    fun j43_dailyCheckIn() {
        login()
        val u = user()
        u.signDays.remove(LocalDate.now())
        val coins = u.coins
        val (_, me) = me()
        clearToasts()
        tap(me.clCheckIn)
        next(CheckInActivity::class.java)
        until("today's sign") { u.signDays.contains(LocalDate.now()) }
        assertTrue(u.coins > coins)
        until("the app's toast") { toast()?.contains(s(StringIds.signSuccessTip)) == true }

        val after = u.coins
        clearToasts()
        open(CheckInActivity::class.java)
        settle(1500)
        assertEquals(after, u.coins)
        assertNull(toast())
    }

}

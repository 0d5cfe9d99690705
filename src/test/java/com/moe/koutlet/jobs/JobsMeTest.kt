package com.moe.koutlet.jobs

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseHomeBinding
import app.databinding.CardDetailBinding
import app.databinding.ContentBinding
import app.databinding.EditInputBinding
import app.databinding.FrameTabBinding2
import app.databinding.HomeContentBinding
import app.databinding.InputFormBinding2
import app.databinding.ScrollDialogBinding
import app.databinding.ScrollFormBinding2
import app.databinding.SettingsBinding
import app.databinding.SettingsBinding4
import app.databinding.SwitchSettingsBinding
import app.databinding.ToolBarBinding
import app.theme.DarkModeManager
import com.moe.koutlet.R
import com.moe.koutlet.StringIds
import com.moe.koutlet.dialog.voucher.InputVoucherCodeDialog
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.index.me.checkin.CheckInActivity
import com.moe.koutlet.lucky.main.LuckyDrawActivity
import com.moe.koutlet.setting.ChangeLanguageActivity
import com.moe.koutlet.setting.SettingActivity
import com.moe.koutlet.setting.general.DarkModeActivity
import com.moe.koutlet.setting.general.GeneralActivity
import com.moe.koutlet.voucher.VoucherActivity
import com.moe.koutlet.widget.checkin.CheckInAdapter
import locale.LocaleHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.LocalDate

/** Jobs reached from the me tab: vouchers (J35), check-in (J43), lucky draw (J44), language and dark mode (J58). */
class JobsMeTest : JobsBase() {

    private fun me(): Pair<MineFragment, HomeContentBinding> {
        val mine = mine(tabs(TabsActivity.TAB_ME))
        return mine to DataBindingUtil.getBinding<HomeContentBinding>(mine.requireView())!!
    }

    /** J35: my vouchers; a wrong redeem code gets the gateway's answer in the dialog, a promoter's code gives the voucher, which my vouchers then lists; their link opens the voucher collection, where a product voucher shows its amount and is collected into my vouchers. */
    @Test
    fun j35_redeemVoucherCode() {
        login()
        user("friend@example.com").exShop[101] = 6
        val u = user()
        u.vouchers.removeIf { it.voucherId == 1 }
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
        val success = vouchers.supportFragmentManager.findFragmentByTag("VoucherCollectSuccessfulDialog") as androidx.fragment.app.DialogFragment
        tap(DataBindingUtil.getBinding<app.databinding.DetailPanelBinding>(success.requireView())!!.ivClose)
        val mine = DataBindingUtil.getBinding<app.databinding.LoadListBinding>(vouchers.supportFragmentManager.findFragmentByTag("f0")!!.requireView())!!
        waitText({ mine.rvVoucher }, "Exclusive Rp25rb off")
        tap(mine.moreTxt)
        val collection = next(com.moe.koutlet.voucher.VoucherCollectionActivity::class.java)
        val centre = DataBindingUtil.getBinding<app.databinding.LoadListBinding>(collection.supportFragmentManager.fragments.first { it is com.moe.koutlet.voucher.VoucherFragment }.requireView())!!
        var card: View = waitText({ centre.rvVoucher }, "Rp20rb off, min. spend Rp150rb")
        while (card.parent !is RecyclerView) card = card.parent as View
        assertEquals(util.PriceFormatter.formatMoney2(20000L), card.findViewById<android.widget.TextView>(com.moe.koutlet.ResourceIds.discount).text.toString())
        tap(card.findViewById(com.moe.koutlet.ResourceIds.action))
        until("the collected voucher") { u.vouchers.any { it.voucherId == 1 } }
        tap(centre.moreTxt)
        val again = next(VoucherActivity::class.java)
        waitText({ again.findViewById(android.R.id.content) }, "Rp20rb off, min. spend Rp150rb")
    }

    /** J43: check-in from the me tab signs today; the unfolded 28-day calendar marks yesterday missed, and making it up costs the gateway's make-up coins. */
    @Test
    fun j43_dailyCheckIn() {
        login()
        val u = user()
        val today = LocalDate.now()
        u.signDays.removeIf { !it.isBefore(today.minusDays(1)) }
        val coins = u.coins
        val (_, me) = me()
        clearToasts()
        tap(me.clCheckIn)
        val screen = next(CheckInActivity::class.java)
        until("today's sign") { u.signDays.contains(today) }
        assertTrue(u.coins > coins)
        until("the app's toast") { toast()?.contains(s(StringIds.signSuccessTip)) == true }

        val calendar = bindingIn(screen.findViewById(android.R.id.content), SettingsBinding4::class.java)!!
        tap(calendar.flBottom)
        val days = calendar.recyclerView.adapter as CheckInAdapter
        until("the 28 days") { days.itemCount == 28 }
        // The make-up check reads the coins shown on the card, which come with a later answer than the days.
        until("the coins on the card") { (binding<app.databinding.MainBinding>(screen).firstText.text.toString().toIntOrNull() ?: 0) >= gateway.shop.seed.path("makeUpCost").asInt() }
        val yesterday = days.items.indexOfFirst { it.dateStr == today.minusDays(1).toString() }
        assertTrue(days.items[yesterday].isMissed)
        tap(calendar.recyclerView.findViewHolderForAdapterPosition(yesterday)!!.itemView)
        tap(bindingIn(latestDialog()!!.window!!.decorView, ScrollDialogBinding::class.java)!!.btnConfirm)
        until("yesterday made up") { u.signDays.contains(today.minusDays(1)) }
        assertEquals(-gateway.shop.seed.path("makeUpCost").asInt(), u.coinRecords.first { it.path("event_sign").asText() == "sign_makeup" }.path("record_coins").asInt())
    }

    /** J44: a draw the gateway refuses gets its answer; swapping coins for a draw with too few coins gets the app's dialog, with enough its row offers the draw to collect and its draw is spent on a prize, confirmed in its dialog; the share task's sheet closes by its icon. */
    @Test
    fun j44_luckyDraw() {
        login()
        val u = user()
        // The wheel's music plays here as on a device (a media source of any length).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val (_, me) = me()
        clickRow(me.recyclerMain, s(R.string.me_function_lucky))
        val draw = next(LuckyDrawActivity::class.java)
        val page = binding<ContentBinding>(draw)
        val chances = { n: Int -> until("$n chances") { page.subtitleText.text.toString() == s(StringIds.drawChancesFormat).format(n) } }
        chances(1)
        u.drawsLeft = 0
        clearToasts()
        tap(page.tvDrawNow)
        until("the gateway's refusal") { toast() == "No draws left, finish a task to get more" }

        val tasks = gateway.shop.seed.path("lottery").path("tasks")
        val swap = tasks.first { it.path("type").asInt() == 1 }
        val rowOf = { name: String -> var v: View = waitText({ page.recyclerList }, name); while (v.parent !is RecyclerView) v = v.parent as View; v }
        val row = { rowOf(swap.path("name").asText()) }
        val confirm = { tap(bindingIn(latestDialog()!!.window!!.decorView, ScrollDialogBinding::class.java)!!.btnConfirm) }
        u.coins = swap.path("coinCost").asInt() - 1
        tap(row()); confirm()
        until("the app's not-enough-coins dialog") { latestDialog()?.isShowing == true && findText(latestDialog()!!.window!!.decorView, s(StringIds.infoDialogMessage)) != null }
        latestDialog()!!.dismiss()
        u.coins = 1000
        tap(row()); confirm()
        until("the swap") { u.lotteryTaskDone[swap.path("id").asInt()] == 1 && u.coins == 1000 - swap.path("coinCost").asInt() }
        // The swapped task's row offers to collect its draws, then reads done.
        val action = { row().findViewById<android.widget.TextView>(R.id.lotteryTaskAction).text.toString() }
        until("the row's collect") { action() == s(R.string.lottery_task_collect) }
        tap(row())
        chances(swap.path("reward").asInt())
        until("the row's done") { action() == s(R.string.lottery_task_done) }
        tap(page.tvDrawNow)
        var prize: androidx.fragment.app.Fragment? = null
        until("the prize dialog") { prize = draw.supportFragmentManager.findFragmentByTag("DrawSuccessfulDialogFragment"); prize?.view != null }
        assertEquals(0, u.drawsLeft)
        tap(bindingIn(prize!!.requireView(), CardDetailBinding::class.java)!!.tvConfirm)
        until("the prize confirmed") { draw.supportFragmentManager.findFragmentByTag("DrawSuccessfulDialogFragment") == null }
        // The share task's row opens the share sheet, which its icon closes.
        tap(rowOf(tasks.first { it.path("type").asInt() == 2 }.path("name").asText()))
        var sheet: androidx.fragment.app.Fragment? = null
        until("the share sheet") { sheet = draw.supportFragmentManager.findFragmentByTag("WithImgTaskShareDialogFragment"); sheet?.view != null }
        tap(bindingIn(sheet!!.requireView(), ScrollFormBinding2::class.java)!!.ivClose)
        until("the share sheet closed") { draw.supportFragmentManager.findFragmentByTag("WithImgTaskShareDialogFragment") == null }
    }

    /** J58: settings > general: confirming the language in use does nothing, Indonesian restarts the tabs; dark mode switches the app to night, and a tap elsewhere keeps it. */
    @Test
    fun j58_languageAndDarkMode() {
        login()
        LocaleHelper.setLocale(app, java.util.Locale.ENGLISH)
        val (_, me) = me()
        tap(me.settingImg)
        val settings = next(SettingActivity::class.java)
        tap(binding<SettingsBinding>(settings).clGeneral)
        val general = next(GeneralActivity::class.java)
        tap(binding<BaseHomeBinding>(general).layoutOne)
        val language = next(ChangeLanguageActivity::class.java)
        val page = binding<ToolBarBinding>(language)
        val bar = bindingIn(page.toolBar, InputFormBinding2::class.java)!!
        while (shadowOf(app).nextStartedActivity != null) Unit // only what the confirm starts counts
        tap(bar.actionTxt)
        assertNull(shadowOf(app).peekNextStartedActivity())

        tap(waitText({ page.recyclerView }, s(StringIds.languageIndonesian)).rootView.let { findText(page.recyclerView, s(StringIds.languageIndonesian))!!.parent as android.view.View })
        tap(bar.actionTxt)
        assertTrue(LocaleHelper.currentLocale().language in listOf("in", "id"))
        nextIntent(TabsActivity::class.java)
        LocaleHelper.setLocale(app, java.util.Locale.ENGLISH)

        tap(binding<BaseHomeBinding>(general).layoutTwo)
        val dark = Robolectric.buildActivity(DarkModeActivity::class.java, nextIntent(DarkModeActivity::class.java)).setup()
        settle()
        tap(binding<SwitchSettingsBinding>(dark.get()).clDark)
        // The screen handles the night theme itself; a tap elsewhere on it keeps the choice, and leaving keeps it app-wide.
        val modes = binding<SwitchSettingsBinding>(dark.get())
        tap(modes.root)
        assertTrue(DarkModeManager.getInstance().isDarkMode())
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, dark.get().delegate.localNightMode)
        assertTrue(modes.secondImage.isSelected && !modes.thirdImage.isSelected)
        tap(modes.ivBack)
        dark.pause().stop().destroy()
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode())
        // In the night configuration, Settings' light theme lets the platform darken it (no new screen is opened here:
        // under Robolectric a screen opened after the switch can meet the recreation of the earlier ones).
        assertTrue(settings.obtainStyledAttributes(intArrayOf(android.R.attr.forceDarkAllowed)).getBoolean(0, false))
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** J58: with dark mode chosen, opening the dark-mode screen again and leaving it keeps the app dark. */
    @Test
    fun j58_darkModeKeptOnReturn() {
        login()
        val (_, me) = me()
        tap(me.settingImg)
        tap(binding<SettingsBinding>(next(SettingActivity::class.java)).clGeneral)
        val general = next(GeneralActivity::class.java)
        val visit = { chooseDark: Boolean ->
            tap(binding<BaseHomeBinding>(general).layoutTwo)
            val dark = Robolectric.buildActivity(DarkModeActivity::class.java, nextIntent(DarkModeActivity::class.java)).setup()
            settle()
            val modes = binding<SwitchSettingsBinding>(dark.get())
            if (chooseDark) tap(modes.clDark)
            tap(modes.ivBack)
            dark.pause().stop().destroy()
        }
        try {
            visit(true)
            assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode())
            visit(false)
            assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode())
        } finally {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}

package com.moe.koutlet.jobs

import androidx.databinding.DataBindingUtil
import app.databinding.FormBinding
import app.databinding.HomeContentBinding
import com.moe.koutlet.StringIds
import com.moe.koutlet.constant.Const
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.user.LoginActivity
import com.moe.koutlet.voucher.VoucherActivity
import com.moe.koutlet.R
import com.moe.koutlet.user.PersonInfoActivity
import app.databinding.BaseToolBarBinding
import com.moe.koutlet.setting.SettingActivity
import app.databinding.SettingsBinding
import app.databinding.ScrollDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs of the account: log in (J52), the me tab (J51), sign out (J57), the profile (J54). */
class JobsAccountTest : JobsBase() {

    private fun meTab(): Pair<TabsActivity, HomeContentBinding> {
        val tabs = tabs(TabsActivity.TAB_ME)
        val mine = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment
        return tabs to DataBindingUtil.getBinding<HomeContentBinding>(mine.requireView())!!
    }

    /** J52: from the me tab to the login screen; Facebook hands over to Facebook's screen; an empty form and a wrong password get the app's answers, the right one logs in. */
    @Test
    fun j52_logInWithPassword() {
        logout()
        val (_, me) = meTab()
        tap(me.headImg)
        val login = next(LoginActivity::class.java)
        val form = binding<FormBinding>(login)
        // A device makes the manifest's providers at the app's start; Robolectric makes one on first use.
        app.contentResolver.acquireContentProviderClient("com.moe.koutlet.FacebookInitProvider")!!.close()
        tap(login.findViewById(com.moe.koutlet.ViewIds.facebookLoginButton))
        tap(bindingIn(latestDialog()!!.window!!.decorView, ScrollDialogBinding::class.java)!!.btnConfirm)
        nextIntent(com.facebook.FacebookActivity::class.java)

        clearToasts()
        tap(form.subtitleText)
        assertEquals(s(StringIds.emptyAccountTip), toast())

        form.searchInput.setText("demo@example.com")
        form.emailInput.setText("not-my-password")
        tap(form.subtitleText)
        until("the gateway to refuse the password") { toast() == "Wrong account or password" }
        assertFalse(login.isFinishing)
        assertFalse(Const.loginState.value)

        form.emailInput.setText("secret123")
        tap(form.subtitleText)
        until("the login to finish") { login.isFinishing }
        assertTrue(Const.loginState.value)
        assertTrue(gateway.shop.sessions.containsValue(user()))
        assertEquals("Demo Shopper", LoginActivity.parseLoginResult(shadowOf(login).resultIntent)!!.userName)
    }

    /** J51: logged out, the me tab sends coins to the login screen; logged in it shows the user's name, and closing the expiring-voucher notice tells the gateway it was seen. */
    @Test
    fun j51_meTabShowsTheUser() {
        logout()
        val (_, guest) = meTab()
        assertEquals(s(StringIds.defaultUserName), guest.tvUserName.text.toString())
        tap(guest.clCoins)
        nextIntent(LoginActivity::class.java)

        val soon = gateway.shop.grant(user(), 4)
        login()
        val (_, me) = meTab()
        until("the user's name") { me.tvUserName.text.toString() == "Demo Shopper" }
        until("the expiring-voucher notice") { me.clExpiredVoucher.isShown }
        tap(me.ivCloseExpiredVoucher)
        until("the gateway to know it was seen") { soon.noticed }
        tap(me.clVoucher)
        nextIntent(VoucherActivity::class.java)
    }

    /** J57: settings > sign out asks first (cancel keeps the session), confirmed it ends it. */
    @Test
    fun j57_signOut() {
        login()
        val (_, me) = meTab()
        tap(me.settingImg)
        val settings = next(SettingActivity::class.java)
        val page = binding<SettingsBinding>(settings)
        until("the sign-out row") { page.clSignOut.isShown }
        tap(page.clSignOut)
        tap(bindingIn(latestDialog()!!.window!!.decorView, ScrollDialogBinding::class.java)!!.btnCancel)
        assertTrue(Const.loginState.value)
        tap(page.clSignOut)
        tap(bindingIn(latestDialog()!!.window!!.decorView, ScrollDialogBinding::class.java)!!.btnConfirm)
        until("the sign-out") { settings.isFinishing }
        assertFalse(Const.loginState.value)
    }

    /** J54: the me tab's avatar opens the profile; an empty nickname gets the app's hint, a new one is kept by the gateway and shown. */
    @Test
    fun j54_editNickname() {
        login("friend@example.com")
        val (_, me) = meTab()
        tap(me.headImg)
        val profile = next(PersonInfoActivity::class.java)
        val page = binding<BaseToolBarBinding>(profile)
        val setNickname = { name: String ->
            tap(page.nicknameRow)
            val dialog = latestDialog() as androidx.appcompat.app.AlertDialog
            dialog.findViewById<android.widget.EditText>(R.id.nicknameInput)!!.setText(name)
            tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        }
        clearToasts()
        setNickname("")
        assertEquals(s(StringIds.nicknameEmptyHint), toast())
        setNickname("Nia Star")
        until("the new nickname") { user("friend@example.com").name == "Nia Star" }
        until("the shown nickname") { page.nicknameText.text.toString() == "Nia Star" }
    }
}

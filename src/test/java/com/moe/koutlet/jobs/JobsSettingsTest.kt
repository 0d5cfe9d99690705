/*
 * Tests for the account and settings pages, each reaching a page from settings and checking what
 * it starts or what the gateway records. Tests that change the shared user's mobile or password
 * restore it in finally. This matters because j56 picks its path from whether the mobile is empty,
 * and later logins use the password.
 */
package com.moe.koutlet.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.databinding.BaseToolBarBinding
import app.databinding.BaseToolbarBinding
import app.databinding.FormBinding2
import app.databinding.SettingsBinding
import app.databinding.ToolbarRelativeBinding
import app.theme.DarkModeManager
import com.moe.koutlet.R
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.constant.AppUrls
import com.moe.koutlet.constant.Const
import com.moe.koutlet.index.me.AboutActivity
import com.moe.koutlet.setting.AddMobileActivity
import com.moe.koutlet.setting.ChangePasswordActivity
import com.moe.koutlet.user.PersonInfoActivity
import com.moe.koutlet.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Account and settings jobs: profile (J54), mobile binding (J55), password (J56), sign-out (J57), about (J59), rating (J64). */
class JobsSettingsTest : JobsBase3() {

    /** J59: settings > about > privacy policy opens the page once, even on a double tap. */
    @Test
    fun j59_aboutOpensThePolicies() {
        tap(binding<SettingsBinding>(settings()).about)
        val rows = binding<ToolbarRelativeBinding>(next(AboutActivity::class.java))
        doubleTap(rows.listLayout)
        val page = nextIntent(WebActivity::class.java)
        // nextIntent takes the first started WebActivity, and no second one was started, so the
        // double tap opened the page once.
        assertNull(startedOf(WebActivity::class.java))
        assertEquals(s(StringIds.privacyPolicy), page.getStringExtra("extra_title"))
        // The activity is built from the captured intent, so its web view loads the URL the row
        // asked for.
        val web = open(WebActivity::class.java, page)
        assertEquals(AppUrls.privacyPolicyUrl, shadowOf(web.agentWeb.webCreator.webView).lastLoadedUrl)
    }

    /** J64: settings > rate us opens the store app's page of the app. */
    @Test
    fun j64_rateUsOpensTheStore() {
        tap(binding<SettingsBinding>(settings()).rating)
        var opened: Intent? = null
        until("the store") {
            var i = shadowOf(app).nextStartedActivity
            // Activities started before the store's are skipped until one with the market scheme
            // appears; a null result lets the wait try again.
            while (i != null && i.data?.scheme != "market") i = shadowOf(app).nextStartedActivity
            opened = i
            i != null
        }
        assertEquals(Uri.parse("market://details?id=com.moe.koutlet"), opened!!.data)
        assertEquals("com.android.vending", opened!!.`package`)
    }


    /** J55: settings > mobile: the SMS code from the gateway binds the number (a wrong code gets the gateway's answer). */
    @Test
    fun j55_bindMobileWithSmsCode() {
        val u = user("friend@example.com")
        login("friend@example.com")
        // The coins are saved here so binding the number can be shown to add coins.
        val coins = u.coins
        try {
            val page = binding<SettingsBinding>(settings())
            // Waiting for "not bound" makes sure the page shows the user's current, unbound state
            // before the tap.
            until("the settings") { page.setPhone.text.toString() == s(StringIds.notBound) }
            tap(page.setPhoneRes)
            val screen = next(AddMobileActivity::class.java)
            val form = binding<FormBinding2>(screen)
            form.firstInput.setText("6281299990002")
            tap(form.countDownView)
            // The gateway keeps sent codes keyed by the number or address they went to.
            until("the SMS code") { gateway.shop.codes["6281299990002"] != null }
            val code = gateway.shop.codes["6281299990002"]!!
            // The wrong code always differs from the real one: "222222" when the real code is
            // "111111", otherwise "111111".
            form.secondInput.setText(if (code == "111111") "222222" else "111111")
            clearToasts()
            tap(form.titleText)
            until("the gateway's refusal") { toast() == "The code is wrong or has expired" }
            // A refused code must leave the mobile unbound.
            assertEquals("", u.mobile)
            form.secondInput.setText(code)
            tap(form.titleText)
            until("the binding") { screen.isFinishing }
            assertEquals("6281299990002", u.mobile)
            assertTrue(u.coins > coins)
            assertEquals("6281299990002", shadowOf(screen).resultIntent.getStringExtra("mobile"))
        } finally {
            // The finally block puts the mobile back to empty, so j56 still treats this user as
            // e-mail only.
            u.mobile = ""
        }
    }

    /** J56: settings > change password by SMS, and by e-mail for a user with only an e-mail (no SMS way shown): a missing code is refused by the app, the right one leads to the new password, which the gateway keeps. */
    @Test
    fun j56_changePasswordBySms() {
        for (account in listOf("demo@example.com", "friend@example.com")) {
            login(account)
            val u = user(account)
            // A user with an empty mobile, such as the friend after j55, takes the e-mail path.
            val byMail = u.mobile.isEmpty()
            val address = if (byMail) u.email else u.mobile
            try {
                val page = binding<SettingsBinding>(settings())
                until("the settings") { page.setPhone.text.toString() == if (byMail) s(StringIds.notBound) else u.mobile }
                tap(page.clChangePassword)
                val screen = next(ChangePasswordActivity::class.java)
                val steps = binding<BaseToolbarBinding>(screen)
                // The SMS option shows only for a user who has a mobile.
                assertEquals(!byMail, steps.footerView.findViewById<android.view.View>(R.id.layout_verify_mobile).isShown)
                tap(steps.footerView.findViewById(if (byMail) R.id.layout_verify_email else R.id.layout_verify_mobile))
                // The e-mail form and the SMS form are separate views, picked by the same flag.
                val form = if (byMail) steps.tertiaryView else steps.secondaryView
                form.findViewById<EditText>(if (byMail) R.id.et_email else R.id.et_mobile).setText(address)
                tap(form.findViewById(R.id.count_down_view))
                until("the code") { gateway.shop.codes[address] != null }
                clearToasts()
                tap(form.findViewById(R.id.tv_confirm))
                // Confirming with an empty code is refused by the app itself, before any request.
                assertEquals(s(R.string.toast_input_code), toast())
                form.findViewById<EditText>(R.id.et_code).setText(gateway.shop.codes[address])
                tap(form.findViewById(R.id.tv_confirm))
                until("the new-password form") { steps.primaryView.isShown }
                steps.primaryView.findViewById<EditText>(R.id.et_new_password).setText("newpass77")
                steps.primaryView.findViewById<EditText>(R.id.et_confirm_password).setText("newpass77")
                tap(steps.primaryView.findViewById(R.id.tv_submit))
                until("the change") { screen.isFinishing }
                assertEquals("newpass77", u.password)
            } finally {
                // The password is set back so later logins with the usual password still work.
                u.password = "secret123"
            }
        }
    }
}

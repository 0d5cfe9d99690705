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
        tap(rows.listLayout)
        rows.listLayout.performClick()
        val page = nextIntent(WebActivity::class.java)
        assertNull(startedOf(WebActivity::class.java))
        assertEquals(s(StringIds.privacyPolicy), page.getStringExtra("extra_title"))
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
            while (i != null && i.data?.scheme != "market") i = shadowOf(app).nextStartedActivity
            opened = i
            i != null
        }
        assertEquals(Uri.parse("market://details?id=com.moe.koutlet"), opened!!.data)
        assertEquals("com.android.vending", opened!!.`package`)
    }
}

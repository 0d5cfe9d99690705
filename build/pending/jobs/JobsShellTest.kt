// J04 waits: the update prompt never shows in the test run (the gateway answers updateType 1 for 2.2.0 and the app stores the once-per-version flag, yet no AppUpdateDialog is added); not yet found why.
package com.moe.koutlet.jobs

import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.os.Environment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.IconListBinding
import app.databinding.ImageButtonTextBinding
import app.databinding.ItemImageBinding
import app.databinding.PagerBindingBase
import app.databinding.SettingsBinding
import app.databinding.ShopItemsBinding
import app.databinding.ToolbarPageBinding
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.firebase.messaging.RemoteMessage
import com.moe.image.FrescoLoader
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.constant.AppUrls
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.AppUpdateDialog
import com.moe.koutlet.dialog.pop.PopDialog
import com.moe.koutlet.entity.UriContent
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.notification.NotificationDispatcherActivity
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.product.latest.TodayLatestProductsActivity
import com.moe.koutlet.search.limit.LimitProductActivity
import com.moe.koutlet.search.welfare.NewUserWelfareProductActivity
import com.moe.koutlet.service.MyFirebaseMessagingService
import com.moe.koutlet.setting.function.FunctionTutorialActivity
import com.moe.koutlet.start.StartActivity
import com.moe.koutlet.util.CrashHandler
import com.moe.koutlet.start.advertisement.AdvertisementActivity
import com.moe.koutlet.start.guide.NewUserGuideActivity
import com.moe.koutlet.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import prefs.ConfigPreferences
import java.io.File
import java.util.concurrent.TimeoutException

/** The start, the tab shell and the app-wide plumbing: J01–J08 and J69 (J09 has no starter, see the report). */
class JobsShellTest : JobsBase3() {

    /** J04: a newer version on the gateway prompts an optional update; "later" closes it and it isn't offered again for that version. */
    @Test
    fun j04_appUpdatePrompt() {
        val appSeed = gateway.shop.seed.path("app") as ObjectNode
        appSeed.put("latestVersion", "2.2.0")
        // No home pop this time: it would be queued ahead of the prompt until closed.
        val pops = (gateway.shop.seed as ObjectNode).remove("pops")
        try {
            val tabs = tabs(TabsActivity.TAB_ME)
            var dialog: AppUpdateDialog? = null
            until("the update prompt") { dialog = tabs.supportFragmentManager.fragments.filterIsInstance<AppUpdateDialog>().firstOrNull(); dialog?.view != null }
            val page = androidx.databinding.DataBindingUtil.getBinding<ImageButtonTextBinding>(dialog!!.requireView())!!
            assertEquals(appSeed.path("updateContent").asText(), page.titleView.text.toString())
            assertTrue(page.tvLater.isShown)
            tap(page.tvLater)
            assertFalse(dialog!!.isAdded)
            val again = tabs(TabsActivity.TAB_ME)
            settle(1500)
            assertTrue(again.supportFragmentManager.fragments.none { it is AppUpdateDialog })
        } finally {
            appSeed.put("latestVersion", "2.1.0")
            (gateway.shop.seed as ObjectNode).set<ObjectNode>("pops", pops)
        }
    }
}

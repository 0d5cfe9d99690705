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

    /** J01: a returning user's start shows the screen ad once its picture is cached; "shop now" opens the sale; the third start of the day skips it. */
    @Test
    fun j01_startRoutesThroughTheScreenAd() {
        ConfigPreferences.of(app, "u_config").putBoolean("k_show_new_user_guide", false)
        val image = gateway.shop.img(gateway.shop.seed.path("screenAds")[0].path("image").asText())
        // The first start only prefetches the picture, so it goes on to the tabs.
        assertEquals(TabsActivity::class.java.name, startApp())
        until("the ad picture to be cached") { FrescoLoader.isCached(image) }
        assertEquals(AdvertisementActivity::class.java.name, startApp())
        val ad = binding<PagerBindingBase>(open(AdvertisementActivity::class.java, lastIntent!!))
        tap(ad.startTxt)
        nextIntent(TabsActivity::class.java)
        nextIntent(LimitProductActivity::class.java)
        // displayCount is 2: the second show uses it up, the third start goes straight to the tabs.
        assertEquals(AdvertisementActivity::class.java.name, startApp())
        assertEquals(TabsActivity::class.java.name, startApp())
    }

    /** J03: the bar switches between the four tabs; a link to a tab that doesn't exist shows home. */
    @Test
    fun j03_tabBarSwitchesTabs() {
        val controller = Robolectric.buildActivity(TabsActivity::class.java).setup()
        val tabs = controller.get()
        val bar = binding<ShopItemsBinding>(tabs)
        tap(bar.layout2)
        assertTrue(tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_2")!!.isVisible)
        assertTrue(bar.text2.isSelected)
        tap(bar.layout5)
        assertTrue(tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4")!!.isVisible)
        assertFalse(tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_2")!!.isVisible)
        CommonUriHandler.handleUriContent(tabs, UriContent(17, "9"), "banner")
        controller.newIntent(nextIntent(TabsActivity::class.java))
        settle()
        assertTrue(tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_1")!!.isVisible)
        assertTrue(bar.text1.isSelected)
    }

    /** J04: a newer version on the gateway prompts an optional update; "later" closes it and it isn't offered again for that version. */
    @Test
    fun j04_appUpdatePrompt() {
        val appSeed = gateway.shop.seed.path("app") as ObjectNode
        appSeed.put("latestVersion", "2.2.0")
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
        }
    }

    /** J05: the home pop from the gateway opens its link; it is shown once a day, so the next start shows none. */
    @Test
    fun j05_homePopCampaign() {
        val tabs = tabs(TabsActivity.TAB_ME)
        var pop: PopDialog? = null
        until("the pop") { pop = tabs.supportFragmentManager.fragments.filterIsInstance<PopDialog>().firstOrNull(); pop?.view != null }
        settle()
        bindingIn(pop!!.requireView(), ItemImageBinding::class.java)!!.root.performClick()
        nextIntent(NewUserWelfareProductActivity::class.java)
        val again = tabs(TabsActivity.TAB_ME)
        settle(1500)
        assertTrue(again.supportFragmentManager.fragments.none { it is PopDialog })
    }
}

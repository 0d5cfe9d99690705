package com.moe.koutlet.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BannerBinding2
import app.databinding.IconListBinding
import app.databinding.ImageButtonTextBinding
import app.databinding.ItemImageBinding
import app.databinding.PagerBindingBase
import app.databinding.SettingsBinding
import app.databinding.ShopItemsBinding
import app.databinding.ToolbarPageBinding
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.firebase.messaging.RemoteMessage
import com.facebook.drawee.backends.pipeline.Fresco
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import prefs.ConfigPreferences
import java.io.File
import java.util.concurrent.TimeoutException

/** The start, the tab shell and the app-wide plumbing: J01–J08 and J69 (J09 has no starter, see the report). */
class JobsShellTest : JobsBase3() {

    /** J02: settings > tutorials reopens the guide's coins-market pages; back on the first page stays, start on the last closes it without a new tabs screen. */
    @Test
    fun j02_functionTutorialsFromSettings() {
        ConfigPreferences.of(app, "u_config").putBoolean("k_show_new_user_guide", false)
        tap(binding<SettingsBinding>(settings()).function)
        tap(binding<ToolbarPageBinding>(next(FunctionTutorialActivity::class.java)).clCoinsMarket)
        val intent = nextIntent(NewUserGuideActivity::class.java)
        assertEquals(2, intent.getIntExtra("extra_type", 0))
        val guide = open(NewUserGuideActivity::class.java, intent)
        val page = binding<IconListBinding>(guide)
        assertEquals(10, page.listView.adapter!!.itemCount)
        tap(page.ivLeft)
        assertEquals(0, (page.listView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        tap(page.tvSkip)
        settle(800)
        tapShown(guide.window.decorView, ResourceIds.btn_start)
        assertTrue(guide.isFinishing)
        assertNull(startedOf(TabsActivity::class.java))
    }

    /** J06: the push token reaches the gateway; a data-only message posts nothing; of two notifications the one shown opens its link through the dispatcher. */
    @Test
    fun j06_pushNotificationOpensItsLink() {
        login()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onNewToken("fcm-j06")
        until("the token to be bound") { user().pushClientId == "fcm-j06" }
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("content", "{\"type\":16}") }))
        settle()
        assertEquals(0, notices.size())
        val push = { title: String, content: String ->
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("gcm.n.e", "1")
                putString("gcm.n.title", title)
                putString("gcm.n.body", "Fresh arrivals are in")
                putString("content", content)
            }))
        }
        push("New stock today", "{\"type\":16}")
        until("the notification") { notices.size() == 1 }
        push("Back in stock", "{\"type\":2,\"id\":\"103\"}")
        until("the second notice shown") { notices.allNotifications[0].extras.getString(android.app.Notification.EXTRA_TITLE) == "Back in stock" }
        val tap = shadowOf(notices.allNotifications[0].contentIntent).savedIntent
        open(NotificationDispatcherActivity::class.java, tap)
        assertEquals(103, nextIntent(NewProductDetailActivity::class.java).getIntExtra("extra_product_id", 0))
    }

    /** J07: copied plain text stays on the clipboard; a copied web link opens its product; a copied short link is resolved by the gateway and opens its product (keeping the invite code); an unknown one opens nothing; both clear the clipboard; a web link from outside opens its product. */
    @Test
    fun j07_copiedShortLinkOpensTheProduct() {
        gateway.shop.links["j07link"] = "https://m.shop.example/pages/goods/goodsDetail?pro_id=101&inviteCode=NIA777"
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText("", "Meet at 8"))
        tabs(TabsActivity.TAB_ME)
        settle(500)
        assertEquals("Meet at 8", clipboard.primaryClip!!.getItemAt(0).text.toString())

        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://m.shop.example/#/pages/goods/goodsDetail?pro_id=103"))
        tabs(TabsActivity.TAB_ME)
        assertEquals(103, nextIntent(NewProductDetailActivity::class.java).getIntExtra("extra_product_id", 0))
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())

        clipboard.setPrimaryClip(ClipData.newPlainText("", gateway.baseUrl() + "welcome_moetech#99k/nosuch"))
        tabs(TabsActivity.TAB_ME)
        settle(1500)
        assertNull(startedOf(NewProductDetailActivity::class.java))
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())

        clipboard.setPrimaryClip(ClipData.newPlainText("", "Look: " + gateway.baseUrl() + "welcome_moetech#99k/j07link"))
        tabs(TabsActivity.TAB_ME)
        assertEquals(101, nextIntent(NewProductDetailActivity::class.java).getIntExtra("extra_product_id", 0))
        assertEquals("NIA777", Const.inviteCode)
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // A link to the shop's web host tapped in another app opens the app's screen for links, which opens its product.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.shop.example/pages/goods/goodsDetail?pro_id=102")).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        open(Class.forName(target) as Class<Activity>, link.setClassName(app, target))
        assertEquals(102, nextIntent(NewProductDetailActivity::class.java).getIntExtra("extra_product_id", 0))
    }

    /** J08: settings > contact us loads the page in the app's web screen; the page's JUMPTO prompt opens an app screen, other prompts and other sites' pages nothing. */
    @Test
    fun j08_contactUsPageAndItsBridge() {
        tap(binding<SettingsBinding>(settings()).clContactUs)
        val web = next(WebActivity::class.java)
        val view = web.agentWeb.webCreator.webView
        assertEquals(AppUrls.contactUsUrl, shadowOf(view).lastLoadedUrl)
        val page = shadowOf(view).webChromeClient!!
        val jump = """{"body":{"action":"JUMPTO","data":{"type":16}}}"""
        page.onJsPrompt(view, view.url, "not a message", "", null)
        page.onJsPrompt(view, "https://news.example/today.html", jump, "", null)
        settle()
        assertNull(startedOf(TodayLatestProductsActivity::class.java))
        page.onJsPrompt(view, view.url, jump, "", null)
        nextIntent(TodayLatestProductsActivity::class.java)
    }

    /** J69: a crash on a worker thread is written to the crash folder and the tabs are reopened; a finalizer timeout is let go. */
    @Test
    fun j69_crashIsRecordedAndTheTabsReopen() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // As in a fresh process: the app's handler over the JVM's own (an earlier test's app installed it here already).
        Thread.setDefaultUncaughtExceptionHandler(null)
        CrashHandler.instance.init(app)
        tabs(TabsActivity.TAB_ME)
        val dir = File(app.getExternalFilesDir(null), "crash")
        Thread({ throw TimeoutException("finalize() timed out") }, "FinalizerWatchdogDaemon").apply { start(); join() }
        settle()
        assertTrue(dir.listFiles().isNullOrEmpty())
        assertNull(startedOf(TabsActivity::class.java))

        Thread({ throw IllegalStateException("j69 boom") }, "worker").apply { start(); join() }
        settle()
        assertTrue(dir.listFiles()!!.single().readText().contains("j69 boom"))
        assertEquals(1, nextIntent(TabsActivity::class.java).getIntExtra(TabsActivity.EXTRA_TAB_INDEX, 0))
    }


    /** J01: a returning user's start shows the screen ad once its picture is cached; "shop now" opens the sale (once, even on a double tap); the third start of the day skips it. */
    @Test
    fun j01_startRoutesThroughTheScreenAd() {
        ConfigPreferences.of(app, "u_config").putBoolean("k_show_new_user_guide", false)
        val image = gateway.shop.img(gateway.shop.seed.path("screenAds")[0].path("image").asText())
        // As a fresh install: no picture cached yet (an earlier class's start may have cached this one in the run's pipeline).
        Fresco.getImagePipeline().clearCaches()
        until("the picture caches to empty") { !FrescoLoader.isCached(image) }
        // The first start only prefetches the picture, so it goes on to the tabs.
        assertEquals(TabsActivity::class.java.name, startApp())
        until("the ad picture to be cached") { FrescoLoader.isCached(image) }
        assertEquals(AdvertisementActivity::class.java.name, startApp())
        val ad = binding<PagerBindingBase>(open(AdvertisementActivity::class.java, lastIntent!!))
        doubleTap(ad.startTxt)
        // The sale opens over the tabs (the newest start comes first).
        nextIntent(LimitProductActivity::class.java)
        nextIntent(TabsActivity::class.java)
        assertNull(startedOf(LimitProductActivity::class.java))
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

    /** J05: the home pop from the gateway opens its link; it is shown once a day, so the next start shows none. */
    @Test
    fun j05_homePopCampaign() {
        val pop = shownPop()
        tap(bindingIn(pop.requireView(), ItemImageBinding::class.java)!!.root)
        nextIntent(NewUserWelfareProductActivity::class.java)
        val again = tabs(TabsActivity.TAB_ME)
        settle(1500)
        assertTrue(again.supportFragmentManager.fragments.none { it is PopDialog })
    }

    /** J05 on a 640dp-tall phone with no navigation bar: the pop's 600x800 picture spans 80% of the width, as the height left allows. */
    @Test
    @Config(qualifiers = "w400dp-h640dp")
    fun j05_popPictureOnAShortPhone() {
        val picture = bindingIn(shownPop().requireView(), BannerBinding2::class.java)!!.banner
        assertEquals(320 to 426, picture.width to picture.height)
    }

    /** Signed in (so no new-shopper coupon dialog is queued ahead of it), the home pop once it shows. */
    private fun shownPop(): PopDialog {
        login()
        val tabs = tabs(TabsActivity.TAB_ME)
        var pop: PopDialog? = null
        until("the pop") { pop = tabs.supportFragmentManager.fragments.filterIsInstance<PopDialog>().firstOrNull(); pop?.view != null }
        settle()
        return pop!!
    }

    /** J04: a newer version on the gateway prompts an optional update; "later" closes it and it isn't offered again for that version. */
    @Test
    fun j04_appUpdatePrompt() {
        val appSeed = gateway.shop.seed.path("app") as ObjectNode
        appSeed.put("latestVersion", "2.2.0")
        // No home pop this time: it would be queued ahead of the prompt until closed.
        val pops = (gateway.shop.seed as ObjectNode).remove("pops")
        try {
            // Signed in, so no new-shopper coupon dialog is queued ahead of the prompt.
            login()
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

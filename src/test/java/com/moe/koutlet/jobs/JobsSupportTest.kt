package com.moe.koutlet.jobs

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import app.databinding.CollapsingHeaderBinding2
import app.databinding.EditFormBinding2
import app.databinding.EditListBinding
import app.databinding.ItemVideoPlayerBinding
import app.databinding.FormBinding
import app.databinding.FragmentContainerBinding2
import app.databinding.FrameTabBinding2
import app.databinding.GridCardBinding
import app.databinding.InputFormBinding2
import app.databinding.PhotoGalleryBinding
import app.databinding.ProfileCardBinding5
import app.databinding.RefreshRecyclerBinding
import app.databinding.RoundButtonItemBinding
import app.databinding.ScrollTextBinding
import app.databinding.ShopItemsBinding
import app.databinding.ToolBarFrameBinding
import app.theme.DarkModeManager
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.moe.backend.Shop
import com.moe.base.SystemUpdateActivity
import com.moe.koutlet.R
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.base.PreviewActivity
import com.moe.koutlet.constant.AppUrls
import com.moe.koutlet.web.WebActivity
import com.moe.koutlet.coins.other.MyCoinsActivity
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.dialog.poster.ProductPosterDialog
import com.moe.koutlet.dialog.share.ShareDialog
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.feedback.FeedbackActivity
import com.moe.koutlet.index.me.feedback.FeedbackFragment
import com.moe.koutlet.index.me.userguide.UserGuideActivity
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.qiyu.QiyuServiceMessageActivity
import com.moe.koutlet.user.AppealBlockedAccountActivity
import com.moe.koutlet.user.LoginActivity
import com.moe.koutlet.voucher.VoucherActivity
import com.qiyukf.unicorn.api.Unicorn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import prefs.ConfigPreferences

/** Support and background jobs: share (J50), appeal (J53), guides (J60), chat (J62), feedback (J63), session (J65), rules (J66), events (J67), links to vouchers (J68). */
class JobsSupportTest : JobsBase3() {

    /** From the me tab (which loads the user, e.g. the invite code a share carries), the bar's home tab, then product [id]'s card in the home feed; the page it asks for. */
    private fun fromHomeFeed(id: Int): Intent {
        val title = gateway.shop.products[id]!!.path("title").asText()
        val tabs = tabs(TabsActivity.TAB_ME)
        tap(binding<ShopItemsBinding>(tabs).layout1)
        val home = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_1")!!
        val feed = DataBindingUtil.getBinding<PhotoGalleryBinding>(home.requireView())!!.recyclerView
        until("$title in the home feed") { feed.scrollBy(0, 300); findText(feed, title) != null }
        clickRow(feed, title)
        return nextIntent(NewProductDetailActivity::class.java).also { assertEquals(id, it.getIntExtra("extra_product_id", 0)) }
    }

    private fun productDetail(id: Int): NewProductDetailActivity {
        val detail = open(NewProductDetailActivity::class.java, fromHomeFeed(id))
        val page = binding<CollapsingHeaderBinding2>(detail)
        until("the product") { page.layoutInfo.tvProductName.text.isNotEmpty() }
        return detail
    }

    /** J09: while the gateway is down for maintenance, its notice (code 6001) opens the maintenance screen once, with the gateway's message. */
    @Test
    fun j09_maintenanceNotice() {
        gateway.shop.maintenance = "Down for maintenance until 10:00"
        try {
            tabs(TabsActivity.TAB_HOME)
            next(SystemUpdateActivity::class.java)
            assertNull(startedOf(SystemUpdateActivity::class.java))
            val notice = latestDialog()!!.window!!.decorView
            assertReachable(waitText({ notice }, "Down for maintenance until 10:00"))
            assertReachable(notice.findViewById(com.moe.base.R.id.tvExit))
            picture(notice, "j09")
        } finally {
            gateway.shop.maintenance = null
        }
    }

    /** J53: a blocked account's login shows the ban; its appeal refuses a bad e-mail, then reaches the gateway. */
    @Test
    fun j53_appealBlockedAccount() {
        logout()
        val blocked = user("blocked@example.com")
        val appeals = blocked.appeals
        tap(me().second.headImg)
        val form = binding<FormBinding>(next(LoginActivity::class.java))
        form.searchInput.setText("blocked@example.com")
        form.emailInput.setText("secret123")
        tap(form.subtitleText)
        tap(commonDialog().btnConfirm)
        val page = binding<EditFormBinding2>(next(AppealBlockedAccountActivity::class.java))
        assertFalse(Const.loginState.value)
        assertEquals(blocked.name, page.subtitleText.text.toString())
        page.etEmail.setText("not-an-email")
        page.etMobile.setText("6281200000003")
        page.etAppealReason.setText("I only bought gifts for my family")
        clearToasts()
        tap(page.tvSubmit)
        assertEquals(s(StringIds.invalidEmailTip), toast())
        page.etEmail.setText("blocked@example.com")
        tap(page.tvSubmit)
        until("the appeal") { blocked.appeals == appeals + 1 && page.clAppealStatus.isShown }
        assertFalse(page.tvSubmit.isShown)
    }

    /** J60: me tab > user guide lists the gateway's videos; playing one counts the play and opens the player; Q&A opens the Q&A centre. */
    @Test
    fun j60_userGuideVideos() {
        val main = me().second.recyclerMain
        waitText({ main }, s(R.string.me_function_user_guide))
        clickRow(main, s(R.string.me_function_user_guide))
        val list = binding<RefreshRecyclerBinding>(next(UserGuideActivity::class.java)).rvList
        val plays = gateway.shop.guidePlays.getOrDefault(1, 0)
        waitText({ list }, "How to place an order")
        clickRow(list, "How to place an order")
        until("the play to be counted") { gateway.shop.guidePlays.getOrDefault(1, 0) == plays + 1 }
        val player = nextIntent(PreviewActivity::class.java)
        assertTrue(player.extras!!.get("extra_image_urls").toString().contains("guide1.mp4"))
        val screen = open(PreviewActivity::class.java, player)
        until("the player") { bindingIn(screen.window.decorView, ItemVideoPlayerBinding::class.java)?.mediaPlayer?.isShown == true }
        // A play the gateway refuses (the guide is gone meanwhile) crashes nothing: no restart on the home tab.
        (gateway.shop.seed.path("guides") as ArrayNode).remove(0)
        clickRow(list, "How to place an order")
        settle()
        assertNull(startedOf(TabsActivity::class.java))
        clickRow(main, s(R.string.me_function_questions))
        assertEquals(AppUrls.qaCenterUrl, nextIntent(WebActivity::class.java).getStringExtra("extra_url"))
    }

    /** J62: customer service asks a guest to log in; a user gets the chat with their info handed to it; its product picker shows its tabs and closes, also when swiped away; each picker outlives a turn of the phone; its order picker finds an order by its number. */
    @Test
    fun j62_customerServiceChat() {
        logout()
        val service = s(R.string.me_function_customer_service)
        me().second.root.let { waitText({ it }, service); clickRow(it, service) }
        nextIntent(LoginActivity::class.java)
        login()
        val o = Shop.Order().apply { id = gateway.shop.nextId(); sNo = "K$id"; pay = "cod"; addTime = gateway.shop.stamp(); status = 1 }
        o.lines.add(Shop.OrderLine().apply { id = gateway.shop.nextId(); pid = 104; sku = 1042; num = 1; price = 219000; title = "Canvas Sneakers"; size = "41"; img = "img/p104.png" })
        user().orders.add(o) // an order placed before
        user().orders.add(Shop.Order().apply { id = gateway.shop.nextId(); sNo = "K$id"; pay = "cod"; addTime = gateway.shop.stamp(); status = 1; lines.add(Shop.OrderLine().apply { id = gateway.shop.nextId(); pid = 101; num = 1; price = 129000; title = "Floral Summer Dress"; img = "img/p101.png" }) })
        val root = me().second.root
        until("the user's info in the chat") { Unicorn.getUserInfo()?.data?.contains("Demo Shopper-10001") == true }
        waitText({ root }, service)
        clickRow(root, service)
        val intent = nextIntent(QiyuServiceMessageActivity::class.java)
        assertEquals("99K customer", intent.getStringExtra("title"))
        val screen = Robolectric.buildActivity(QiyuServiceMessageActivity::class.java, intent).setup()
        var chat = screen.get().also { settle() }
        assertEquals("99K customer", chat.title.toString())
        tap(findText(chat.window.decorView, "Products")!!)
        chat = screen.recreate().get().also { settle() } // the phone turned: each picker comes back
        val products = chat.supportFragmentManager.findFragmentByTag("Send Products") as androidx.fragment.app.DialogFragment
        val tabs = products.requireView().findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.slidingTabs)
        tap(tabs.getTitleView(1).parent as android.view.View)
        assertEquals(1, products.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem)
        tap(products.requireView().findViewById(R.id.tabPagerIcon))
        until("the product picker closed") { chat.supportFragmentManager.findFragmentByTag("Send Products") == null }
        // The picker puts the ViewPager behavior on its sheet, and still closes when swiped away.
        tap(findText(chat.window.decorView, "Products")!!)
        settle()
        val productSheet = (chat.supportFragmentManager.findFragmentByTag("Send Products") as androidx.fragment.app.DialogFragment).dialog!!
            .findViewById<android.widget.FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        picture(productSheet, "j62_products")
        val swiped = com.google.android.material.bottomsheet.BottomSheetBehavior.from(productSheet)
        assertTrue(swiped is com.moe.uibase.dialog.ViewPagerBottomSheetBehavior)
        swiped.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
        until("the swiped product picker closed") { chat.supportFragmentManager.findFragmentByTag("Send Products") == null }
        tap(findText(chat.window.decorView, "Orders")!!)
        chat = screen.recreate().get().also { settle() }
        val picker = chat.supportFragmentManager.findFragmentByTag("Send Orders") as androidx.fragment.app.DialogFragment
        val sheet = picker.dialog!!.window!!.decorView
        waitText({ sheet }, "Canvas Sneakers")
        waitText({ sheet }, "Floral Summer Dress")
        // The picker's search by order number leaves that order alone.
        sheet.findViewById<android.widget.EditText>(R.id.search_edit).setText(o.sNo)
        tap(sheet.findViewById(R.id.search_txt))
        waitText({ sheet }, "Canvas Sneakers")
        assertNull(findText(sheet, "Floral Summer Dress"))
    }

    /** J68: a link carrying an exclusive-voucher code grants it from anywhere; an unknown code is kept for later, and the new-shopper pack, closed, drops it without a dialog. */
    @Test
    fun j68_exclusiveVoucherLink() {
        login()
        user("friend@example.com").exShop[103] = 6
        val u = user()
        val owned = u.vouchers.size
        val first = open(TabsActivity::class.java, Intent(app, TabsActivity::class.java).putExtra(TabsActivity.EXTRA_TAB_INDEX, TabsActivity.TAB_ME).setData(Uri.parse("https://m.shop.example/exclusive/api?code=NOPE42")))
        until("the unknown code to be kept") { ConfigPreferences.of(app, "u_config").getPreferStr("k_exclusive_voucher_code") == "NOPE42" }
        assertEquals(owned, u.vouchers.size)
        u.newCustomerCouponsTaken = true
        GlobalHandler.getInstance()!!.refresh()
        val pack = { first.supportFragmentManager.findFragmentByTag("NewCustomerCouponDialog")?.view }
        until("the new-shopper pack") { pack() != null }
        tap(DataBindingUtil.getBinding<GridCardBinding>(pack()!!)!!.close)
        until("the kept code to be dropped") { ConfigPreferences.of(app, "u_config").getPreferStr("k_exclusive_voucher_code") == "" }
        assertNull(first.supportFragmentManager.findFragmentByTag("VoucherCollectSuccessfulDialog"))
        val tabs = open(TabsActivity::class.java, Intent(app, TabsActivity::class.java).putExtra(TabsActivity.EXTRA_TAB_INDEX, TabsActivity.TAB_ME).setData(Uri.parse("https://m.shop.example/exclusive/api?code=EX10002103")))
        until("the voucher") { u.vouchers.size == owned + 1 && u.vouchers.last().voucherId == 6 }
        until("the success dialog") { tabs.supportFragmentManager.findFragmentByTag("VoucherCollectSuccessfulDialog") != null }
    }

    /** J63: me tab > feedback: submit stays off while empty; a written report reaches the gateway and shows in "my feedback". */
    @Test
    fun j63_sendFeedback() {
        login()
        val feedback = s(R.string.me_function_feedback)
        me().second.root.let { waitText({ it }, feedback); clickRow(it, feedback) }
        val screen = next(FeedbackActivity::class.java)
        tap(binding<ToolBarFrameBinding>(screen).floatBtn)
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>().first()
        val form = DataBindingUtil.getBinding<EditListBinding>(fragment.requireView())!!
        assertFalse(form.submitButton.isEnabled)
        form.nameInput.setText("The checkout button is hard to find")
        form.phoneInput.setText("demo@example.com")
        clearToasts()
        tap(form.submitButton)
        until("the feedback") { user().feedback.any { it.path("content").asText() == "The checkout button is hard to find" } }
        until("the app's thanks") { toast() == s(R.string.feedback_submit_success) }
        waitText({ screen.window.decorView }, "The checkout button is hard to find")
    }

    /** J65: the tabs keep the session (token refresh, cached user); when the gateway has ended it, the login check (203) signs the user out and asks for a login, not the code entry. */
    @Test
    fun j65_sessionUpkeep() {
        login()
        val me = me().second
        until("the cached user") { DarkModeManager.getInstance().userInfoJson?.contains("Demo Shopper") == true }
        tap(me.clVoucher)
        val vouchers = next(VoucherActivity::class.java)
        val bar = bindingIn(binding<FrameTabBinding2>(vouchers).toolBar, InputFormBinding2::class.java)!!
        gateway.shop.sessions.remove(DarkModeManager.getInstance().accessId)
        tap(bar.rightImg3)
        nextIntent(LoginActivity::class.java)
        assertFalse(Const.loginState.value)
        assertNull(vouchers.supportFragmentManager.findFragmentByTag("InputVoucherCodeDialog"))
    }

    /** J66: my coins > rules shows the gateway's coins rules in the rules dialog; a double tap shows it once; its button closes it. */
    @Test
    fun j66_rulesTexts() {
        login()
        tap(me().second.clCoins)
        val coins = next(MyCoinsActivity::class.java)
        val tips = binding<FragmentContainerBinding2>(coins).tvRpTips
        doubleTap(tips)
        var dialogs: List<RulesDialog> = emptyList()
        until("the rules") { dialogs = coins.supportFragmentManager.fragments.filterIsInstance<RulesDialog>(); dialogs.any { it.view != null } }
        settle()
        assertEquals(1, coins.supportFragmentManager.fragments.filterIsInstance<RulesDialog>().size)
        val rules = DataBindingUtil.getBinding<ScrollTextBinding>(dialogs[0].requireView())!!
        assertEquals(gateway.shop.seed.path("app").path("coinsRules").asText(), rules.titleText.text.toString())
        tap(rules.tvConfirm)
        until("the rules to close") { coins.supportFragmentManager.fragments.none { it is RulesDialog } }
    }

    /** J50: product detail > share: WhatsApp missing gets the app's answer; "copy link" copies the gateway's short link to the product; Facebook hands over to Facebook's screen; "Poster" opens the poster, which closes, and whose download shows the saved poster in its preview, left by its cancel. */
    @Test
    fun j50_shareProductLink() {
        login()
        val detail = productDetail(101)
        val header = binding<CollapsingHeaderBinding2>(detail)
        fun target(name: String) {
            // The dress pays coins for sharing, so its page offers the share-and-earn entry in place of the plain share icon.
            tap(header.layoutInfo.run { listOf(ivShare, llShare, flShare) }.first { it.isShown })
            var sheet: ShareDialog? = null
            until("the share sheet") { sheet = detail.supportFragmentManager.findFragmentByTag("shareDialog") as ShareDialog?; sheet?.view != null }
            val grid = DataBindingUtil.getBinding<RoundButtonItemBinding>(sheet!!.requireView())!!.listView
            waitText({ grid }, name)
            clickRow(grid, name)
        }
        clearToasts()
        target("WhatsApp")
        until("the app's answer") { toast() == "whatsapp is not installed." }
        target("Copy Link")
        until("the copied link") { toast() == s(StringIds.copyLinkTip) }
        val text = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        val digest = text.substringAfterLast("welcome_moetech#99k/")
        assertTrue(gateway.shop.links[digest]!!.contains("101"))
        assertTrue(text.contains(user().inviteCode))
        // A device makes the manifest's providers at the app's start and grants its internet use; Robolectric makes a provider on first use.
        app.contentResolver.acquireContentProviderClient("com.moe.koutlet.FacebookInitProvider")!!.close()
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        org.robolectric.Shadows.shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.facebook.katana"; applicationInfo = android.content.pm.ApplicationInfo().also { it.packageName = packageName } })
        target("Facebook")
        nextIntent(com.facebook.FacebookActivity::class.java)
        target("Poster")
        var poster: ProductPosterDialog? = null
        until("the poster") { poster = detail.supportFragmentManager.findFragmentByTag("ProductPosterDialog") as ProductPosterDialog?; poster?.view != null }
        val card = DataBindingUtil.getBinding<ProfileCardBinding5>(poster!!.requireView())!!
        assertReachable(card.flPoster)
        assertReachable(card.ivDownload)
        tap(card.ivClose)
        until("the poster closed") { detail.supportFragmentManager.findFragmentByTag("ProductPosterDialog") == null }
        // Its download saves the poster and shows it in the preview, which its cancel leaves.
        target("Poster")
        until("the poster again") { poster = detail.supportFragmentManager.findFragmentByTag("ProductPosterDialog") as ProductPosterDialog?; poster?.view != null }
        tap(DataBindingUtil.getBinding<ProfileCardBinding5>(poster!!.requireView())!!.ivDownload)
        val preview = next(com.moe.koutlet.index.me.zensanex.PosterPreviewActivity::class.java)
        assertReachable(preview.binding.iconView)
        tap(preview.binding.btnCancel)
        assertTrue(preview.isFinishing)
    }

    /** J50: a product the gateway gives no original price is shared as any other: "copy link" copies the text with its name. */
    @Test
    fun j50_productWithoutOriginalPriceIsShared() {
        login()
        val product = gateway.shop.products[102] as ObjectNode
        val yprice = product.remove("yprice")
        try {
            val detail = productDetail(102)
            val header = binding<CollapsingHeaderBinding2>(detail)
            tap(header.layoutInfo.run { listOf(ivShare, llShare, flShare) }.first { it.isShown })
            var sheet: ShareDialog? = null
            until("the share sheet") { sheet = detail.supportFragmentManager.findFragmentByTag("shareDialog") as ShareDialog?; sheet?.view != null }
            val grid = DataBindingUtil.getBinding<RoundButtonItemBinding>(sheet!!.requireView())!!.listView
            waitText({ grid }, "Copy Link")
            clearToasts()
            clickRow(grid, "Copy Link")
            until("the copied link") { toast() == s(StringIds.copyLinkTip) }
            val text = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
            assertTrue(text.contains("Basic Linen Top"))
        } finally {
            product.set<com.fasterxml.jackson.databind.JsonNode>("yprice", yprice)
        }
    }

    /** J67: leaving a product detail records the visit; the next start of the tabs uploads it and clears the store. */
    @Test
    fun j67_browsingEventsUpload() {
        login()
        val u = user()
        val events = u.events.size
        val controller = Robolectric.buildActivity(NewProductDetailActivity::class.java, fromHomeFeed(103)).setup()
        until("the product") { binding<CollapsingHeaderBinding2>(controller.get()).layoutInfo.tvProductName.text.isNotEmpty() }
        settle(1200)
        controller.pause().stop().destroy()
        val store = ConfigPreferences.of(app, "u_config")
        assertTrue(store.getString("k_user_event_records").contains("103"))
        tabs(TabsActivity.TAB_ME)
        until("the upload") { u.events.size > events && store.getString("k_user_event_records").isEmpty() }
        assertEquals("103", u.events.last().path("record").path("content").asText())
    }
}

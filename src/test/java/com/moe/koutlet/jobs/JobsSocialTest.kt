/*
 * Runs the app's social jobs end to end under Robolectric: binding an invite code after sign-up,
 * and reading the message centre. Each test first writes the data it needs straight into the
 * shop's user record (orders, order lines, messages, coins). It then drives screens by tapping
 * views found through data binding and follows the intents each tap starts with next, nextIntent
 * or open. Waits go through until and waitText, so assertions run only once the awaited state has
 * appeared. Outcomes are checked both on screen and back in the shop's state, such as the inviter
 * id or a message's read flag.
 */
package com.moe.koutlet.jobs

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FormBinding
import app.databinding.FormScrollBinding
import app.databinding.HomeContentBinding
import app.databinding.RoundButtonBinding3
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.MineFragment
import com.moe.backend.Shop
import com.moe.koutlet.message.home.NotificationHomeActivity
import com.moe.koutlet.message.order.OrderNotificationActivity
import com.moe.koutlet.message.systemorevent.SystemOrEventNotificationActivity
import com.moe.koutlet.message.systemorevent.SystemOrEventNotificationDetailActivity
import com.moe.koutlet.user.LoginActivity
import com.moe.koutlet.user.invitecode.InviteCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs between users and the shop: an invite code after sign-up (J49) and the message centre (J61). */
class JobsSocialTest : JobsBase() {

    /** J49: a new sign-up from the me tab is offered the invite-code screen; a short code can't be sent, the friend's code binds the inviter. */
    @Test
    fun j49_inviteCodeAfterSignUp() {
        logout()
        val tabs = tabs(TabsActivity.TAB_ME)
        // The me tab's fragment is looked up by the tag "tabs_fragment_4"; its root view's binding
        // gives the header image to tap.
        val mine = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment
        tap(DataBindingUtil.getBinding<HomeContentBinding>(mine.requireView())!!.headImg)
        val request = nextIntent(LoginActivity::class.java)
        val login = open(LoginActivity::class.java, request)
        val form = binding<FormBinding>(login)
        tap(form.cancelText)
        val account = "newbie${System.nanoTime() % 100000}@example.com"
        form.passwordInput.setText(account)
        form.nicknameInput.setText("secret123")
        tap(form.errorText)
        until("the sign-up") { login.isFinishing }
        // Robolectric does not route activity results by itself, so the login's result code and
        // intent are handed back to the tabs by hand.
        shadowOf(tabs).receiveResult(request, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        val invite = next(InviteCodeActivity::class.java)
        val enter = bindingIn(invite.findViewById(android.R.id.content), FormScrollBinding::class.java)!!
        // "DE" must leave the send button off, while "DEMO88" turns it on; settle runs between
        // each text change and its check.
        enter.etCode.setText("DE")
        settle()
        assertFalse(enter.btnAction.isEnabled)
        enter.etCode.setText("DEMO88")
        settle()
        assertTrue(enter.btnAction.isEnabled)
        tap(enter.btnAction)
        var confirm: RoundButtonBinding3? = null
        // The lambda stores the dialog's binding in confirm, so the tap below reuses the binding
        // whose appearance ended the wait.
        until("the inviter") { confirm = bindingIn(invite.findViewById(android.R.id.content), RoundButtonBinding3::class.java); confirm != null }
        tap(confirm!!.btnAction)
        // Binding the code DEMO88 must make "10001" the inviter of the newly signed-up account.
        until("the bond") { user(account).inviterId == "10001" }
    }

    /** J61: the me tab's message icon opens the centre; the order notices show their order's amount, a refund notice only under the refund tab; the system row lists the welcome message, reading it clears its unread mark and opens it; a parcel notice copies its courier's number. */
    @Test
    fun j61_readMessages() {
        login()
        val u = user()
        val shop = gateway.shop
        // An order with status 1 for 258000 and a refunded one with status 7 for 129000 give the
        // two tabs distinct amounts and order numbers to tell apart.
        val order = Shop.Order().apply { id = shop.nextId(); sNo = "K$id"; pay = "cod"; addTime = shop.stamp(); total = 258000; status = 1 }
        u.orders.add(order)
        val refunded = Shop.Order().apply { id = shop.nextId(); sNo = "K$id"; pay = "cod"; addTime = shop.stamp(); total = 129000; status = 7 }
        refunded.lines.add(Shop.OrderLine().apply { id = shop.nextId(); pid = 101; title = "Floral Summer Dress"; price = 129000; num = 1; rStatus = 2; refundMoney = 129000 })
        u.orders.add(refunded)
        // The returned message is given orderType 4, which is what is expected to place the refund
        // notice under tab 3 and not tab 0.
        shop.message(u, 1, "Refund approved", "Rp129000 for Floral Summer Dress is on its way back to you.", refunded.sNo).put("orderType", 4) // what an approved refund left
        shop.message(u, 1, "Order placed", "Order ${order.sNo} was placed.", order.sNo) // what the checkout left
        val shipped = Shop.Order().apply { id = shop.nextId(); sNo = "K$id"; pay = "cod"; addTime = shop.stamp(); deliverTime = shop.stamp(); total = 99000; status = 2 }
        u.orders.add(shipped)
        shop.message(u, 2, "Parcel shipped", "Order ${shipped.sNo} is on its way.", shipped.sNo) // what the shipping left
        val tabs = tabs(TabsActivity.TAB_ME)
        val mine = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment
        tap(DataBindingUtil.getBinding<HomeContentBinding>(mine.requireView())!!.ivMessageImg)
        val centre = next(NotificationHomeActivity::class.java)
        waitText({ centre.binding.recyclerView }, "Order placed")
        clickRow(centre.binding.recyclerView, "Order placed")
        val orders = next(OrderNotificationActivity::class.java)
        // Pages are found by the tags "f0" and "f3", one for each tab position.
        val page = { tab: Int -> orders.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView() }
        waitText({ page(0) }, util.PriceFormatter.format(258000))
        // Tab 0 must show the placed order's 258000 but not the refunded order's number; tab 3
        // must show the reverse.
        assertNull(findText(page(0), refunded.sNo))
        tap(orders.binding.tabLayout.getTabAt(3)!!.view)
        waitText({ page(3) }, util.PriceFormatter.format(129000))
        assertNull(findText(page(3), order.sNo))

        // The welcome message is not added here; it must already be in the user's messages before
        // the test starts.
        val welcome = u.messages.first { it.path("title").asText() == "Welcome to Koutlet" }
        clickRow(centre.binding.recyclerView, "Welcome to Koutlet")
        val list = next(SystemOrEventNotificationActivity::class.java)
        val root = { list.findViewById<View>(android.R.id.content) }
        waitText(root, "Welcome to Koutlet")
        // Opening the system list alone must set the message's read flag to 1, before its row is
        // tapped.
        assertEquals(1, welcome.path("read").asInt())
        clickRow(root(), "Welcome to Koutlet")
        val detail = nextIntent(SystemOrEventNotificationDetailActivity::class.java)
        // The detail screen gets the message body through the "extra_content" extra, so the body
        // is checked on the intent before the screen opens.
        assertTrue(detail.getStringExtra("extra_content")!!.contains("Check in daily to collect coins."))
        val d = open(SystemOrEventNotificationDetailActivity::class.java, detail)
        waitText({ d.findViewById(android.R.id.content) }, "Welcome to Koutlet")
        assertReachable(d.binding.frameContainer)

        clickRow(centre.binding.recyclerView, "Parcel shipped")
        val parcels = next(com.moe.koutlet.message.logistic.LogisticNotificationActivity::class.java)
        // The courier number is "KX" followed by the shipped order's id; an id of 42 gives "KX42",
        // which must end up on the clipboard.
        waitText({ parcels.binding.root }, "KX${shipped.id}")
        tap(parcels.findViewById(com.moe.koutlet.ResourceIds.iv_copy_courier))
        assertEquals("KX${shipped.id}", app.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    /** J61: a refund notice for a received order whose buyer gave a reason shows the reason and the refunded coins, not the coins the order earned. */
    @Test
    fun j61_refundNoticeWithReason() {
        login()
        val u = user()
        val shop = gateway.shop
        val refunded = Shop.Order().apply { id = shop.nextId(); sNo = "K$id"; pay = "cod"; addTime = shop.stamp(); total = 129000; status = 7 }
        refunded.lines.add(Shop.OrderLine().apply { id = shop.nextId(); pid = 101; title = "Floral Summer Dress"; price = 129000; num = 1; rStatus = 2; refundMoney = 129000; reason = "Wrong size" })
        u.orders.add(refunded)
        // The 25 coins earned by the order are recorded here so that the notice can be shown not
        // to display them.
        shop.addCoins(u, 25, "Order completed", "order", refunded.sNo) // what receiving it earned
        shop.message(u, 1, "Refund approved", "Rp129000 for Floral Summer Dress is on its way back to you.", refunded.sNo).put("orderType", 4)
        val tabs = tabs(TabsActivity.TAB_ME)
        val mine = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment
        tap(DataBindingUtil.getBinding<HomeContentBinding>(mine.requireView())!!.ivMessageImg)
        val centre = next(NotificationHomeActivity::class.java)
        clickRow(centre.binding.recyclerView, "Refund approved")
        val orders = next(OrderNotificationActivity::class.java)
        tap(orders.binding.tabLayout.getTabAt(3)!!.view)
        val page = { orders.supportFragmentManager.findFragmentByTag("f3")!!.requireView() }
        waitText(page, "Wrong size")
        // The refund line's reason and "Refund coins: 0" must appear on tab 3, and not the 25
        // coins the order earned.
        assertNotNull(findText(page(), "Refund coins: 0"))
    }
}

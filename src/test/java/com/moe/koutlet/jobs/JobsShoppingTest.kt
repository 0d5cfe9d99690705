package com.moe.koutlet.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DetailBinding2
import app.databinding.HomeContentBinding
import app.databinding.ItemBinding
import app.databinding.OrderDetailBinding2
import app.databinding.ScrollDialogBinding
import app.databinding.SearchBarBinding
import app.databinding.SectionBinding
import app.databinding.SettingsFormBinding
import app.databinding.SettingsPageBinding
import com.moe.backend.Shop
import com.moe.koutlet.R
import com.moe.koutlet.StringIds
import com.moe.koutlet.address.AddOrEditAddressActivity
import com.moe.koutlet.address.AddressListActivity
import com.moe.koutlet.address.select.SelectAddressActivity
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.cart.CartFragment
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.order.OrderActivity
import com.moe.koutlet.order.OrderDetailActivityKt
import com.moe.koutlet.order.dialog.CancelReasonDialogFragment
import com.moe.koutlet.payment.OrderConfirmActivity
import com.moe.koutlet.payment.entity.PaymentEntity
import com.moe.koutlet.payment.widget.NewPaymentMethodView
import com.moe.koutlet.reviews.MyReviewsActivity
import com.moe.koutlet.reviews.modify.ReviewActivity
import com.moe.koutlet.widget.inputnumber.InputNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The shopping path, each step from the screen the previous one opens: the cart (J25), the order
 * confirmation (J26), paying online (the payment SDK stand-in answers unpaid) and cash on delivery (J27),
 * the order list (J29) and an order's detail with its cancel (J30).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class JobsShoppingTest : JobsBase3() {

    /** What the user had put in the cart before (the gateway's cart, as add to cart leaves it). */
    private fun inCart(u: Shop.User, pid: Int, sku: Int) = Shop.CartLine().also {
        it.id = gateway.shop.nextId(); it.pid = pid; it.sku = sku; it.num = 1; it.created = gateway.shop.stamp()
        u.cart.add(it)
    }

    private fun cartTab(): Pair<TabsActivity, CartFragment> {
        val tabs = tabs(TabsActivity.TAB_CART)
        return tabs to tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_3") as CartFragment
    }

    private fun <T : View> find(root: View, cls: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (cls.isInstance(root) && test(cls.cast(root)!!)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls, test)?.let { return it }
        return null
    }


    private fun confirmDialog() = tap(commonDialog().btnConfirm)

    /** J25: the cart lists the lines; the quantity can't go below 1, goes up to 2; a tap unselects; remove asks first. */
    @Test
    fun j25_cartQuantitySelectRemove() {
        login()
        val u = user()
        u.cart.clear()
        val dress = inCart(u, 101, 1011)
        val mug = inCart(u, 106, 1061)
        val (_, cart) = cartTab()
        val root = { cart.requireView() }
        waitText(root, "Ceramic Mug Set")
        val row = { findText(root(), "Floral Summer Dress")!!.let { var v: View = it; while (find(v, InputNumber::class.java) == null) v = v.parent as View; v } }
        val stepper = find(row(), InputNumber::class.java)!!
        val minus = stepper.findViewById<View>(R.id.minus_txt)
        assertFalse(minus.isEnabled)
        tap(stepper.findViewById(R.id.add_txt))
        until("the gateway's quantity") { dress.num == 2 }

        clickRow(root(), "Ceramic Mug Set")
        until("the mug to be unselected") { !mug.selected }

        tap(row().findViewById(R.id.cartItemDelete))
        confirmDialog()
        until("the dress to leave the cart") { !u.cart.contains(dress) }
        waitText(root, "Ceramic Mug Set")
    }

    /** J26: checkout opens the confirmation with the lines and the address; with nothing selected the cart says so first. */
    @Test
    fun j26_orderConfirmation() {
        login()
        val u = user()
        u.cart.clear()
        val line = inCart(u, 101, 1011).also { it.selected = false }
        val (_, cart) = cartTab()
        val bar = DataBindingUtil.getBinding<DetailBinding2>(cart.requireView())!!
        waitText({ cart.requireView() }, "Floral Summer Dress")
        clearToasts()
        tap(bar.checkOutTxt)
        assertEquals(s(StringIds.no_item_selected), toast())

        clickRow(cart.requireView(), "Floral Summer Dress")
        until("the line to be selected") { line.selected }
        tap(bar.checkOutTxt)
        val confirm = next(OrderConfirmActivity::class.java)
        val page = binding<SettingsPageBinding>(confirm)
        waitText({ page.root }, "Floral Summer Dress")
        waitText({ page.root }, "Jl. Melati No. 5")
    }

    /** Cart tab > checkout > the payment way [way] > place order, as the user does it; the order the gateway made. */
    private fun checkout(pid: Int, sku: Int, title: String, way: (PaymentEntity) -> Boolean): Shop.Order {
        val u = user()
        u.cart.clear()
        val before = u.orders.size
        inCart(u, pid, sku)
        val (_, cart) = cartTab()
        waitText({ cart.requireView() }, title)
        tap(DataBindingUtil.getBinding<DetailBinding2>(cart.requireView())!!.checkOutTxt)
        val confirm = next(OrderConfirmActivity::class.java)
        val page = binding<SettingsPageBinding>(confirm)
        var pick: NewPaymentMethodView? = null
        until("the payment ways") { pick = find(page.llPaymentMethods, NewPaymentMethodView::class.java) { v -> v.paymentEntity?.let(way) == true }; pick != null }
        tap(pick!!)
        tap(page.btnPlaceOrder)
        until("the order") { u.orders.size == before + 1 }
        return u.orders.last()
    }

    private fun checkoutCod(pid: Int, sku: Int, title: String) = checkout(pid, sku, title) { it.name == s(StringIds.paymentCod) }

    /** J27: paid online the payment SDK (a stand-in) answers unpaid: the order waits on "to pay"; cash on delivery places it for shipping. */
    @Test
    fun j27_payOnlineUnpaidThenCashOnDelivery() {
        login()
        val unpaid = checkout(106, 1061, "Ceramic Mug Set") { it.className == "midtrans" }
        assertEquals(1, nextIntent(OrderActivity::class.java).getIntExtra("extra_order_type", 0))
        assertEquals(0, unpaid.status)

        val order = checkoutCod(106, 1061, "Ceramic Mug Set")
        assertEquals("cod", order.pay)
        assertEquals(1, order.status)
        assertEquals(2, nextIntent(OrderActivity::class.java).getIntExtra("extra_order_type", 0))
    }

    /** J28: the me tab's address book adds an address; an empty form gets the app's tip first. */
    @Test
    fun j28_addAddress() {
        login()
        val u = user()
        val before = u.addresses.size
        val tabs = tabs(TabsActivity.TAB_ME)
        (tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment).gotoAddress()
        val book = next(AddressListActivity::class.java)
        tap(bindingIn(book.findViewById<View>(R.id.fragment_layout_id), SectionBinding::class.java)!!.footerLayout)
        val edit = next(AddOrEditAddressActivity::class.java)
        val form = bindingIn(edit.findViewById(android.R.id.content), SettingsFormBinding::class.java)!!
        clearToasts()
        tap(form.saveTxt)
        assertEquals(s(R.string.address_name_empty), toast())

        form.nameEdit.setText("Demo Office")
        form.numberEdit.setText("6281200000009")
        form.detailEdit.setText("Jl. Kenanga No. 7")
        tap(form.regionTxt)
        val request = nextIntent(SelectAddressActivity::class.java)
        val picker = open(SelectAddressActivity::class.java, request)
        val pick = { name: String -> waitText({ picker.findViewById(android.R.id.content) }, name); clickRow(picker.findViewById(android.R.id.content), name) }
        pick("DKI Jakarta"); pick("Jakarta Selatan"); pick("Tebet")
        until("the picker to close") { picker.isFinishing }
        shadowOf(edit).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle()
        tap(form.saveTxt)
        until("the new address") { u.addresses.size == before + 1 }
        assertEquals("Jl. Kenanga No. 7", u.addresses.last().detail)
        assertTrue(edit.isFinishing)
    }

    /** J29: the me tab's "to ship" opens the order list with the COD order; an empty order search gets the app's tip. */
    @Test
    fun j29_orderList() {
        login()
        val order = checkoutCod(102, 1022, "Basic Linen Top")
        val tabs = tabs(TabsActivity.TAB_ME)
        (tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment).gotoOrderList(2)
        val list = next(OrderActivity::class.java)
        waitText({ list.findViewById(android.R.id.content) }, order.lines.first().title)
        clearToasts()
        tap(list.findViewById(R.id.search_txt))
        assertEquals("Keyword cannot be empty", toast())
    }

    /** J30: an order opens its detail; cancel wants a reason first (confirm is off), then the gateway closes the order. */
    @Test
    fun j30_orderDetailCancel() {
        login()
        val order = checkoutCod(103, 1031, "Oxford Cotton Shirt")
        val list = open(OrderActivity::class.java, android.content.Intent(app, OrderActivity::class.java).putExtra("extra_order_type", 2))
        val root = { list.findViewById<View>(android.R.id.content) }
        waitText(root, "Oxford Cotton Shirt")
        clickRow(root(), "Oxford Cotton Shirt")
        val detail = next(OrderDetailActivityKt::class.java)
        val page = binding<OrderDetailBinding2>(detail)
        until("the cancel button") { page.cancel.isShown }
        tap(page.cancel)
        val sheet = detail.supportFragmentManager.findFragmentByTag("CancelReasonDialogFragment") as CancelReasonDialogFragment
        val reasons = DataBindingUtil.getBinding<ItemBinding>(sheet.requireView())!!
        waitText({ sheet.requireView() }, "I no longer need it")
        assertFalse(reasons.tvConfirm.isEnabled)
        clickRow(sheet.requireView(), "I no longer need it")
        tap(reasons.tvConfirm)
        until("the gateway to close the order") { order.status == 7 }
    }

    /** J34: my reviews offers the received order's product for review; the review is sent once though submit is tapped twice quickly, and the app thanks. */
    @Test
    fun j34_writeAReview() {
        login()
        val order = checkoutCod(102, 1022, "Basic Linen Top")
        order.status = 3 // the parcel came and its receipt was confirmed (the order list's job)
        order.arriveTime = gateway.shop.stamp()

        val tabs = tabs(TabsActivity.TAB_ME)
        (tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment).gotoMyReviews()
        val mine = next(MyReviewsActivity::class.java)
        var row: View = waitText({ mine.findViewById(android.R.id.content) }, "Basic Linen Top")
        while (row.findViewById<View>(R.id.reviewButton) == null) row = row.parent as View
        waitText({ row }, s(StringIds.reviewButtonText))
        tap(row.findViewById(R.id.reviewButton))
        val review = next(ReviewActivity::class.java)
        val form = binding<SearchBarBinding>(review)
        waitText({ review.findViewById(android.R.id.content) }, "Basic Linen Top")
        form.searchInput.setText("Soft linen, true to size.")
        clearToasts()
        Thread.sleep(600)
        form.titleText.performClick()
        form.titleText.performClick()
        until("the review") { order.lines.first().commented == 1 }
        until("the app's thanks") { toast()?.contains(s(StringIds.reviewSubmittedMessage)) == true }
        settle(1000)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Soft linen, true to size.", order.lines.first().review.path("content").asText())
        assertTrue(review.isFinishing)
    }
}

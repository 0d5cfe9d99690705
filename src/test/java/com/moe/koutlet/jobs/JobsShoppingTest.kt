package com.moe.koutlet.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BannerItemBinding2
import app.databinding.DetailBinding2
import app.databinding.DualRecyclerBinding
import app.databinding.InputFormBinding
import app.databinding.InputFormBinding2
import app.databinding.HomeContentBinding
import app.databinding.ItemBinding
import app.databinding.OrderDetailBinding2
import app.databinding.OverlayIconBinding
import app.databinding.RoundButtonListBinding2
import app.databinding.ScrollDialogBinding
import app.databinding.SearchBarBinding
import app.databinding.SectionBinding
import app.databinding.SettingsFormBinding
import app.databinding.SettingsPageBinding
import app.databinding.TabPagerBinding8
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.moe.backend.Shop
import com.moe.koutlet.R
import com.moe.koutlet.StringIds
import com.moe.koutlet.address.AddOrEditAddressActivity
import com.moe.koutlet.address.AddressListActivity
import com.moe.koutlet.address.select.SelectAddressActivity
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.cart.CartFragment
import com.moe.koutlet.order.OrderActivity
import com.moe.koutlet.order.OrderDetailActivityKt
import com.moe.koutlet.order.dialog.CancelReasonDialogFragment
import com.moe.koutlet.payment.OrderConfirmActivity
import com.moe.koutlet.payment.PayWayActivity
import com.moe.koutlet.payment.entity.PaymentEntity
import com.moe.koutlet.payment.widget.NewPaymentMethodView
import com.moe.koutlet.product.list.NewProductListActivity
import com.moe.koutlet.reviews.MyReviewsActivity
import com.moe.koutlet.web.WebActivity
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
import java.net.HttpURLConnection
import java.net.URL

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

    /** The view [id] of the row under [root] that shows [text]. */
    private fun inRowOf(root: View, text: String, id: Int): View =
        findText(root, text)!!.let { var v: View = it; while (v.findViewById<View>(id) == null) v = v.parent as View; v.findViewById(id) }

    /** Taps the me tab's entry showing [text] (a row of its list), or the order strip's cell [id]. */
    private fun fromMe(text: String? = null, id: Int = 0) = me().second.root.let { root ->
        if (text != null) { waitText({ root }, text); clickRow(root, text) } else tapShown(root, id)
    }

    /** J25: a new shopper's two welfare lines sit under one new-user header. */
    @Test
    fun j25_cartNewUserHeader() {
        login()
        val u = user()
        u.cart.clear()
        inCart(u, 102, 1021); inCart(u, 102, 1022)
        val (_, cart) = cartTab()
        waitText({ cart.requireView() }, "Basic Linen Top")
        assertEquals(1, cart.cartAdapter!!.getItems().count { it is com.moe.koutlet.index.cart.entity.CartNewUserHeaderEntity })
    }

    /** J25: the cart lists the lines; the quantity can't go below 1, each step reaches the gateway and the total follows; "Add items" opens the free-shipping list; a tap unselects; remove asks first; a bundle is ticked at once and its saving broken down; All marks the selection; ship-to adds an address (a second one needs its own region) and changes; an invalid line is deleted. */
    @Test
    fun j25_cartQuantitySelectRemove() {
        login()
        val u = user()
        u.cart.clear()
        val dress = inCart(u, 101, 1011)
        val mug = inCart(u, 106, 1061)
        val shoes = inCart(u, 104, 1041).also { it.bundleId = 1; it.num = 2; it.selected = false } // put in from the bundle's page
        val lamp = inCart(u, 105, 1051).also { gateway.shop.stock[1051] = 0 } // the shop has since sold it out: an invalid line
        u.addresses.add(Shop.Address().also { it.id = gateway.shop.nextId(); it.name = "Demo Office"; it.mobile = "6281200000002"; it.place = "DKI Jakarta, Jakarta Selatan, Tebet"; it.placeCode = "31,3171,317102"; it.detail = "Jl. Kenanga No. 9" })
        val (_, cart) = cartTab()
        val root = { cart.requireView() }
        val bar = DataBindingUtil.getBinding<DetailBinding2>(root())!!
        waitText(root, "Ceramic Mug Set")
        val row = { findText(root(), "Floral Summer Dress")!!.let { var v: View = it; while (find(v, InputNumber::class.java) == null) v = v.parent as View; v } }
        val step = { id: Int, n: Int -> tapFound { find(row(), InputNumber::class.java)!!.findViewById(id) }; until("the gateway's quantity $n") { dress.num == n } }
        assertFalse(find(row(), InputNumber::class.java)!!.findViewById<View>(R.id.minus_txt).isEnabled)
        step(R.id.add_txt, 2); step(R.id.add_txt, 3); step(R.id.minus_txt, 2)
        until("the total of 2 dresses and the mug") { bar.dateText.text.toString() == util.PriceFormatter.format(2 * 129000 + 39000) }
        val total = android.graphics.Rect().also { bar.dateText.getGlobalVisibleRect(it) }
        fun drawnOver(v: View): Boolean = v !== bar.dateText && v.isShown && android.graphics.Rect().let { v.getGlobalVisibleRect(it) && android.graphics.Rect.intersects(it, total) } &&
            (v is android.widget.TextView || (v is ViewGroup && (0 until v.childCount).any { drawnOver(v.getChildAt(it)) }))
        assertFalse("something is drawn over the total", (0 until bar.footerLayout.childCount).any { drawnOver(bar.footerLayout.getChildAt(it)) } || drawnOver(bar.submitBar))
        tap(bar.tvAdd) // under free shipping: the offer's list
        assertEquals("3", nextIntent(NewProductListActivity::class.java).getStringExtra("extra_activity_id"))

        clickRow(root(), "Ceramic Mug Set")
        until("the mug to be unselected") { !mug.selected }

        tapFound { row().findViewById(R.id.cartItemDelete) }
        confirmDialog()
        until("the dress to leave the cart") { !u.cart.contains(dress) }
        waitText(root, "Ceramic Mug Set")

        // The bundle's tick selects its lines at once; the saving's breakdown reads the amounts.
        tapFound { inRowOf(root(), s(R.string.cart_bundle_deal_header_profile_status), R.id.selectCheckbox) }
        until("the bundle's lines to be selected") { shoes.selected && bar.savedTxt.isShown }
        assertFalse(bar.coverImage.isSelected)
        tap(bar.submitBar)
        val details = { cart.childFragmentManager.findFragmentByTag("PromotionDetailsFragment")!!.requireView() }
        waitText(details, "-" + util.PriceFormatter.format(2 * 219000 / 10))
        waitText(details, util.PriceFormatter.format(2 * 299000))
        waitText(details, util.PriceFormatter.format(2 * 219000))
        tap(details().findViewById(R.id.cardIcon))
        tapFound { inRowOf(root(), s(R.string.cart_bundle_deal_header_profile_status), R.id.selectCheckbox) }
        until("the bundle's saving to go") { !shoes.selected && !bar.statusText.isShown }
        tap(bar.allCheck)
        until("all to be marked") { mug.selected && bar.coverImage.isSelected }

        // Ship to: the sheet lists the addresses; the one picked is the cart's.
        tap(bar.tvTitleAddress)
        val sheet = { (cart.childFragmentManager.findFragmentByTag("AddressDialog") as androidx.fragment.app.DialogFragment).requireView() }
        waitText(sheet, "Jl. Kenanga No. 9")
        // An address added there takes the region picked for it; a second one, its region left empty, gets the app's tip.
        val addresses = u.addresses.size
        val form = { bindingIn(sheet(), SettingsFormBinding::class.java)!! }
        fun addForm(detail: String) {
            tap(bindingIn(sheet(), SectionBinding::class.java)!!.footerLayout)
            form().nameEdit.setText("Demo Home")
            form().numberEdit.setText("6281200000003")
            form().detailEdit.setText(detail)
        }
        addForm("Jl. Mawar No. 1")
        tap(form().regionTxt)
        val request = nextIntent(SelectAddressActivity::class.java)
        val picker = open(SelectAddressActivity::class.java, request)
        val pick = { name: String -> waitText({ picker.findViewById(android.R.id.content) }, name); clickRow(picker.findViewById(android.R.id.content), name) }
        pick("DKI Jakarta"); pick("Jakarta Selatan"); pick("Tebet")
        until("the picker to close") { picker.isFinishing }
        shadowOf(cart.requireActivity()).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle()
        tap(form().saveTxt)
        until("the new address") { u.addresses.size == addresses + 1 }
        waitText(sheet, "Jl. Mawar No. 1")
        addForm("Jl. Mawar No. 2")
        clearToasts()
        tap(form().saveTxt)
        assertEquals(s(R.string.address_region_empty), toast())
        assertEquals(addresses + 1, u.addresses.size)
        tap(bindingIn(sheet(), BannerItemBinding2::class.java)!!.ivBack)
        waitText(sheet, "Jl. Kenanga No. 9")
        // A tap on a row's Ship here box lands on the row, which picks its address.
        tapFound { var box: View = inRowOf(sheet(), "Jl. Kenanga No. 9", R.id.checkBox); while (!box.isClickable) box = box.parent as View; box }
        until("the new ship-to") { bar.tvTitleAddress.text.toString() == "Jl. Kenanga No. 9" }

        // The sold-out lamp is an invalid line, deleted on its own.
        tapFound { inRowOf(root(), "Rattan Table Lamp", R.id.idleItemDelete) }
        confirmDialog()
        until("the lamp to leave the cart") { !u.cart.contains(lamp) }
    }

    /** J26: checkout opens from the cart's bar (with nothing selected the cart says so first); two shirts over the flash sale's limit of one show and charge the normal price; the product vouchers show a rate of 0.87 as 13%OFF; a product and a shipping voucher picked there are each taken off; a note goes to the seller. */
    @Test
    fun j26_orderConfirmation() {
        login()
        val u = user()
        u.cart.clear()
        // A rate voucher whose rate has a fraction: 0.87 of the price is 13% off.
        (gateway.shop.seed.path("vouchers") as com.fasterxml.jackson.databind.node.ArrayNode).addObject().put("id", 8).put("name", "13% off, min. spend Rp100rb")
            .put("kind", "coupon").put("type", 2).put("discount", 0.87).put("min", 100000).put("days", 7).put("hidden", true)
        listOf(1, 2, 3, 5, 8).forEach { gateway.shop.grant(u, it) } // vouchers the user collected before
        val line = inCart(u, 103, 1031).also { it.selected = false; it.num = 2 }
        val (_, cart) = cartTab()
        val bar = DataBindingUtil.getBinding<DetailBinding2>(cart.requireView())!!
        waitText({ cart.requireView() }, "Oxford Cotton Shirt")
        clearToasts()
        tap(bar.checkOutTxt)
        assertEquals(s(StringIds.no_item_selected), toast())

        clickRow(cart.requireView(), "Oxford Cotton Shirt")
        until("the line to be selected") { line.selected }
        until("the shirt's tick to show") { inRowOf(cart.requireView(), "Oxford Cotton Shirt", R.id.cartItemCheck).isSelected }
        tap(bar.checkOutTxt)
        val confirm = next(OrderConfirmActivity::class.java)
        val page = binding<SettingsPageBinding>(confirm)
        waitText({ page.llProducts }, util.PriceFormatter.format(149000))
        waitText({ page.root }, "Jl. Melati No. 5")
        assertEquals(util.PriceFormatter.format(2 * 149000), page.tvProductsTotal.text.toString())

        pickVoucher(confirm, page.voucherLayout, "Rp20rb off, min. spend Rp150rb", "13%OFF")
        until("the product voucher off the order") { page.tvVoucherDiscount.text.toString() == "-" + util.PriceFormatter.format(20000) }
        pickVoucher(confirm, page.voucherPostageLayout, "New shopper: free shipping")
        until("the shipping voucher off the order") { page.tvShippingDiscount.text.toString() == "-" + util.PriceFormatter.format(9000) }
        tap(page.messageLayout)
        val note = bindingIn(confirm.supportFragmentManager.findFragmentByTag("Order Message")!!.requireView(), InputFormBinding::class.java)!!
        note.etMessage.setText("Please wrap it as a gift")
        tap(note.btnConfirm)
        assertEquals("Please wrap it as a gift", page.tvMessage.text.toString())
    }

    /** J26: a shop that takes only a bank transfer, a way the checkout has no card for, still shows the checkout's product and total, with no way picked. */
    @Test
    fun j26_orderConfirmationBankTransferOnly() {
        val seed = gateway.shop.seed as ObjectNode
        val ways = seed.get("payments")
        seed.set<JsonNode>("payments", seed.arrayNode().add(ways.first { it.path("class_name").asText() == "bca_va" }))
        try {
            login()
            val page = binding<SettingsPageBinding>(confirmScreen(106, 1061, "Ceramic Mug Set"))
            waitText({ page.llProducts }, "Ceramic Mug Set")
            assertTrue(page.tvTotal.text.startsWith("Rp"))
            assertEquals(0, page.llPaymentMethods.childCount)
        } finally {
            seed.set<JsonNode>("payments", ways)
        }
    }

    /** J26: a line sold out while the checkout is open: placing the order lists it, and confirm takes it off the cart and off the checkout's products. */
    @Test
    fun j26_soldOutAtCheckout() {
        login()
        val u = user()
        u.cart.clear()
        inCart(u, 103, 1031)
        val lamp = inCart(u, 105, 1051).also { gateway.shop.stock[1051] = 1 }
        val (_, cart) = cartTab()
        waitText({ cart.requireView() }, "Rattan Table Lamp")
        tap(DataBindingUtil.getBinding<DetailBinding2>(cart.requireView())!!.checkOutTxt)
        val confirm = next(OrderConfirmActivity::class.java)
        val page = binding<SettingsPageBinding>(confirm)
        waitText({ page.llProducts }, "Rattan Table Lamp")
        var cod: NewPaymentMethodView? = null
        until("the payment ways") { cod = find(page.llPaymentMethods, NewPaymentMethodView::class.java) { it.paymentEntity?.name == s(StringIds.paymentCod) }; cod != null }
        tap(cod!!)
        gateway.shop.stock[1051] = 0
        tap(page.btnPlaceOrder)
        var out: View? = null
        until("the out-of-stock list") { out = confirm.supportFragmentManager.findFragmentByTag("OutOfProductDialogFragment")?.view; out?.let { findText(it, "Rattan Table Lamp") } != null }
        tap(bindingIn(out!!, RoundButtonListBinding2::class.java)!!.btnConfirm)
        until("the lamp to leave the cart") { !u.cart.contains(lamp) }
        until("the checkout's products without the lamp") { confirm.getProductIdList() == listOf(103) }
    }

    /** Taps the checkout's voucher row [row] and, on the sheet it opens (showing [shown] too), the voucher [name]. */
    private fun pickVoucher(confirm: OrderConfirmActivity, row: View, name: String, vararg shown: String) {
        tap(row)
        val sheet = { confirm.supportFragmentManager.findFragmentByTag("VoucherSelectDialog")!!.requireView() }
        shown.forEach { waitText(sheet, it) }
        waitText(sheet, name)
        clickRow(sheet(), name)
    }

    /** Cart tab > checkout > the payment way [way] > place order, as the user does it; the order the gateway made, charged the total the checkout showed. */
    private fun checkout(pid: Int, sku: Int, title: String, way: (PaymentEntity) -> Boolean): Shop.Order {
        val u = user()
        val before = u.orders.size
        val page = binding<SettingsPageBinding>(confirmScreen(pid, sku, title))
        var pick: NewPaymentMethodView? = null
        until("the payment ways") { pick = find(page.llPaymentMethods, NewPaymentMethodView::class.java) { v -> v.paymentEntity?.let(way) == true }; pick != null }
        tap(pick!!)
        val shown = page.tvTotal.text.toString()
        tap(page.btnPlaceOrder)
        until("the order") { u.orders.size == before + 1 }
        return u.orders.last().also { assertEquals("the total shown is the total charged", shown, util.PriceFormatter.format(it.total)) }
    }

    /** Cart tab (holding only [pid]) > checkout: the order confirmation. */
    private fun confirmScreen(pid: Int, sku: Int, title: String): OrderConfirmActivity {
        user().cart.clear()
        inCart(user(), pid, sku)
        val (_, cart) = cartTab()
        waitText({ cart.requireView() }, title)
        tap(DataBindingUtil.getBinding<DetailBinding2>(cart.requireView())!!.checkOutTxt)
        return next(OrderConfirmActivity::class.java)
    }

    private fun checkoutCod(pid: Int, sku: Int, title: String) = checkout(pid, sku, title) { it.name == s(StringIds.paymentCod) }

    /** J27: paid online the payment SDK (a stand-in) answers unpaid: the order waits on "to pay"; cash on delivery places it for shipping; DANA, chosen on "More payment ways", opens its web page. */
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

        // A way chosen on "More payment ways": DANA is paid on its web page; leaving the page opens the orders.
        val confirm = confirmScreen(106, 1061, "Ceramic Mug Set")
        val page = binding<SettingsPageBinding>(confirm)
        until("the payment ways") { page.llPaymentMethods.childCount > 0 }
        tap(page.tvMorePayment)
        val ask = nextIntent(PayWayActivity::class.java)
        val ways = open(PayWayActivity::class.java, ask)
        val waysRoot = { ways.findViewById<View>(android.R.id.content) }
        waitText(waysRoot, s(StringIds.danaName))
        clickRow(waysRoot(), s(StringIds.danaName))
        assertTrue("DANA is marked picked", inRowOf(waysRoot(), s(StringIds.danaName), R.id.cardIconImage).isSelected)
        tap(binding<DualRecyclerBinding>(ways).subtitleText)
        shadowOf(confirm).receiveResult(ask, shadowOf(ways).resultCode, shadowOf(ways).resultIntent)
        until("DANA on the confirmation") { findText(page.llPaymentMethods, s(StringIds.danaName)) != null }
        assertTrue("DANA is marked picked", find(page.llPaymentMethods, NewPaymentMethodView::class.java) { it.paymentEntity?.name == s(StringIds.danaName) }!!.isSelected)
        tap(page.btnPlaceOrder)
        val toWeb = nextIntent(WebActivity::class.java)
        val web = open(WebActivity::class.java, toWeb)
        val dana = user().orders.last()
        assertEquals(gateway.baseUrl() + "pay/dana?orderNo=" + dana.sNo, shadowOf(web.agentWeb.webCreator.webView).lastLoadedUrl)
        tap(bindingIn(web.findViewById(android.R.id.content), InputFormBinding2::class.java)!!.backImg)
        shadowOf(confirm).receiveResult(toWeb, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        assertEquals(0, nextIntent(OrderActivity::class.java).getIntExtra("extra_order_type", -1))
        assertEquals("dana", dana.pay)
    }

    /** J28: the me tab's address book adds an address; an empty form gets the app's tip first. */
    @Test
    fun j28_addAddress() {
        login()
        val u = user()
        val before = u.addresses.size
        fromMe(s(R.string.me_function_address_book))
        val book = next(AddressListActivity::class.java)
        tap(bindingIn(book.findViewById<View>(R.id.fragment_layout_id), SectionBinding::class.java)!!.footerLayout)
        val toEdit = nextIntent(AddOrEditAddressActivity::class.java)
        val edit = open(AddOrEditAddressActivity::class.java, toEdit)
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
        shadowOf(book).receiveResult(toEdit, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        waitText({ book.findViewById(R.id.fragment_layout_id) }, "Tebet, Jakarta Selatan, DKI Jakarta")
    }

    /** J29: the me tab's "to ship" opens the order list with the COD order; an empty order search gets the app's tip, a word lists the matching order, a word that matches none shows the empty page; an unpaid order is paid again from the list with COD. */
    @Test
    fun j29_orderList() {
        login()
        val order = checkoutCod(102, 1022, "Basic Linen Top")
        fromMe(id = R.id.toShipOrders)
        val list = next(OrderActivity::class.java)
        waitText({ list.findViewById(android.R.id.content) }, order.lines.first().title)
        clearToasts()
        tap(list.findViewById(R.id.search_txt))
        assertEquals("Keyword cannot be empty", toast())
        list.findViewById<android.widget.EditText>(R.id.search_edit).setText("linen")
        tap(list.findViewById(R.id.search_txt))
        waitText({ list.findViewById(R.id.order_fragment_container) }, "Basic Linen Top")
        list.findViewById<android.widget.EditText>(R.id.search_edit).setText("umbrella")
        tap(list.findViewById(R.id.search_txt))
        assertReachable(waitText({ list.findViewById(R.id.order_fragment_container) }, s(R.string.order_me_empty_text)))

        // Paid online and left unpaid, the order is paid again from the "to pay" list that opens, with cash on delivery.
        val unpaid = checkout(106, 1061, "Ceramic Mug Set") { it.className == "midtrans" }
        val toPay = next(OrderActivity::class.java)
        val payRoot = { toPay.findViewById<View>(android.R.id.content) }
        waitText(payRoot, "Ceramic Mug Set")
        tap(inRowOf(payRoot(), "Ceramic Mug Set", R.id.couponDetailText16)) // pay now
        val ask = nextIntent(PayWayActivity::class.java)
        val ways = open(PayWayActivity::class.java, ask)
        waitText({ ways.findViewById(android.R.id.content) }, s(StringIds.codName))
        clickRow(ways.findViewById(android.R.id.content), s(StringIds.codName))
        tap(binding<DualRecyclerBinding>(ways).subtitleText)
        shadowOf(toPay).receiveResult(ask, shadowOf(ways).resultCode, shadowOf(ways).resultIntent)
        until("the order to wait for shipping") { unpaid.status == 1 && unpaid.pay == "cod" }
    }

    /** J30: an order opens its detail (where it goes, its state); Remind reminds the shop; cancel wants a reason first (confirm is off), then the gateway closes the order; buying it again with a line sold out lists that line first, and confirm fills the cart with the rest. */
    @Test
    fun j30_orderDetailCancel() {
        login()
        val order = checkoutCod(103, 1031, "Oxford Cotton Shirt")
        fromMe(id = R.id.toShipOrders)
        val list = next(OrderActivity::class.java)
        val root = { list.findViewById<View>(android.R.id.content) }
        waitText(root, "Oxford Cotton Shirt")
        clickRow(root(), "Oxford Cotton Shirt")
        val detail = next(OrderDetailActivityKt::class.java)
        val page = binding<OrderDetailBinding2>(detail)
        until("the cancel button") { page.cancel.isShown }
        assertEquals("Kebayoran Baru, Jakarta Selatan, DKI Jakarta", page.region.text.toString())
        waitText({ page.productContainer }, s(StringIds.orderStatus1))
        tap(page.deliveryAction)
        until("the reminder") { user().messages.any { it.path("title").asText() == "Reminder sent" && it.path("sNo").asText() == order.sNo } }
        tap(page.cancel)
        val sheet = detail.supportFragmentManager.findFragmentByTag("CancelReasonDialogFragment") as CancelReasonDialogFragment
        val reasons = DataBindingUtil.getBinding<ItemBinding>(sheet.requireView())!!
        waitText({ sheet.requireView() }, "I no longer need it")
        assertFalse(reasons.tvConfirm.isEnabled)
        clickRow(sheet.requireView(), "I no longer need it")
        tap(reasons.tvConfirm)
        until("the gateway to close the order") { order.status == 7 }
        until("buy again") { page.buyAgain.isShown }
        user().cart.clear()
        // The order held a mug too, sold out since: buying again lists it first, confirm puts the rest in the cart.
        order.lines.add(Shop.OrderLine().also { it.id = gateway.shop.nextId(); it.pid = 106; it.sku = 1061; it.num = 1; it.title = "Ceramic Mug Set" })
        gateway.shop.stock[1061] = 0
        tap(page.buyAgain)
        var out: View? = null
        until("the out-of-stock list") { out = detail.supportFragmentManager.findFragmentByTag("OutOfProductDialogFragment")?.view; out?.let { findText(it, "Ceramic Mug Set") } != null }
        tap(bindingIn(out!!, RoundButtonListBinding2::class.java)!!.btnConfirm)
        nextIntent(com.moe.koutlet.index.cart.CartActivity::class.java)
        assertEquals(listOf(1031), user().cart.map { it.sku })
    }

    /** J30: an unpaid order's detail pays it: the gateway finds the order by its number and the payment ways open for it. */
    @Test
    fun j30_unpaidOrderDetailPays() {
        login()
        val unpaid = checkout(102, 1022, "Basic Linen Top") { it.className == "midtrans" }
        val toPay = next(OrderActivity::class.java)
        waitText({ toPay.findViewById(android.R.id.content) }, "Basic Linen Top")
        clickRow(toPay.findViewById(android.R.id.content), "Basic Linen Top")
        val page = binding<OrderDetailBinding2>(next(OrderDetailActivityKt::class.java))
        until("the pay button") { page.pay.isShown }
        tap(page.pay)
        assertEquals(unpaid.sNo, nextIntent(PayWayActivity::class.java).getStringExtra("order_no"))
    }

    /** J34: the received order's "Write review" (the me tab's "to review" orders) opens its review; the review, with a photo, is sent once though submit is tapped twice quickly, and the app thanks; my reviews' reviewed tab offers editing it, its photo's address served. */
    @Test
    fun j34_writeAReview() {
        login()
        val order = checkoutCod(102, 1022, "Basic Linen Top")
        order.status = 3 // the parcel came and its receipt was confirmed (the order list's job)
        order.arriveTime = gateway.shop.stamp()

        fromMe(id = R.id.toReviewOrders)
        val list = next(OrderActivity::class.java)
        waitText({ list.findViewById(android.R.id.content) }, "Basic Linen Top")
        clickRow(list.findViewById(android.R.id.content), s(StringIds.writeReview))
        val review = next(ReviewActivity::class.java)
        val form = binding<SearchBarBinding>(review)
        waitText({ review.findViewById(android.R.id.content) }, "Basic Linen Top")
        form.searchInput.setText("Soft linen, true to size.")
        tap(bindingIn(form.resultList, OverlayIconBinding::class.java)!!.addLayout)
        pickPhoto(review)
        clearToasts()
        doubleTap(form.titleText)
        until("the review") { order.lines.first().commented == 1 }
        until("the app's thanks") { toast()?.contains(s(StringIds.reviewSubmittedMessage)) == true }
        settle(1000)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Soft linen, true to size.", order.lines.first().review.path("content").asText())
        assertTrue(review.isFinishing)

        fromMe(s(R.string.me_function_reviews))
        val mine = next(MyReviewsActivity::class.java)
        tap(binding<TabPagerBinding8>(mine).tabLayout.getTabAt(1)!!.view)
        val edit = { shownView(mine.findViewById(android.R.id.content), R.id.editButton) }
        until("the edit control") { edit() != null }
        tap(edit()!!)
        val handed = nextIntent(ReviewActivity::class.java).getStringExtra("extra_modify_review")!!
        assertTrue(handed.contains("Soft linen"))
        // The photo's address, as the app is handed it, is served.
        assertEquals(200, (URL(Regex("http[^\"]*photo\\.png").find(handed)!!.value).openConnection() as HttpURLConnection).responseCode)
    }
}

package com.moe.koutlet.jobs

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DetailPageBinding8
import app.databinding.EditFormBinding
import app.databinding.HeaderListBinding
import app.databinding.ImageTextItemBinding
import app.databinding.ItemOrderBinding
import app.databinding.OrderDetailBinding2
import app.databinding.OverlayIconBinding
import app.databinding.PageBaseBinding
import app.databinding.SearchListBinding
import app.databinding.TabPagerBinding4
import app.databinding.ToolBarLayoutBinding
import com.moe.backend.Shop
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.PreviewActivity
import com.moe.koutlet.order.AfterSalesDetailActivity
import com.moe.koutlet.order.AfterSalesFinishActivity
import com.moe.koutlet.order.AfterSalesTypeActivity
import com.moe.koutlet.order.BatchAfterSalesActivity
import com.moe.koutlet.order.LogisticActivity
import com.moe.koutlet.order.OrderActivity
import com.moe.koutlet.order.OrderDetailActivityKt
import com.moe.koutlet.order.ReturnExpressActivity
import com.moe.koutlet.order.ReturnOrderActivity
import com.moe.koutlet.widget.HorizontalProductView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** After an order: logistics tracking (J31), an after-sales request (J32), return shipping of a return (J33). */
class JobsAfterSalesTest : JobsBase3() {

    /** An order of the dress that the shop has paid (COD) and shipped, as the gateway keeps it after its ship delay. */
    private fun shippedOrder(u: Shop.User): Shop.Order {
        val shop = gateway.shop
        val o = Shop.Order()
        o.id = shop.nextId(); o.sNo = "K" + o.id; o.pay = "cod"; o.addTime = shop.stamp(); o.payTime = o.addTime
        o.deliverTime = shop.stamp(); o.status = 2; o.shipProcess = 1
        o.address = u.addresses.first(); o.addressId = o.address.id
        val l = Shop.OrderLine()
        l.id = shop.nextId(); l.pid = 101; l.sku = 1011; l.num = 1; l.price = 129000; l.yprice = 199000
        l.title = "Floral Summer Dress"; l.size = "Red, M"; l.img = "img/p101.png"
        o.lines.add(l)
        o.productsTotal = l.price; o.total = l.price
        u.orders.add(o)
        return o
    }

    /** The order's detail, as a user reaches it: me tab > all orders > the order's row. */
    private fun detailOf(o: Shop.Order): Pair<OrderDetailActivityKt, OrderDetailBinding2> {
        tapShown(me().second.root, ResourceIds.allOrders)
        val list = next(OrderActivity::class.java)
        val root = { list.findViewById<View>(android.R.id.content) }
        waitText(root, o.lines.first().title)
        clickRow(root(), o.lines.first().title)
        val detail = next(OrderDetailActivityKt::class.java)
        until("the order's detail") { binding<OrderDetailBinding2>(detail).orderNo.text.toString() == o.sNo }
        return detail to binding(detail)
    }

    /** J32: order detail > after-sales: submitting with no product picked gets the app's tip; then one of two lines picked by its own check mark (and kept once when all are picked and the other unpicked), refund only, a photo and a reason open its request, whose detail opens from the me tab's returns. */
    @Test
    fun j32_afterSalesRequest() {
        login()
        val top = Shop.OrderLine().apply { id = gateway.shop.nextId(); pid = 102; sku = 1021; num = 1; price = 89000; title = "Basic Linen Top"; size = "White, M"; img = "img/p102.png" }
        val o = shippedOrder(user()).apply { lines.add(top) }
        val (_, page) = detailOf(o)
        until("the after-sales entry") { page.afterSales.isShown }
        tap(page.afterSales)
        val pick = next(BatchAfterSalesActivity::class.java)
        val list = pick.binding
        waitText({ list.recyclerView }, "Basic Linen Top")
        clearToasts()
        tap(list.titleText)
        assertEquals("Please select at least one product", toast())

        var mark: View = findText(list.recyclerView, "Basic Linen Top")!!
        while (mark !is HorizontalProductView) mark = mark.parent as View
        tap(mark.getItemCb())
        // All picked after the top's own mark, then the dress unpicked: the top is asked about once.
        tap(list.checkBox)
        var dress: View = findText(list.recyclerView, "Floral Summer Dress")!!
        while (dress !is HorizontalProductView) dress = dress.parent as View
        tap(dress.getItemCb())
        tap(list.titleText)
        val type = next(AfterSalesTypeActivity::class.java)
        until("the refund ways") { type.binding.topPanel.isShown }
        assertEquals(1, type.binding.leftPanel.childCount)
        tap(type.binding.topPanel)
        val form = next(AfterSalesDetailActivity::class.java)
        val f = form.binding
        waitText({ f.headerLayout }, "Basic Linen Top")
        tap(bindingIn(f.listView, OverlayIconBinding::class.java)!!.addLayout)
        pickPhoto(form)
        f.searchInput.setText("The seam is torn.")
        tap(f.actionView)
        until("the gateway's request") { top.rStatus == 1 }
        assertEquals("The seam is torn.", top.reContent)
        assertEquals(0, o.lines.first().rStatus)
        until("the form to close") { form.isFinishing }

        tapShown(me().second.root, ResourceIds.returnOrder)
        val returns = next(ReturnOrderActivity::class.java).binding
        var row: View = waitText({ returns.recyclerView }, "Basic Linen Top")
        while (row.parent != returns.recyclerView) row = row.parent as View
        tap(row.findViewById(ResourceIds.orderRightText))
        val refund = next(AfterSalesFinishActivity::class.java).binding
        until("the request's photo") { refund.contentList.childCount == 1 }
        tap(refund.contentList.getChildAt(0))
        assertTrue(nextIntent(PreviewActivity::class.java).extras!!.get("extra_image_urls").toString().contains(gateway.baseUrl() + "img/upload/"))
    }

    /** J31: a shipped order's detail opens its tracking: the goods' picture, courier, parcel number and history; copying the number says so; a quick second tap copies nothing. */
    @Test
    fun j31_logistics() {
        login()
        val o = shippedOrder(user())
        val (_, page) = detailOf(o)
        until("the logistics entry") { page.logistics.isShown }
        tap(page.logistics)
        val track = next(LogisticActivity::class.java)
        val root = { binding<TabPagerBinding4>(track).viewPager as View }
        waitText(root, "Koutlet Express")
        waitText(root, "KX${o.id}")
        waitText(root, "Parcel handed to the courier")
        assertReachable(bindingIn(root(), ImageTextItemBinding::class.java)!!.imageView)
        clearToasts()
        val copy = bindingIn(root(), DetailPageBinding8::class.java)!!.tvCopy
        tap(copy)
        assertEquals(s(StringIds.copiedToast), toast())
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText("", "mine")); quickTap(copy)
        assertEquals("mine", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** J33: me > returns lists the requests; an empty search gets the app's tip, a word lists its match; a request awaiting review can be withdrawn, an approved return gets its return shipping, which sends the sender to the gateway. */
    @Test
    fun j33_returnShipping() {
        login()
        val u = user()
        val asked = shippedOrder(u).lines.first().apply { rStatus = 1; reType = 2; reId = gateway.shop.nextId(); reTime = gateway.shop.stamp(); title = "Linen Scarf" }
        val o = shippedOrder(u)
        val line = o.lines.first().apply {
            rStatus = 4; reType = 1; reId = gateway.shop.nextId(); rSNo = "R" + reId; reTime = gateway.shop.stamp(); refundMoney = price
        }
        o.status = 4
        tapShown(me().second.root, ResourceIds.returnOrder)
        val returns = next(ReturnOrderActivity::class.java)
        val page = returns.binding
        waitText({ page.recyclerView }, "Linen Scarf")
        val row = { title: String -> var v: View = findText(page.recyclerView, title)!!; while (v.parent != page.recyclerView) v = v.parent as View; bindingIn(v, ItemOrderBinding::class.java)!! }
        assertTrue(row("Linen Scarf").subtitleText.isShown)
        val search = page.searchOrderView
        clearToasts()
        tap(search.findViewById(ResourceIds.search_txt))
        assertEquals("Keyword cannot be empty", toast())
        search.findViewById<android.widget.EditText>(ResourceIds.search_edit).setText("dress")
        tap(search.findViewById(ResourceIds.search_txt))
        until("the search to leave the match alone") { findText(page.recyclerView, "Linen Scarf") == null && findText(page.recyclerView, "Floral Summer Dress") != null }

        tap(row("Floral Summer Dress").discountText)
        val form = next(ReturnExpressActivity::class.java)
        val f = form.binding
        until("the shop's return address") { f.hintText.text.toString() == "Koutlet Returns" }
        tap(f.arrowImage)
        pickPhoto(form)
        latestDialog()?.takeIf { it.isShowing }?.dismiss()
        f.emailEdit.setText("demo@example.com")
        f.addressEdit.setText("Jl. Melati No. 5")
        f.nameEdit.setText("Rina Putri")
        f.phoneEdit.setText("6281200000001")
        tap(f.footerText)
        until("the gateway's note") { line.reContent.contains("Return sent by Rina Putri") }
        until("the form to close") { form.isFinishing }
        assertTrue(shadowOf(form).resultIntent.getBooleanExtra("extra_refresh", false))
        assertEquals(1, asked.rStatus)

        tap(row("Floral Summer Dress").root.findViewById(ResourceIds.orderRightText))
        val detail = next(AfterSalesFinishActivity::class.java).binding
        until("the sender") { detail.nicknameText.text.toString() == "Rina Putri" }
        tap(detail.avatarImage)
        assertTrue(nextIntent(PreviewActivity::class.java).extras!!.get("extra_image_urls").toString().contains(gateway.baseUrl() + "img/upload/"))
    }
}

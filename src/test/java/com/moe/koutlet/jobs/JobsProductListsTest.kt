package com.moe.koutlet.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BannerBinding4
import app.databinding.BaseMainBinding
import app.databinding.CheckableItemBinding
import app.databinding.CollapsingHeaderBinding2
import app.databinding.CollapsingToolbarBinding
import app.databinding.CountDownCardBinding
import app.databinding.DetailPageBinding7
import app.databinding.EmptyListBinding2
import app.databinding.InputFormBinding2
import app.databinding.ItemBaseBinding
import app.databinding.ListBinding
import app.databinding.ListPageBinding5
import app.databinding.ListPageBinding8
import app.databinding.ProductFilterItemBinding
import app.databinding.LottieTextBinding
import app.databinding.RoundFrameBinding4
import app.databinding.ScrollDialogBinding
import app.databinding.ScrollTextBinding
import app.databinding.SearchBinding2
import app.databinding.TabPagerBinding11
import app.databinding.TabPagerBinding12
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.base.PreviewActivity
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.favorite.FavoriteActivity
import com.moe.image.SimpleImageView
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.home.entity.component.ComponentData
import com.moe.koutlet.product.ProductReviewActivity
import com.moe.koutlet.product.bundle.BundleDealsActivity
import com.moe.koutlet.product.combine.ComboSaleActivity
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.product.latest.TodayLatestProductsActivity
import com.moe.koutlet.product.list.NewProductListActivity
import com.moe.koutlet.product.list.dialog.ProductFilterDialogFragment
import com.moe.koutlet.product.top.TopProductsActivity
import com.moe.koutlet.recently.RecentlyViewActivity
import com.moe.koutlet.search.limit.LimitProductActivity
import com.moe.koutlet.search.welfare.NewUserWelfareProductActivity
import com.moe.koutlet.setting.SettingActivity
import com.moe.koutlet.user.LoginActivity
import com.moe.koutlet.widget.ComboSaleFloatView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Product lists and what hangs off a product: category/tag list (J13), top products (J14), today's
 * latest (J15), limited-time sale (J16), new-user welfare (J17), reviews (J19), image preview (J20),
 * bundle deals (J21), combo sale (J22), wishlist (J23), recently viewed (J24).
 */
class JobsProductListsTest : JobsBase() {

    private fun home(): View = tabs(TabsActivity.TAB_HOME).supportFragmentManager.findFragmentByTag("tabs_fragment_1")!!.requireView()

    /** Taps the home's entry that shows [text] (a component's title, a product card); the screen it opens. */
    private inline fun <reified T : Activity> fromHome(text: String): T {
        val home = home()
        waitText({ home }, text)
        clickRow(home, text)
        return next(T::class.java)
    }

    /** Taps [control] of the home's component bound as [B], as shown once the guards let go (the home shows its cached components, then rebinds them to the network's); the screen it opens. */
    private inline fun <reified T : Activity, reified B : ViewDataBinding> fromHome(noinline control: (B) -> View): T {
        val home = home()
        until(B::class.java.simpleName) { bindingIn(home, B::class.java) != null }
        tapFound { control(bindingIn(home, B::class.java)!!) }
        return next(T::class.java)
    }

    private fun root(a: Activity): View = a.findViewById(android.R.id.content)

    private fun rowOf(v: View): View {
        var r = v
        while (r.parent !is androidx.recyclerview.widget.RecyclerView) r = r.parent as View
        return r
    }

    private fun <T : View> find(root: View, cls: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (cls.isInstance(root) && test(cls.cast(root)!!)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls, test)?.let { return it }
        return null
    }

    private fun openedProduct(): Int = nextIntent(NewProductDetailActivity::class.java).getIntExtra("extra_product_id", 0)

    private fun reviewsOfTheDress(): ProductReviewActivity {
        val detail = fromHome<NewProductDetailActivity>("Floral Summer Dress")
        val page = binding<CollapsingHeaderBinding2>(detail)
        until("the reviews on the product page") { page.layoutReview.viewAllTxt.isShown }
        tap(page.layoutReview.viewAllTxt)
        return next(ProductReviewActivity::class.java)
    }

    /** J19: the product page's "view all" lists its reviews; the "with photo" filter keeps the one with a photo, "all" lists both again, and with twelve reviews a pull up brings the two past the gateway's page of 10. */
    @Test
    fun j19_productReviews() {
        val reviews = reviewsOfTheDress()
        val list = reviews.binding.recyclerView
        waitText({ list }, "Lovely fabric, fits well.")
        waitText({ list }, "Colour a bit lighter than the photo.")
        tap(waitText({ list }, "With Photo(1)"))
        until("the photo reviews only") { findText(list, "Colour a bit lighter") == null }
        waitText({ list }, "Lovely fabric, fits well.")
        repeat(10) { gateway.shop.extraReviews.add(com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode().put("pid", 101).put("content", "Review $it").apply { putArray("images") }) }
        tap(waitText({ list }, s(com.moe.koutlet.R.string.condAllTxt)))
        waitText({ list }, "Colour a bit lighter than the photo.")
        reviews.binding.refreshLayout.autoLoadMore()
        until("the header and all twelve reviews") { list.adapter!!.itemCount == 13 }
        gateway.shop.extraReviews.clear()
    }

    /** J20: a review's photo opens the preview (one photo: no page indicator), the picture fills the pager; a quick second tap opens nothing more; back closes it. */
    @Test
    fun j20_imagePreview() {
        val reviews = reviewsOfTheDress()
        val row = rowOf(waitText({ reviews.binding.recyclerView }, "Lovely fabric, fits well."))
        val photo = find(row, SimpleImageView::class.java) { it.hasOnClickListeners() }!!
        doubleTap(photo)
        val preview = next(PreviewActivity::class.java)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == PreviewActivity::class.java.name })
        assertEquals(1, preview.intent.getStringArrayListExtra("extra_image_urls")!!.size)
        val page = binding<app.databinding.PagerBinding>(preview)
        assertFalse(page.indicatorTxt.isShown)
        until("the picture to fill the pager") { (page.pager.getChildAt(0) as ViewGroup).getChildAt(0)?.let { it.height == page.pager.height && it.width == page.pager.width && (it as com.facebook.drawee.view.SimpleDraweeView).hierarchy.hasImage() } == true && page.pager.height > 0 }
        tap(page.backLayout)
        assertTrue(preview.isFinishing)
    }

    /** The list's filter sheet, opened from its filter tab. */
    private fun filterSheet(list: NewProductListActivity): SearchBinding2 {
        tap(binding<ListPageBinding8>(list).filterLayout)
        return DataBindingUtil.getBinding((list.supportFragmentManager.findFragmentByTag("ProductFilterDialogFragment") as ProductFilterDialogFragment).requireView())!!
    }

    /** Ticks the sheet's option [value]. */
    private fun option(form: SearchBinding2, value: String) {
        var c: TextView? = null
        until("the option $value") { c = find(form.resultList, TextView::class.java) { it.isShown && it.text.toString() == value }; c != null }
        tap(rowOf(c!!))
    }

    /** J13: the category tab's Women, its "more" lists Women with its sub-category chips; the filter sheet's size S keeps the top only; S off and a price range typed high-to-low (swapped by the app, the too long one cut to 9 digits) keep the dress only; a chip drops the price range and lists its own products. The home's bundle banner opens the bundle's list: its rules show once by themselves and again from the title icon; the filter's Size group of 7 opens up and its seventh keeps the sneakers. */
    @Test
    fun j13_productListByCategory() {
        val tabs = tabs(TabsActivity.TAB_CATEGORY)
        val cats = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_${TabsActivity.TAB_CATEGORY}")!!.requireView()
        val pick = { t: String -> waitText({ cats }, t); clickRow(cats, t) }
        pick("Women")
        pick(s(com.moe.koutlet.R.string.tvMore))
        val list = next(NewProductListActivity::class.java)
        val page = binding<ListPageBinding8>(list)
        waitText({ page.gridView }, "Basic Linen Top")
        waitText({ page.gridView }, "Floral Summer Dress")
        waitText({ page.listView }, "Tops")
        var form = filterSheet(list)
        option(form, "S")
        tap(form.tvApply)
        until("the top alone") { findText(page.gridView, "Floral Summer Dress") == null && findText(page.gridView, "Basic Linen Top") != null }
        form = filterSheet(list)
        option(form, "S")
        form.filterInput.setText("5000000000")
        form.searchInput.setText("100000")
        assertEquals("500000000", form.filterInput.text.toString())
        tap(form.tvApply)
        until("the dress alone") { findText(page.gridView, "Basic Linen Top") == null && findText(page.gridView, "Floral Summer Dress") != null }
        assertTrue(page.summaryText.isSelected)
        clickRow(page.gridView, "Floral Summer Dress")
        assertEquals(101, openedProduct())

        clickRow(page.listView, "Tops")
        until("the tops without the price range") { findText(page.gridView, "Basic Linen Top") != null && findText(page.gridView, "Floral Summer Dress") == null }

        // The user swipes the home's banner on to the bundle's picture and taps it.
        val home = home()
        var picture: View? = null
        letGuardsGo()
        until("the bundle's banner") {
            bindingIn(home, BannerBinding4::class.java)?.headerBanner?.takeIf { it.adapter != null }?.let { b ->
                val bundleShown = { (b.adapter.getRealData(b.currentItem) as ComponentData).id == "3" }
                if (!bundleShown()) b.setCurrentItem(b.currentItem + 1, false)
                picture = (b.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(b.currentItem)?.itemView?.takeIf { bundleShown() && it.isShown }
            }
            picture != null
        }
        quickTap(picture!!)
        val bundle = next(NewProductListActivity::class.java)
        val rules = { (bundle.supportFragmentManager.findFragmentByTag("RulesDialog") as? RulesDialog)?.takeIf { it.dialog?.isShowing == true } }
        until("the bundle's rules") { rules()?.view?.let { findText(it, "Mix & match") } != null }
        tap(DataBindingUtil.getBinding<ScrollTextBinding>(rules()!!.requireView())!!.tvConfirm)
        until("the rules to close") { rules() == null }
        tap(bindingIn(binding<ListPageBinding8>(bundle).toolBar, InputFormBinding2::class.java)!!.ivTitleIcon)
        until("the rules again") { rules()?.view?.let { findText(it, "Mix & match") } != null }
        tap(DataBindingUtil.getBinding<ScrollTextBinding>(rules()!!.requireView())!!.tvConfirm)

        form = filterSheet(bundle)
        var sizes: ProductFilterItemBinding? = null
        until("the Size group") { sizes = (0 until form.resultList.childCount).mapNotNull { DataBindingUtil.getBinding<ProductFilterItemBinding>(form.resultList.getChildAt(it)) }.firstOrNull { it.title.text.toString() == "Size" }; sizes != null }
        tap(sizes!!.clShowMore)
        option(form, "42")
        tap(form.tvApply)
        val grid = binding<ListPageBinding8>(bundle).gridView
        until("the sneakers alone") { findText(grid, "Canvas Sneakers") != null && findText(grid, "Floral Summer Dress") == null }
    }

    /** J13: in Women's list, a minimum price typed alone in the filter sheet keeps what costs at least that: the dress, not the top. */
    @Test
    fun j13_minimumPriceAlone() {
        val tabs = tabs(TabsActivity.TAB_CATEGORY)
        val cats = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_${TabsActivity.TAB_CATEGORY}")!!.requireView()
        waitText({ cats }, "Women")
        clickRow(cats, "Women")
        waitText({ cats }, s(com.moe.koutlet.R.string.tvMore))
        clickRow(cats, s(com.moe.koutlet.R.string.tvMore))
        val list = next(NewProductListActivity::class.java)
        val page = binding<ListPageBinding8>(list)
        waitText({ page.gridView }, "Basic Linen Top")
        waitText({ page.gridView }, "Floral Summer Dress")
        val form = filterSheet(list)
        form.filterInput.setText("100000")
        tap(form.tvApply)
        until("the dress alone") { findText(page.gridView, "Basic Linen Top") == null && findText(page.gridView, "Floral Summer Dress") != null }
    }

    /** J16: the home's flash-sale title shows the sale's name, a running countdown and its products. */
    @Test
    fun j16_limitedTimeSale() {
        val sale = fromHome<LimitProductActivity, CountDownCardBinding> { it.clTitle }
        val page = binding<CollapsingToolbarBinding>(sale)
        until("the sale's name") { page.tvTitle.text.toString() == "Flash Sale" }
        until("the countdown") { page.titleView.text.matches(Regex("0[12]:\\d\\d:\\d\\d")) }
        waitText({ page.recyclerView }, "Oxford Cotton Shirt")
        clickRow(page.recyclerView, "Oxford Cotton Shirt")
        assertEquals(103, openedProduct())
    }

    /** J17: the home's new-shopper corner lists the welfare product and opens it with the welfare use type; a new shopper may buy one piece, which goes into the cart; bought now, the checkout's line shows the welfare price. */
    @Test
    fun j17_newUserWelfare() {
        login()
        assertTrue(user().orders.isEmpty())
        val welfare = fromHome<NewUserWelfareProductActivity, ItemBaseBinding> { it.tvNewUserWelfare }
        val page = binding<EmptyListBinding2>(welfare)
        waitText({ page.recyclerView }, "Basic Linen Top")
        assertNull(findText(page.recyclerView, "Floral Summer Dress"))
        clickRow(page.recyclerView, "Basic Linen Top")
        val detail = nextIntent(NewProductDetailActivity::class.java)
        assertEquals(102, detail.getIntExtra("extra_product_id", 0))
        assertEquals(1, detail.getIntExtra("extra_use_type", 0))

        val top = binding<CollapsingHeaderBinding2>(open(NewProductDetailActivity::class.java, detail))
        until("the top's page") { top.layoutInfo.tvProductName.text.toString() == "Basic Linen Top" }
        tap(bindingIn(top.submitBar, LottieTextBinding::class.java)!!.addCartTxt)
        var sheet: DetailPageBinding7? = null
        until("the choice sheet") { sheet = latestDialog()?.window?.decorView?.let { bindingIn(it, DetailPageBinding7::class.java) }; sheet != null }
        var size: View = find(sheet!!.rowLayout, TextView::class.java) { it.isShown && it.text.toString() == "S" }!!
        while (size.tag !is com.moe.koutlet.entity.ProductAttribute.Attr) size = size.parent as View
        tap(size)
        assertEquals(app.getString(com.moe.koutlet.R.string.purchase_limit_format, "1"), sheet!!.countView.text.toString())
        tap(sheet!!.unitView)
        until("the top in the cart") { user().cart.any { it.pid == 102 && it.num == 1 } }

        // Bought now, the checkout's line reads the new-shopper price that is charged.
        tap(bindingIn(top.submitBar, LottieTextBinding::class.java)!!.buyNowTxt)
        val buy = bindingIn(latestDialog()!!.window!!.decorView, DetailPageBinding7::class.java)!!
        size = find(buy.rowLayout, TextView::class.java) { it.isShown && it.text.toString() == "S" }!!
        while (size.tag !is com.moe.koutlet.entity.ProductAttribute.Attr) size = size.parent as View
        tap(size)
        tap(buy.unitView)
        val lines = binding<app.databinding.SettingsPageBinding>(next(com.moe.koutlet.payment.OrderConfirmActivity::class.java)).llProducts
        waitText({ lines }, "Basic Linen Top")
        assertEquals(util.PriceFormatter.format(gateway.shop.welfareItem(102).path("price").asInt()), lines.findViewById<TextView>(ResourceIds.tv_real_price).text.toString())
    }

    /** J23: the me tab's wishlist; a row opens its product; delete with nothing ticked gets the app's tip; all ticked, the gateway's list empties and the empty page says so. */
    @Test
    fun j23_wishlist() {
        login()
        val u = user()
        u.favourites.clear()
        u.favourites.add(101)
        val me = DataBindingUtil.getBinding<app.databinding.HomeContentBinding>(tabs(TabsActivity.TAB_ME).supportFragmentManager.findFragmentByTag("tabs_fragment_4")!!.requireView())!!.recyclerMain
        waitText({ me }, s(com.moe.koutlet.R.string.me_function_wishlist))
        clickRow(me, s(com.moe.koutlet.R.string.me_function_wishlist))
        val wishlist = next(FavoriteActivity::class.java)
        val page = wishlist.binding
        waitText({ page.listView }, "Floral Summer Dress")
        clickRow(page.listView, "Floral Summer Dress")
        assertEquals(101, openedProduct())
        tap(bindingIn(page.toolBar, InputFormBinding2::class.java)!!.actionTxt)
        clearToasts()
        tap(page.hintText)
        assertEquals("Product list cannot be empty", toast())

        tap(page.selectAllBox)
        tap(page.hintText)
        until("the gateway's wishlist to empty") { u.favourites.isEmpty() }
        until("the app's answer") { toast() == "Delete successful" }
        waitText({ page.emptyView }, s(com.moe.koutlet.R.string.ui_empty_view_content))
    }

    /** J24: settings > recently viewed; a product opens without being ticked, so in Edit delete stays off until one is; deleting the ticked one clears it from the gateway's footprints (a product viewed before may still be recorded meanwhile). */
    @Test
    fun j24_recentlyViewed() {
        login()
        val u = user()
        u.footprints.clear()
        u.footprints[gateway.shop.nextId()] = 103
        val tabs = tabs(TabsActivity.TAB_ME)
        tap(DataBindingUtil.getBinding<app.databinding.HomeContentBinding>(tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4")!!.requireView())!!.settingImg)
        val settings = next(SettingActivity::class.java)
        tap(binding<app.databinding.SettingsBinding>(settings).recentlyViewedLayout)
        val recent = next(RecentlyViewActivity::class.java)
        val page = binding<ListPageBinding5>(recent)
        waitText({ page.rvList }, "Rp149.000")
        clickRow(page.rvList, "Rp149.000")
        assertEquals(103, openedProduct())
        tap(bindingIn(page.toolBar, InputFormBinding2::class.java)!!.actionTxt)
        assertFalse(page.tvAction.isEnabled)
        assertFalse(bindingIn(page.rvList, CheckableItemBinding::class.java)!!.checkbox.isChecked)

        tap(bindingIn(rowOf(findText(page.rvList, "Rp149.000")!!), CheckableItemBinding::class.java)!!.checkbox)
        until("delete to be on") { page.tvAction.isEnabled }
        tap(page.tvAction)
        tap(bindingIn(latestDialog()!!.window!!.decorView, ScrollDialogBinding::class.java)!!.btnConfirm)
        until("the shirt to leave the gateway's footprints") { !u.footprints.containsValue(103) }
    }

    /** J14: the home's "Best sellers" title opens on the first tab, ranked by sales (the mug first); a row opens its product. */
    @Test
    fun j14_bestSellers() {
        val top = fromHome<TopProductsActivity>("Best sellers")
        val page = binding<TabPagerBinding12>(top)
        waitText({ page.viewPager }, "Ceramic Mug Set")
        assertEquals(0, page.viewPager.currentItem)
        clickRow(page.viewPager, "Ceramic Mug Set")
        assertEquals(106, openedProduct())
    }

    /** J15: the home's "Today's latest" shows one tab a stock date and opens on the last one (the lamp and mug of 14 Dec). */
    @Test
    fun j15_todayLatest() {
        val latest = fromHome<TodayLatestProductsActivity>("Today's latest")
        val page = binding<TabPagerBinding11>(latest)
        until("the date tabs") { page.tabLayout.tabCount == 3 }
        assertEquals(2, page.viewPager.currentItem)
        waitText({ page.viewPager }, "Rattan Table Lamp")
        clickRow(page.viewPager, "Rattan Table Lamp")
        assertEquals(105, openedProduct())
    }

    /** The dress's bundle row on its product page (opened from the home); the bundle's screen. */
    private fun bundleOfTheDress(): BundleDealsActivity {
        val bundle = binding<CollapsingHeaderBinding2>(fromHome<NewProductDetailActivity>("Floral Summer Dress")).layoutProductBundle.clProductBundle
        until("the bundle row") { bundle.isShown }
        tap(bundle)
        return next(BundleDealsActivity::class.java)
    }

    /** J21: the product page's bundle lists its products; a guest's add to cart goes to login first; logged in, the sheet adds the sneakers. */
    @Test
    fun j21_bundleDeals() {
        logout()
        val add = { b: BundleDealsActivity -> rowOf(waitText({ binding<BaseMainBinding>(b).recyclerView }, "Canvas Sneakers")).findViewById<View>(ResourceIds.iv_add_cart) }
        tap(add(bundleOfTheDress()))
        nextIntent(LoginActivity::class.java)

        login()
        val u = user()
        u.cart.clear()
        tap(add(bundleOfTheDress()))
        var sheet: DetailPageBinding7? = null
        until("the sku sheet") { sheet = latestDialog()?.window?.decorView?.let { bindingIn(it, DetailPageBinding7::class.java) }; sheet != null }
        tap(sheet!!.unitView)
        until("the sneakers in the cart") { u.cart.any { it.pid == 104 } }
    }

    /** J22: the home's "Combo sale"; a guest's buy goes to login; the dress's price bubble lies inside the picture and opens the dress; buying with nothing ticked gets the app's tip; each row ticked shows its tick selected and the sheet the combo's 10 % off as reached and adds both items to the cart. */
    @Test
    fun j22_comboSale() {
        logout()
        val buy = { c: ComboSaleActivity -> waitText({ root(c) }, s(com.moe.koutlet.R.string.btn_buy)) }
        tap(buy(fromHome<ComboSaleActivity>("Combo sale")))
        nextIntent(LoginActivity::class.java)

        login()
        val u = user()
        u.cart.clear()
        val combo = fromHome<ComboSaleActivity>("Combo sale")
        waitText({ root(combo) }, "Rp129.000")
        val bubble = find(root(combo), ComboSaleFloatView::class.java) { findText(it, "Rp129.000") != null }!!
        val picture = bubble.parent as View
        assertTrue(bubble.x >= 0 && bubble.x + bubble.width <= picture.width && bubble.y >= 0 && bubble.y + bubble.height <= picture.height)
        clickRow(bubble, "Rp129.000")
        assertEquals(101, openedProduct())
        tap(buy(combo))
        var form: ListBinding? = null
        until("the combo sheet") { form = combo.supportFragmentManager.findFragmentByTag("Combo Sale Dialog")?.view?.let { DataBindingUtil.getBinding<ListBinding>(it) }; form != null }
        waitText({ form!!.recyclerView }, "Canvas Sneakers")
        if (form!!.allCb.isChecked) tap(form!!.allCb)
        clearToasts()
        tap(form!!.buyNowTxt)
        assertEquals("Choose items first!", toast())

        val ticks = (0 until form!!.recyclerView.childCount).map { bindingIn(form!!.recyclerView.getChildAt(it), RoundFrameBinding4::class.java)!!.imageIcon }
        ticks.forEach { tap(it.parent as View) }
        assertTrue(ticks.all { it.isSelected } && form!!.allCb.isChecked)
        val shop = gateway.shop
        val amount = listOf(101 to 1011, 104 to 1042).sumOf { (p, k) -> shop.skuPrice(shop.product(p), shop.sku(shop.product(p), k)) }
        val reached = app.getString(com.moe.koutlet.R.string.combo_voucher_reach_hint, utils.formatPrice(amount / 10.0))
        until("the combo's 10 % discount") { form!!.tvCombineVoucher.text.toString() == reached }
        tap(form!!.addCartTxt)
        until("both items in the cart") { u.cart.map { it.pid }.containsAll(listOf(101, 104)) }
    }
}

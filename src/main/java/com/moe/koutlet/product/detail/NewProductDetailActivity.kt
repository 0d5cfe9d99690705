/*
 * Shows one product's detail page. The companion start helpers pack a product id and options into
 * intent extras, onCreate builds the views and starts loading, and each product snapshot is drawn
 * by setProduct, which fills prices, the image banner, options, reviews, stock state and the HTML
 * description. The use-type extra switches between the normal layout, a coin layout (3) and a
 * lucky-draw layout (4), and also decides which SKU is shown. Purchase buttons go through a login
 * check, and cart or buy-now also through an address check, before SkuSelector opens; its listener
 * writes the chosen SKU back and redraws the page. The section tab bar and the AppBarLayout offset
 * listener stay in step: a tab click scrolls the app bar, and scrolling highlights the tab whose
 * section is under the toolbar.
 */
package com.moe.koutlet.product.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.MediaUtils
import com.moe.image.SimpleImageView
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R
import com.moe.koutlet.address.AddOrEditAddressActivity
import com.moe.koutlet.address.AddressListActivity
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.dialog.share.ShareDialog
import com.moe.koutlet.dialog.share.entity.ShareEntity
import com.moe.koutlet.dialog.voucher.VoucherCollectionDialog
import com.moe.koutlet.entity.Address
import com.moe.koutlet.entity.LogProductItem
import com.moe.koutlet.entity.ProductSku
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.cart.CartActivity
import com.moe.koutlet.product.ProductDetailViewModel
import com.moe.koutlet.product.ProductReviewActivity
import com.moe.koutlet.product.RecommendProductFragment
import com.moe.koutlet.product.adapter.ReviewAdapter
import com.moe.koutlet.product.bundle.BundleDealsActivity
import com.moe.koutlet.product.bundle.entity.BundleDealBean
import com.moe.koutlet.product.dialog.ShippingFeeDialog
import com.moe.koutlet.product.dialog.SpecificationDialogFragment
import com.moe.koutlet.product.entity.DetailSectionEntity
import com.moe.koutlet.product.entity.ProductDetailEntity
import com.moe.koutlet.user.LoginActivity
import com.moe.koutlet.util.EventTracker as AnalyticsTracker
import com.moe.koutlet.util.AnalyticsUtils
import com.moe.koutlet.util.MediaFileHelper
import com.moe.koutlet.util.QiyuUtils
import com.moe.koutlet.voucher.VoucherFragment
import com.moe.koutlet.voucher.VoucherViewModel2
import com.moe.koutlet.widget.MyWebView
import com.moe.koutlet.widget.WebPools
import com.moe.koutlet.widget.submit.SubmitBar
import com.moe.uibase.utils.AppLogger
import com.moe.uibase.utils.JsonUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.databinding.CollapsingHeaderBinding2
import org.greenrobot.eventbus.Subscribe
import sizeguide.HelpPopup
import policy.ReturnPolicyDialog
import product.sku.SkuSelector
import ext.applyStatusBarInsets
import ext.getStatusBarHeight
import ext.gone
import ext.intDpToPx
import ext.invisible
import ext.setScroll
import ext.visible
import display.ViewHelper
import throttle.onThrottleClick
import app.ui.click.ClickDebouncer
import strings.StringUtils
import app.text.HtmlColorHelper
import event.BusEvent
import event.EventBusHelper
import common.FragmentNavigator
import common.PriceFormatter
import common.ScreenUtils
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class NewProductDetailActivity : Hilt_NewProductDetailActivity() {

    /**
     * Set in onCreate before any other setup step. Every view access in this class depends on
     * onCreate having run first.
     */
    internal lateinit var binding: CollapsingHeaderBinding2
    /**
     * Activity-scoped view model. Its uiState value is read directly throughout this class for the
     * detail, use type, SKU id, freight and address, instead of being passed around as arguments.
     */
    internal val productViewModel: ProductDetailViewModel by viewModels()
    internal val voucherViewModel: VoucherViewModel2 by viewModels()

    /**
     * Filled only on the first setProduct that carries product data, so later redraws never
     * rebuild the banner. Once filled, the list is never empty. Its first entry decides whether
     * the floating video is used while scrolling.
     */
    private val imageUrls = mutableListOf<String>()

    /**
     * Starts at 0, which matches no tab, so the first highlightSection(1) call from
     * buildSectionTabs is not skipped by the equality check.
     */
    private var currentSectionId = 0
    /**
     * The notch height, or the status bar height when there is no notch. It is added to every
     * section scroll and highlight calculation so that positions are measured below the toolbar.
     */
    private var topOffset = 0

    /**
     * Read from the "extra_buy_now" extra in onCreate. setProduct clears it the first time the
     * product is in stock, so the buy-now SKU dialog opens only once.
     */
    private var buyNowFlag = false
    /**
     * Becomes true after the first non-empty description. Later setProduct calls then skip
     * reloading the WebView.
     */
    private var contentLoaded = false
    /**
     * The SKU that prices, the share area and the thumbnail border refer to. setProduct sets it
     * through resolveSku, and SkuSelector is opened with it preselected.
     */
    private var selectedSku: ProductSku? = null
    /**
     * The generated share image. generateProductShareImg reuses it while the file still exists on
     * disk.
     */
    private var shareImageFile: File? = null
    private var noticeView: View? = null

    /**
     * Created once in initView. The same instance shows both the return-policy page (1) and the
     * shipping-security page (2).
     */
    private var returnPolicyDialog: ReturnPolicyDialog? = null
    /**
     * Only created in setProductOption when the product has a size-guide image. Until then the
     * size-guide click does nothing.
     */
    private var sizeGuideDialog: HelpPopup? = null

    /**
     * The latest value from bundleDealFlow. The bundle row's click handler reads its id, and null
     * hides the row.
     */
    private var bundleDeal: BundleDealBean? = null
    /**
     * Held so that initData can cancel the previous config load and RESUMED loop before it starts
     * a new one.
     */
    private var configJob: Job? = null

    /**
     * All four launchers are assigned in registerLaunchers during onCreate, before any click
     * handler can use them.
     */
    private lateinit var videoResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var refreshLauncher: ActivityResultLauncher<Intent>
    private lateinit var addAddressLauncher: ActivityResultLauncher<Intent>
    private lateinit var selectAddressLauncher: ActivityResultLauncher<Intent>


    companion object {
        // Static and shared by every instance of this screen. initView overwrites it each time
        // from a dimension resource, and the scroll math reads it.
        @JvmField
        var statusBarHeight = 0

        // Static toolbar height in pixels, set in initView. It is used together with
        // statusBarHeight and topOffset to measure section positions below the toolbar.
        @JvmField
        var toolBarHeight = 0

        // Opens the page for a lottery record. The SKU id, record id and use type travel as extras
        // next to the product id.
        fun startWithLottery(
            context: Context,
            productId: Int,
            skuId: Int,
            lotteryRecordId: Int,
            from: String?,
            useType: Int
        ) {
            // The product-view analytics event is logged only when a source is given. An empty or
            // null "from" skips logging but still opens the page.
            if (!from.isNullOrEmpty()) {
                AnalyticsUtils.logProduct(context, productId.toString(), from)
            }
            // These extra keys are the contract read back by this screen and its view model. A
            // caller that changes one key must change the reader too.
            val intent = Intent(context, NewProductDetailActivity::class.java)
                .putExtra("extra_product_id", productId)
                .putExtra("extra_sku_id", skuId)
                .putExtra("extra_lottery_record_id", lotteryRecordId)
                .putExtra("extra_from", from)
                .putExtra("extra_use_type", useType)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, productId: Int, from: String?) {
            if (!from.isNullOrEmpty()) {
                AnalyticsUtils.logProduct(context, productId.toString(), from)
            }
            val intent = Intent(context, NewProductDetailActivity::class.java)
                .putExtra("extra_product_id", productId)
                .putExtra("extra_from", from)
            context.startActivity(intent)
        }

        /** The same start under the name several lists call, with the page it was opened from. */
        fun open(context: Context, productId: Int, referPage: String?) = start(context, productId, referPage)

        /**
         * A product of the exclusive store opens the ordinary detail page; the flag only names the
         * source that the product-view analytics records.
         */
        fun startExclusive(context: Context, productId: Int, isExclusive: Boolean) =
            start(context, productId, if (isExclusive) "exclusive store" else "")

        // Like start, but also passes the use type, which switches the page between the normal,
        // coin (3) and lucky-draw (4) layouts.
        fun startWithUseType(context: Context, productId: Int, from: String?, useType: Int) {
            if (!from.isNullOrEmpty()) {
                AnalyticsUtils.logProduct(context, productId.toString(), from)
            }
            val intent = Intent(context, NewProductDetailActivity::class.java)
                .putExtra("extra_product_id", productId)
                .putExtra("extra_from", from)
                .putExtra("extra_use_type", useType)
            context.startActivity(intent)
        }

        // Passes the bundled deal id as a string extra. Null is allowed and is put into the intent
        // as it is.
        fun startWithBundleDeal(context: Context, productId: Int, bundledDealId: String?, from: String?) {
            if (!from.isNullOrEmpty()) {
                AnalyticsUtils.logProduct(context, productId.toString(), from)
            }
            val intent = Intent(context, NewProductDetailActivity::class.java)
                .putExtra("extra_product_id", productId)
                .putExtra("extra_bundled_deal_id", bundledDealId)
                .putExtra("extra_from", from)
            context.startActivity(intent)
        }

        // Logs no analytics. When isOpenBuyNow is true, setProduct opens the buy-now SKU dialog
        // once the product is in stock.
        fun startWithBuyNow(context: Context, productId: Int, isOpenBuyNow: Boolean) {
            val intent = Intent(context, NewProductDetailActivity::class.java)
                .putExtra("extra_product_id", productId)
                .putExtra("extra_buy_now", isOpenBuyNow)
            context.startActivity(intent)
        }

        // Launched through the caller's launcher so that the caller receives the result codes this
        // screen sets, such as 1001–1003 or 1010.
        fun startForResult(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            productId: Int,
            skuId: Int,
            from: String?,
            useType: Int
        ) {
            if (!from.isNullOrEmpty()) {
                AnalyticsUtils.logProduct(context, productId.toString(), from)
            }
            val intent = Intent(context, NewProductDetailActivity::class.java)
                .putExtra("extra_product_id", productId)
                .putExtra("extra_sku_id", skuId)
                .putExtra("extra_from", from)
                .putExtra("extra_use_type", useType)
            launcher.launch(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_new_product_detail

    override fun onBackPressed() {
        // Sets the same 1010 result as the toolbar back button, so both ways of leaving report the
        // same code.
        setResult(1010)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here: the binding must exist before the launchers, views and section tabs
        // are set up. registerLaunchers also has to run before the activity is started, because
        // Activity Result API registration is only allowed while the activity is still being
        // created.
        setStatusBarFitWindow(false)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Read before the first product render, because setProduct consumes this flag.
        buyNowFlag = intent.getBooleanExtra("extra_buy_now", false)
        // Registers for the BusEvent reloads handled in onReceiveEvent. onDestroy unregisters it.
        EventBusHelper.register(this)
        registerLaunchers()
        initView()
        initObservers()
        initData()
        // Runs after initView because the tabs are added to binding.llSection and their first
        // highlight needs the views in place.
        buildSectionTabs()
    }

    override fun onDestroy() {
        // Deletes a product.mp4 left in the app's data folder, if there is one, when the screen
        // goes away.
        super.onDestroy()
        val product =
            File(MediaFileHelper.getDataFolder() + "/product.mp4")
        if (product.exists()) {
            product.delete()
        }
        EventBusHelper.unregister(this)
        // The WebView is only created once a description is loaded, so it is checked before being
        // returned to the pool.
        if (::webView.isInitialized) {
            WebPools.getInstance().recycle(webView)
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes any floating video when the page loses focus. The app-bar listener shows it again
        // while the banner is scrolled away.
        NewProductDetailBusiness.dismissFloatVideo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: BusEvent) {
        // Event types 7, 8 and 9 all rerun initData. Any other event type is ignored.
        when (event.type) {
            7 -> initData()
            8 -> initData()
            9 -> initData()
        }
    }

    override fun shouldInterceptBackPress(): Boolean {
        // While the full-screen banner is showing, back is consumed here and not passed to the
        // base handling. The banner's own close or item click is what leaves full-screen mode.
        if (binding.llBannerFull.visibility == View.VISIBLE) {
            return true
        }
        return super.shouldInterceptBackPress()
    }

    // The base screens declare no refresh or result hook; these stay as the screen's own no-ops.
    fun onRefresh() {
    }

    fun handleActivityResult(result: ActivityResult) {
    }

    private fun initData() {
        // Cancelling first keeps repeated calls from retry, bus events and refresh results from
        // stacking several config loads and RESUMED loops.
        configJob?.cancel()
        configJob = lifecycleScope.launch {
            GlobalHandler.getInstance()?.fetchConfig()
            // Runs the block each time the activity reaches RESUMED and cancels it when the
            // activity drops below that state, after the config fetch has finished.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                initResumedObservers()
            }
        }

        // Starts a separate collector on every call, independent of configJob.
        getProductBundle()
    }

    private suspend fun initResumedObservers() {

    }

    private fun initView() {
        // Must exist before setProductImage, which adds this single banner view to the page.
        banner = NewProductDetailBanner(this)

        // Falls back to 45dp (and 36dp for the toolbar) only when resources is null. Otherwise the
        // dimension values are used.
        NewProductDetailActivity.statusBarHeight =
            resources?.getDimensionPixelSize(com.moe.base.R.dimen.status_bar_height) ?: 45.intDpToPx()
        NewProductDetailActivity.toolBarHeight =
            resources?.getDimensionPixelSize(com.moe.base.R.dimen.qb_px_48) ?: 36.intDpToPx()

        // Adds the voucher fragment into fl_voucher once, when the views are built.
        FragmentNavigator.add(
            supportFragmentManager,
            VoucherFragment.newInstance(voucherPage = 1, type = 0),
            R.id.fl_voucher,
            false
        )

        // Runs when the window insets arrive. The same topOffset is used both for the spacer and
        // the toolbar margin here and later by the scroll math.
        binding.toolBar.applyStatusBarInsets {
            topOffset = if (ViewHelper.hasNotch(this)) {
                ViewHelper.getNotchHeight(this)
            } else {
                getStatusBarHeight(this)
            }

            // the space under the status bar takes the top inset as its height
            binding.space.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = topOffset
            }

            // push the toolbar below the top inset
            binding.toolBarSpace.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Adds to the existing margin rather than setting it, keeping the layout's own top
                // margin under the inset.
                topMargin += topOffset
            }
        }

        // Mode 4 is the expanded-header look. setToolbarMode switches between it and mode 3 as the
        // app bar scrolls.
        binding.toolBar.setMode(4)
        binding.toolBar.setBackListener {
            setResult(1010)
            finish()
        }
        binding.toolBar.setTitle(R.string.product_details)
        binding.toolBar.setTitleVisible(false)

        // The right icon opens the cart, and the second icon opens the tabs screen on index 1.
        binding.toolBar.setRightImgListener {
            CartActivity.start(this@NewProductDetailActivity)
        }

        binding.toolBar.setRightImg2Listener {
            TabsActivity.start(this@NewProductDetailActivity, 1)
        }

        // A retry reloads the same way as a bus event, through initData.
        binding.loadStateView.setRetryListener { onRetry(this) }

        // Coin redemption
        binding.layoutCoinsBottom.tvRedeem.onThrottleClick(500L) {
            // Tab index 6 is the redeem mode. It goes through the same login and address check as
            // cart and buy-now before the SKU dialog opens.
            handleTab(6)
        }

        // Lucky draw
        binding.layoutLuckyDrawBottom.clLuckyDrawBottom.onThrottleClick(500L) {
            // Tab index 7 opens the SKU dialog in lucky-draw mode after the same checks.
            handleTab(7)
        }


        // Bottom submit bar
        binding.submitBar.setSubmitListener(object : SubmitBar.ISubmitListener {
            override fun onAddCart() {
                // Index 1 opens the SKU dialog for adding to the cart; index 2 in onBuyNow opens
                // it for buying now.
                handleTab(1)
            }

            override fun onBuyNow() {
                handleTab(2)
            }

            // Does nothing until a product detail has loaded. After that, a guest is sent to log
            // in with a tracked source, and a logged-in user is logged as a customer-service visit
            // before the chat opens with the detail.
            override fun onServiceClicked() {
                (productViewModel.uiState.value.productDetail ?: return).also { detail ->
                    GlobalHandler.getInstance()?.checkLogin { isLogin ->
                        if (!isLogin) {
                            loginWithEventLog("Product details-service")
                        } else {
                            AnalyticsUtils.logCustomerService(
                                applicationContext,
                                "product details"
                            )
                            QiyuUtils.startServiceChat(
                                this@NewProductDetailActivity.getActivityContext(),
                                detail
                            )
                        }
                    }
                }
            }

            override fun onWishlistClicked() {
                // Guests are sent to log in instead of toggling, so the wishlist is only changed
                // for a logged-in user.
                GlobalHandler.getInstance()?.checkLogin { isLogin ->
                    if (isLogin) {
                        productViewModel.toggleWishlist()
                    } else {
                        loginWithEventLog("Product details-wishlist")
                    }
                }
            }
        })

        // Fires on every scroll step of the app bar. It drives the toolbar mode, status bar tint,
        // tab highlight and floating video.
        binding.appbarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                this@NewProductDetailActivity.onAppBarOffsetChanged(
                    this@NewProductDetailActivity,
                    appBarLayout,
                    verticalOffset
                )
            }
        )

        binding.layoutReview.viewAllTxt.onThrottleClick(500L) {
            // Both the detail (for the score) and the product id are needed. If either is still
            // null, the click is ignored.
            val detail = productViewModel.uiState.value.productDetail ?: return@onThrottleClick
            val productId = productViewModel.uiState.value.productId ?: return@onThrottleClick
            ProductReviewActivity.start(
                this@NewProductDetailActivity.getActivityContext(),
                ProductReviewActivity::class.java,
                detail.score,
                productId
            )
        }

        binding.layoutVoucher.clVoucher.onThrottleClick(500L) {
            // Opened as a fresh dialog on each click, registered under a fixed tag.
            VoucherCollectionDialog().show(supportFragmentManager, "voucherCollectionDialog")
        }

        // One instance serves both links below; the number passed to show picks the page.
        returnPolicyDialog = ReturnPolicyDialog(this)
        binding.tvReturnPolicy.onThrottleClick(500L) {
            returnPolicyDialog?.show(1)
        }
        binding.tvShippingSecurity.onThrottleClick(500L) {
            returnPolicyDialog?.show(2)
        }
        binding.layoutInfo.ivShare.onThrottleClick(500L) {
            showShareDialog()
        }
        binding.layoutInfo.llShare.onThrottleClick(500L) {
            showShareDialog()
        }
        binding.layoutInfo.flShare.onThrottleClick(500L) {
            showShareDialog()
        }
        // The buy-back row goes straight to the buy-now flow, the same as the bottom bar's buy
        // button.
        binding.layoutInfo.llBuyBack.onThrottleClick(500L) {
            handleTab(2)
        }
        // Guarded inside, so calling it again does not add a second fragment.
        addRecommendFragment()

        binding.layoutShipping.tvAddAddress.onThrottleClick(500L) {
            // Address id -1 together with is_edit false asks the address screen for a new entry.
            // The result comes back through addAddressLauncher, which refreshes the freight.
            addAddressLauncher.launch(
                Intent(this@NewProductDetailActivity, AddOrEditAddressActivity::class.java)
                    .putExtra("address_id", -1)
                    .putExtra("is_edit", false)
            )
        }

        // The shipping row and the warehouse notice open the same dialog, which does nothing until
        // freight has loaded.
        binding.layoutShipping.clShippingFee.onThrottleClick(500L) {
            showShippingFeeDialog()
        }
        binding.clWarehouseOut.onThrottleClick(500L) {
            showShippingFeeDialog()
        }

        binding.layoutProductBundle.clProductBundle.onThrottleClick(500L) {
            // Opens with an empty id when no bundle deal has been received yet.
            BundleDealsActivity.start(
                this@NewProductDetailActivity,
                bundleDeal?.bundledDealId?.toString() ?: ""
            )
        }
    }

    fun registerLaunchers() {
        // Each launcher routes its result to one handler. Only an OK result changes anything, and
        // every other result is ignored by those handlers.
        videoResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onVideoResult(result) }
        // A new address may change shipping, so an OK result here only asks the view model to
        // refresh the freight.
        addAddressLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onCartRefreshResult(this, result) }
        selectAddressLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onAddressSelected(this, result) }
        // An OK result from the launched screen reloads the page through initData.
        refreshLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onRefreshResult(this, result) }
    }

    private fun onVideoResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.getIntExtra("video_pos_in_list", -1)
            result.data?.getStringExtra("video_tag")
        }
    }

    /**
     * Called after the add-address screen returns. It refreshes freight without reloading the
     * product.
     */
    private fun onCartRefreshResult(activity: NewProductDetailActivity, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            productViewModel.refreshFreight()
        }
    }

    private fun onAddressSelected(activity: NewProductDetailActivity, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The chosen address is stored in the view model before the refresh, so the freight is
            // worked out for it. A result with no address extra stores null.
            val selectedAddress = result.data?.getParcelableExtra<Address>("address")
            productViewModel.setAddress(selectedAddress)
            productViewModel.refreshFreight()
        }
    }

    private fun onRefreshResult(activity: NewProductDetailActivity, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Reloads config and restarts the bundle collector, as a retry or bus event does.
            activity.initData()
        }
    }

    private fun observeDetail() {
        lifecycleScope.launch {
            observeData()
        }
    }

    private suspend fun observeData() {
        productViewModel.uiState.collect { state ->
            state.productDetail?.let { setProduct(it) }
        }
    }

    /**
     * Builds four tabs in a fixed order: product (1), reviews (2), details (3) and recommendations
     * (4). The section id is kept in each view's tag so that clicks and highlighting can find it
     * again.
     */
    fun buildSectionTabs() {
        val sections: MutableList<DetailSectionEntity> = mutableListOf()
        sections.add(DetailSectionEntity(1, getString(R.string.section_product)))
        sections.add(DetailSectionEntity(2, getString(R.string.section_reviews)))
        sections.add(DetailSectionEntity(3, getString(R.string.section_details)))
        sections.add(DetailSectionEntity(4, getString(R.string.section_recommend)))

        for (section in sections) {
            val inflater = LayoutInflater.from(getActivityContext())
            // Inflated without a parent, so the layout params built below are what size the tab.
            val tabView = inflater.inflate(R.layout.item_detail_section, null)
            val tvName = tabView.findViewById<TextView>(R.id.tv_section_name)
            tvName.text = section.sectionName
            tabView.tag = section
            // Width 0 with weight 1 shares the row equally between the four tabs. Each tab is 36dp
            // tall with a 20dp left margin.
            val layoutParams =
                LinearLayout.LayoutParams(
                    0,
                    ScreenUtils.dp2px(getActivityContext(), 36),
                    1f
                )
            layoutParams.leftMargin = ScreenUtils.dp2px(getActivityContext(), 20)
            binding.llSection.addView(tabView, layoutParams)
            // Double taps are dropped. The clicked tab is highlighted at once, and then the app
            // bar is scrolled to that section.
            tabView.setOnClickListener { v: View ->
                if (ClickDebouncer.isDoubleClick(v)) return@setOnClickListener
                val entity = tabView.tag as DetailSectionEntity
                highlightSection(entity.sectionId)
                scrollToSection(entity.sectionId)
            }
        }

        // Marks the product tab at startup. This works because currentSectionId starts at 0.
        highlightSection(1)
    }

    fun highlightSection(sectionId: Int) {
        // Skipping an unchanged id matters because the app-bar listener calls this on every scroll
        // step.
        if (currentSectionId == sectionId) return

        currentSectionId = sectionId

        // Restyles every tab: the chosen one gets the title color, bold text and a visible
        // indicator, and the others get the unfocused color, normal text and a hidden indicator.
        for (i in 0 until binding.llSection.childCount) {
            val tabView = binding.llSection.getChildAt(i)
            val entity = tabView.tag as DetailSectionEntity
            val tvName = tabView.findViewById<TextView>(R.id.tv_section_name)
            val indicator = tabView.findViewById<ImageView>(R.id.iv_section_indicator)

            if (entity.sectionId == sectionId) {
                tvName.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black_title))
                tvName.setTypeface(Typeface.DEFAULT_BOLD)
                indicator.visibility = View.VISIBLE
            } else {
                tvName.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.nonfocused_text))
                tvName.setTypeface(Typeface.DEFAULT)
                indicator.visibility = View.GONE
            }
        }
    }

    // Sections: 1 product, 2 reviews, 3 details, 4 recommendations
    fun scrollToSection(sectionId: Int) {
        AppLogger.d("my debug:: scroll to section->$sectionId")
        // Each offset is the negated distance from the top of the layout to the section, minus the
        // status bar, toolbar and inset heights. For example, a review block at top 1200 with
        // heights 72, 144 and 72 gives setScroll(-912).
        when (sectionId) {
            1 -> {
                // Offset 0 is the fully expanded header, so the header toolbar look and status bar
                // fit are restored right away.
                setScroll(binding.appbarLayout, 0)
                setStatusBarFitWindow(false)
                setToolbarMode(1)
                recommendFragment?.scrollToTop()
            }

            2 -> {
                setScroll(
                    binding.appbarLayout,
                    -(binding.layoutReview.clReview.top - statusBarHeight - toolBarHeight - topOffset)
                )
                recommendFragment?.scrollToTop()
            }

            3 -> {
                setScroll(
                    binding.appbarLayout,
                    -(binding.llProductDetail.top - statusBarHeight - toolBarHeight - topOffset)
                )
                recommendFragment?.scrollToTop()
            }

            // Recommendations lie below the app bar, so this uses the whole scroll range minus the
            // three heights instead of a child's top.
            4 -> {
                setScroll(
                    binding.appbarLayout,
                    -binding.appbarLayout.totalScrollRange + statusBarHeight + toolBarHeight + topOffset
                )
                recommendFragment?.scrollToTop()
            }
        }
    }

    /**
     * Type 1 is the expanded look: mode 4, no title and no section bar. Any other value gives mode
     * 3 with the title and the section tabs.
     */
    fun setToolbarMode(type: Int) {
        if (type == 1) {
            binding.toolBar.setMode(4)
            binding.toolBar.setTitleVisible(false)
            binding.sectionBar.visibility = View.GONE
        } else {
            binding.toolBar.setMode(3)
            binding.toolBar.setTitleVisible(true)
            binding.sectionBar.visibility = View.VISIBLE
        }
    }

    fun getProductBundle() {
        lifecycleScope.launch {
            // Each emitted value replaces the stored deal and shows or hides the bundle row.
            productViewModel.bundleDealFlow().collect { bundle ->
                bindBundleDeal(bundle)
            }
        }
    }


    private fun bindBundleDeal(bundle: BundleDealBean?) {
        // Stored even when null, so a later click sends an empty id.
        bundleDeal = bundle
        if (bundle == null) {
            binding.layoutProductBundle.clProductBundle.setVisibility(View.GONE)
            return
        }

        binding.layoutProductBundle.clProductBundle.setVisibility(View.VISIBLE)
    }

    /**
     * Redraws the whole page from one detail. It runs for each loaded state and again after every
     * SKU change, so most steps here are idempotent and the one-time work is guarded by imageUrls
     * and contentLoaded. A non-null selectedSku argument takes precedence, except in coin or
     * lucky-draw mode with a set SKU id.
     */
    fun setProduct(productDetail: ProductDetailEntity, selectedSku: ProductSku? = null) {
        startRecord(
            "0",
            productDetail.pro?.proId.toString(),
            productDetail.pro?.productClassId ?: "",
            productViewModel.uiState.value.from
        )

        // Product info
        binding.layoutInfo.clInfo.visibility = if (productViewModel.uiState.value.useType != 3
            && productViewModel.uiState.value.useType != 4
        ) View.VISIBLE else View.GONE

        // Bottom bar
        binding.submitBar.visibility = if (productViewModel.uiState.value.useType != 3
            && productViewModel.uiState.value.useType != 4
        ) View.VISIBLE else View.GONE

        // Coin redemption
        binding.layoutCoins.clCoins.visibility =
            if (productViewModel.uiState.value.useType == 3) View.VISIBLE else View.GONE
        // The coin blocks appear only for use type 3, and the lucky-draw blocks only for type 4.
        // Info and the submit bar are hidden for both.
        binding.layoutCoinsBottom.clCoinsBottom.visibility =
            if (productViewModel.uiState.value.useType == 3) View.VISIBLE else View.GONE

        // Lucky draw
        binding.layoutLuckyDraw.clLuckyDraw.visibility =
            if (productViewModel.uiState.value.useType == 4) View.VISIBLE else View.GONE
        binding.layoutLuckyDrawBottom.clLuckyDrawBottom.visibility =
            if (productViewModel.uiState.value.useType == 4) View.VISIBLE else View.GONE

        // Coin mode looks up the SKU whose cid equals the requested SKU id. If there is none, it
        // falls back to the same default pick used in the normal mode.
        if (productViewModel.uiState.value.useType == 3) {
            var sku: ProductSku? = null

            if (productDetail.skuBeanList != null) {
                for (productSku in productDetail.skuBeanList) {
                    // The null check on skuId comes first, so a missing id never matches. The id
                    // is then compared with 0 substituted.
                    if (productViewModel.uiState.value.skuId != null &&
                        productSku.cid
                            .equals(productViewModel.uiState.value.skuId ?: 0)
                    ) {
                        sku = productSku
                        break
                    }
                }
            }

            if (sku == null) {
                sku = pickDefaultSku(productDetail)
            }
            // Fills the coin header from the chosen SKU. The attribute name and price can be null
            // when the product has no SKUs.
            binding.layoutCoins.tvName.text = productDetail.pro?.name
            binding.layoutCoins.tvAttrName.text = sku?.coinMarketAttrName
            val price = sku?.coinSellingPrice
            // With no selling price, only the coin price shows. Otherwise both are joined with
            // "+", so coinPrice 200 with a selling price of 5000 becomes "200+" followed by the
            // formatted 5000.
            if (price == null || price == 0) {
                binding.layoutCoins.tvPrice.text = sku?.coinPrice.toString()
            } else {
                binding.layoutCoins.tvPrice.text =
                    sku!!.coinPrice.toString() + "+" + PriceFormatter.formatAmount(price)
            }
            binding.layoutCoins.tvDesc.text = productDetail.coinMarketDescription
            binding.layoutCoins.tvDesc.visibility =
                if (!productDetail.coinMarketDescription.isNullOrEmpty()) View.VISIBLE else View.GONE

            // The bottom bar repeats the same coin-price text as the header.
            if (price == null || price == 0) {
                binding.layoutCoinsBottom.tvCoinPrice.text = sku?.coinPrice.toString()
            } else {
                binding.layoutCoinsBottom.tvCoinPrice.text =
                    sku!!.coinPrice.toString() + "+" + PriceFormatter.formatAmount(price)
            }

            // Redeem button is disabled when the sku is closed, sold out or over its limit
            if (sku?.coinMarketStatus == 0 || sku?.count == 0 || sku?.limitNum == 0) {
                // The redeem button looks disabled when the SKU is closed (status 0), sold out
                // (count 0) or at its limit (limitNum 0). Only the background changes here, and
                // the click still reaches onRedeemResult.
                binding.layoutCoinsBottom.tvRedeem.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_redeem_disable)
            } else {
                binding.layoutCoinsBottom.tvRedeem.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_redeem_enable)
            }

            // Warehouses that still report stock. When freight has loaded and this list is empty,
            // nothing can ship.
            val stockExpressList = productViewModel.uiState.value.freight
                ?.warehouseExpressList
                ?.filter { it.hasStock }
            // These blocking dialogs appear only for single-SKU products. Sold out is checked
            // first and needs loaded freight with no stocked warehouse, then closed status, then
            // the limit.
            if (productDetail.skuBeanList?.size == 1 && sku?.count == 0
                && productViewModel.uiState.value.freight != null
                && stockExpressList.isNullOrEmpty()
            ) {
                NewCommonDialog.createSoldOutDialog(this) {
                    // Confirming returns result 1001 together with the SKU id and closes the page.
                    // 1002 and 1003 below follow the same pattern for the unavailable and limit
                    // cases.
                    if (productViewModel.uiState.value.productDetail?.skuBeanList?.size!! == 1) {
                        setResult(1001, Intent().putExtra("SKU_ID", sku!!.cid))
                        finish()
                    }
                }.show()
            } else if (productDetail.skuBeanList?.size == 1 && sku?.coinMarketStatus == 0) {
                NewCommonDialog.createUnavailableDialog(this) {
                    if (productViewModel.uiState.value.productDetail?.skuBeanList?.size!! == 1) {
                        setResult(1002, Intent().putExtra("SKU_ID", sku!!.cid))
                        finish()
                    }
                }.show()
            } else if (productDetail.skuBeanList?.size == 1 && sku?.limitNum == 0) {
                NewCommonDialog.createLimitReachedDialog(this) {
                    if (productViewModel.uiState.value.productDetail?.skuBeanList?.size!! == 1) {
                        setResult(1003, Intent().putExtra("SKU_ID", sku!!.cid))
                        finish()
                    }
                }.show()
            }
        }

        // Lucky-draw mode shows the current price, the struck-through original price and the name.
        // A missing price is formatted as 0.
        if (productViewModel.uiState.value.useType == 4) {
            binding.layoutLuckyDraw.tvPrice.text =
                PriceFormatter.formatPrice(productDetail.pro?.price ?: 0L)
            binding.layoutLuckyDraw.tvOriginPrice.getPaint()
                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
            binding.layoutLuckyDraw.tvOriginPrice.text =
                PriceFormatter.formatPrice((productDetail.pro?.yprice ?: 0).toLong())
            binding.layoutLuckyDraw.tvName.text = productDetail.pro?.name

            // The prize's valid time is put into the lottery_valid_time string and wrapped in
            // parentheses.
            binding.layoutLuckyDrawBottom.tvValidTime.text =
                "(" + getString(
                    R.string.lottery_valid_time,
                    productDetail.lotteryPrize?.validTime
                ) + ")"
        }

        // Task coins
        binding.tvTaskCoins.text = "+" + productDetail.taskCoins
        // The coin badge is hidden when taskCoins is null or empty, so its "+" text is never seen
        // in that case.
        binding.clGetCoins.visibility =
            if (productDetail.taskCoins.isNullOrEmpty()) View.GONE else View.VISIBLE


        productDetail.pro?.let { data ->

            // Images (only once)
            if (imageUrls.isEmpty()) {
                // A product without images still gets one empty entry, so the banner always has at
                // least one page.
                if (!data.imgArr.isNullOrEmpty()) {
                    imageUrls.addAll(data.imgArr!!)
                } else {
                    imageUrls.add("")
                }
                setProductImage(imageUrls)
            }

            // Sold text
            binding.layoutInfo.tvSold.text = formatSoldCount(data.volume)

            // Title
            binding.layoutInfo.tvProductName.text = data.name


            // The limit price is always written here; limitPurchaseLayout below decides whether it
            // is shown.
            binding.layoutInfo.tvLimitPrice.text = PriceFormatter.formatPrice(
                data.limitPrice.toLong()
            )

            // Left unchanged when there is no welfare price.
            if (data.welfarePrice != null) {
                binding.layoutInfo.tvWelfarePrice.text =
                    PriceFormatter.formatAmount(data.welfarePrice)
            }

            // Price logic
            val isLimit = productDetail.isLimit
            // isLimit and isNewUserWelfare both come from the detail and decide which of the three
            // price rows is visible.
            val isNewUserWelfare = productDetail.isNewUserWelfare

            val computedPrice = data.computedPrice

            // Pick SKU
            this.selectedSku = resolveSku(productDetail, selectedSku)

            // Coupon price
            val couponPrice = if (
                Const.loginState.value &&
                this.selectedSku != null
            ) {
                // The coupon price is used only for a logged-in user with a resolved SKU.
                // Otherwise it is 0, which turns the coupon row off and the plain final price on.
                this.selectedSku!!.minCouponPrice
            } else {
                0
            }

            // ---- Price after discount
            binding.layoutInfo.couponPriceTxt.text =
                PriceFormatter.formatPrice(couponPrice.toLong())

            // The coupon row is hidden when there is no coupon price, or when a limit or welfare
            // price takes over.
            binding.layoutInfo.couponPriceTxt.visibility =
                if (couponPrice == 0 || isLimit || isNewUserWelfare)
                    View.GONE else View.VISIBLE

            // ---- Final price
            binding.layoutInfo.discountPriceTxt.text =
                PriceFormatter.formatPrice(computedPrice.toLong())

            // The final computed price shows only when no coupon price applies, so exactly one of
            // the two is visible.
            binding.layoutInfo.discountPriceTxt.visibility =
                if (couponPrice == 0) View.VISIBLE else View.GONE

            // ---- Original price
            binding.layoutInfo.originPriceTxt.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            binding.layoutInfo.originPriceTxt.text =
                PriceFormatter.formatPrice(data.yprice.toLong())

            // The struck-through price is hidden only when it equals the computed price and no
            // coupon applies.
            binding.layoutInfo.originPriceTxt.visibility =
                if (data.yprice == computedPrice && couponPrice == 0)
                    View.GONE else View.VISIBLE

            // ---- New user welfare
            binding.layoutInfo.newUserWelfareLayout.visibility =
                if (isNewUserWelfare) View.VISIBLE else View.GONE

            // ---- Only limit
            binding.layoutInfo.limitPurchaseLayout.visibility =
                if (isLimit && !isNewUserWelfare) View.VISIBLE else View.GONE

            // Original price row only when neither special price row is shown
            binding.layoutInfo.originPriceLayout.visibility =
                if (binding.layoutInfo.limitPurchaseLayout.visibility != View.VISIBLE &&
                    binding.layoutInfo.newUserWelfareLayout.visibility != View.VISIBLE
                ) View.VISIBLE else View.GONE

            // Price the buyer actually pays
            var payPrice = couponPrice.toLong()
            // The paid price is the limit price when limited, the welfare price (0 if missing) for
            // new-user welfare, and otherwise the coupon price, or the computed price when the
            // coupon price is 0.
            if (isLimit) {
                payPrice = data.limitPrice.toLong()
            } else if (!isNewUserWelfare) {
                if (couponPrice == 0) {
                    payPrice = computedPrice.toLong()
                }
            } else {
                payPrice = data.welfarePrice?.toLong() ?: 0L
            }

            // Reward tip when the buy-back coins exceed half of the price
            if (data.buyBack != null && data.buyBack!! > payPrice / 100 * 50) {
                // The reward notice shows only when the buy-back coins exceed half the paid price,
                // using whole-number division: for 12345, 12345/100*50 gives 6150, so 7000 coins
                // qualify. It stays hidden while the warehouse notice is visible, and in coin or
                // lucky-draw mode.
                if (binding.clWarehouseOut.visibility == View.VISIBLE) {
                    binding.clRewardCoins.visibility = View.GONE
                } else {
                    binding.clRewardCoins.visibility =
                        if (productViewModel.uiState.value.useType != 3
                            && productViewModel.uiState.value.useType != 4
                        ) View.VISIBLE else View.GONE
                }
                // Both values are colored by finding their first occurrence in the formatted tip.
                // This assumes each value appears in the tip text.
                val priceText = PriceFormatter.formatPrice(payPrice)
                val buyBackText = data.buyBack.toString()
                val tip = getString(R.string.buy_back_tip, priceText, buyBackText)
                val spannable = SpannableString(tip)
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_title)),
                    tip.indexOf(priceText),
                    tip.indexOf(priceText) + priceText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_title)),
                    tip.indexOf(buyBackText),
                    tip.indexOf(buyBackText) + buyBackText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvRewardCoins.text = spannable
            }

            // The WebView is loaded on the first non-empty description only. An empty description
            // hides the whole detail section instead.
            if (!data.content.isNullOrEmpty()) {
                if (!contentLoaded) {
                    loadContentWebView(data.content)
                }
                contentLoaded = true
            } else {
                binding.llProductDetail.visibility = View.GONE
            }

            // Share / buy-back coin area
            if (this.selectedSku?.buyBack != null && this.selectedSku?.buyBack!! > 0
                && this.selectedSku?.shareBack != null && this.selectedSku?.shareBack!! > 0
            ) {
                // Both coin values positive shows buy-back and share-back together. Buy-back alone
                // hides the share-back part. With no buy-back, the coin area is hidden and the
                // plain share icon returns.
                binding.layoutInfo.clShare.visible()
                binding.layoutInfo.llZensaNexCoin.visible()
                binding.layoutInfo.tvBuyBackCoins.text = this.selectedSku?.buyBack.toString()
                binding.layoutInfo.tvShareBackCoins.text = this.selectedSku?.shareBack.toString()
                binding.layoutInfo.tvShareTip.text = getString(R.string.share_earn_coins)
                binding.layoutInfo.ivShare.gone()
            } else if (this.selectedSku?.buyBack != null && this.selectedSku?.buyBack!! > 0) {
                binding.layoutInfo.clShare.visible()
                binding.layoutInfo.llZensaNexCoin.gone()
                binding.layoutInfo.tvBuyBackCoins.text = this.selectedSku?.buyBack.toString()
                binding.layoutInfo.tvShareTip.text = getString(R.string.buy_earn_coins)
                binding.layoutInfo.ivShare.gone()
            } else {
                binding.layoutInfo.clShare.gone()
                binding.layoutInfo.ivShare.visible()
            }
        }

        // Rating
        val totalScore = productDetail.score
        // The score is shown both as stars and as text.
        binding.layoutInfo.scoreView.setScore(totalScore.toFloat())
        binding.layoutInfo.tvScore.setText(totalScore.toString())

        // These run after selectedSku is assigned above: setProductOption reads it for the
        // thumbnail border, and updateStockStatus reads the view model's current detail.
        setProductOption(productDetail)
        setProductComments(productDetail)
        updateStockStatus()

        // Opens the buy-now dialog once, on the first render where the product is neither off
        // shelf nor at zero stock. The flag is cleared first because later renders after SKU
        // changes call this method again.
        if (this.buyNowFlag && !isOutOfStock()) {
            this.buyNowFlag = false
            handleTab(2)
        }
    }

    /**
     * Returns the SKU that the page prices and highlights for one render.
     */
    private fun resolveSku(
        productDetail: ProductDetailEntity,
        selectedSku: ProductSku?
    ): ProductSku? {
        // In coin (3) and lucky-draw (4) modes with a set SKU id, the SKU is looked up by cid in
        // the view model's current detail. This returns the match, or null when none matches, and
        // ignores the passed SKU.
        if (productViewModel.uiState.value.useType == 3
            && productViewModel.uiState.value.skuId != 0
        ) {
            return productViewModel.uiState.value.productDetail?.skuBeanList
                ?.firstOrNull { it.cid == productViewModel.uiState.value.skuId }
        }

        if (productViewModel.uiState.value.useType == 4
            && productViewModel.uiState.value.skuId != 0
        ) {
            return productViewModel.uiState.value.productDetail?.skuBeanList
                ?.firstOrNull { it.cid == productViewModel.uiState.value.skuId }
        }

        // Otherwise the SKU chosen in the selector wins, and the default pick is used only when
        // none is given.
        return selectedSku ?: pickDefaultSku(productDetail)
    }

    /**
     * Picks the in-stock SKU with the lowest coupon price, and falls back to the lowest plain
     * price when that winner has no coupon price. Example: A (count 0), B (count 3, coupon 500)
     * and C (count 2, coupon 400) give B first, then C. Since 400 is not 0, C is returned.
     */
    fun pickDefaultSku(
        productDetail: ProductDetailEntity
    ): ProductSku? {

        val list = productDetail.skuBeanList
        // Null or empty lists return null, so callers must handle a missing SKU.
        if (list.isNullOrEmpty()) return null

        // first available
        var sku = list[0]
        // Starts from the first entry, so when every count is 0 the first SKU is returned
        // unchanged by all three passes.
        for (item: ProductSku in list) {
            if (item.count > 0) {
                sku = item
                break
            }
        }

        // lowest coupon price
        for (item: ProductSku in list) {
            // Only in-stock items replace the current pick, and a strict less-than keeps the
            // earlier item on ties.
            if (item.count > 0 &&
                item.minCouponPrice < sku.minCouponPrice
            ) {
                sku = item
            }
        }

        // fallback: lowest price
        if (sku.minCouponPrice == 0) {
            // Applied only when the coupon winner's price is 0, and then only to in-stock items
            // with a lower price.
            for (item: ProductSku in list) {
                if (item.count > 0 &&
                    item.price < sku.price
                ) {
                    sku = item
                }
            }
        }

        return sku
    }

    /**
     * Finds the first attribute map whose entry under name equals value and returns that map's
     * "Pic" entry. For example, name "Color" and value "Red" match a map holding "Color" to "Red".
     * Returns null when no map matches or the match has no picture.
     */
    fun findAttrPic(name: String, value: String, attributeList: List<Map<String, Any?>>): String? {
        for (map in attributeList) {
            if (map.containsKey(name) && StringUtils.equals(map[name] as String?, value)) {
                return map["Pic"] as String?
            }
        }
        return null
    }

    fun formatSoldCount(volume: Int): String {
        // Below 1000 the exact count is shown. From 1000 to 9999 the count is passed to
        // formatThousands in thousands, so 2500 becomes formatThousands(2.5) followed by " Sold".
        // From 10000 upwards the fixed "10k+ Sold" is shown.
        return when {
            volume < 1000 ->
                "$volume Sold"
            volume < 10000 ->
                PriceFormatter.formatThousands(volume / 1000.0) + " Sold"
            else ->
                "10k+ Sold"
        }
    }

    /**
     * The single banner view, created in initView. It is moved between llBanner and llBannerFull
     * and never recreated.
     */
    private lateinit var banner: NewProductDetailBanner

    fun setProductImage(imageUrls: List<String>) {
        // update the banner
        banner.setData(imageUrls)
        // Rendering always starts in the normal, non-full-screen state with the banner inside
        // llBanner.
        binding.llBannerFull.setVisibility(View.GONE)
        binding.llBannerFull.removeAllViews()
        binding.llBanner.removeAllViews()
        binding.llBanner.addView(banner)

        // add item click listener
        banner.setOnItemClick { position: Int -> onBannerItemClick(position) }

        // add close click listener
        banner.setOnCloseClick { onBannerClose() }
    }

    /**
     * A tap toggles full screen by moving the one banner view. Both containers are emptied before
     * addView, because an Android view can have only one parent at a time.
     */
    private fun onBannerItemClick(position: Int) {
        if (binding.llBannerFull.getVisibility() == View.VISIBLE) {
            // leave full screen and put the banner back in the page
            banner.setPreviewMode(false)
            binding.llBanner.removeAllViews()
            binding.llBannerFull.removeAllViews()
            binding.llBanner.addView(banner)
            binding.llBannerFull.setVisibility(View.GONE)
        } else {
            // show the banner full screen
            banner.setPreviewMode(true)
            binding.llBannerFull.setVisibility(View.VISIBLE)
            binding.llBanner.removeAllViews()
            binding.llBannerFull.removeAllViews()
            binding.llBannerFull.addView(banner)
        }
    }

    /**
     * Puts the banner back into the page, as a tap in full screen does.
     */
    private fun onBannerClose() {
        // back to normal screen
        banner.setPreviewMode(false)
        binding.llBanner.removeAllViews()
        binding.llBannerFull.removeAllViews()
        binding.llBanner.addView(banner)
        binding.llBannerFull.setVisibility(View.GONE)
    }

    fun setProductOption(productDetailEntity: ProductDetailEntity) {
        // Replaced on every render. Which SKU mode opens depends on the current use type.
        binding.layoutOption.clOption.setOnClickListener { v -> onOptionClick(this@NewProductDetailActivity, v) }


        binding.layoutOption.tvSizeGuide.onThrottleClick(500L) {
            sizeGuideDialog?.show()
        }


        // The specification is read from the view model at click time and passed to the dialog as
        // JSON.
        binding.layoutOption.clSpecification.onThrottleClick(500L) {
            val json = Gson().toJson(
                productViewModel.uiState.value.productDetail?.specification
            )
            val dialog = SpecificationDialogFragment.newInstance(json)
            dialog.show(supportFragmentManager, "SpecificationDialogFragment")
        }

        // Seven thumbnails per row with 9dp gaps and 12dp side padding
        val itemWidth = (ScreenUtils.getScreenWidth(getActivityContext())
                - ScreenUtils.dp2px(getActivityContext(), 9) * 6
                - ScreenUtils.dp2px(getActivityContext(), 12) * 2) / 7
        val itemHeight = itemWidth * 938 / 750

        val attrList: MutableList<String?> = mutableListOf()
        // The old thumbnails are cleared because this runs on every render.
        binding.layoutOption.llAttrImages.removeAllViews()
        val productAttrList = productDetailEntity.attrList
        if (productAttrList != null) {
            for (i in productAttrList.indices) {
                val attributeItem = productAttrList.get(i)


                // Each attribute adds "count name" to the summary, for example "3 Color", and
                // these entries are joined with commas below.
                attrList.add(
                    "${attributeItem.attr?.size} ${attributeItem.attrName}"
                )

                // Thumbnails only for the first attribute
                if (i == 0) {
                    // Only the first attribute gets thumbnails, and at most seven of them; each
                    // one after the first is offset by a 9dp gap.
                    val attrCount = attributeItem.attr?.size ?: 0
                    attributeItem.attr?.forEachIndexed { index, attr ->
                        if (index < 7) {
                            val itemView = LayoutInflater.from(getActivityContext())
                                .inflate(R.layout.item_product_attr, null)
                            val params = LinearLayout.LayoutParams(itemWidth, itemHeight)
                            if (index > 0) {
                                params.leftMargin = ScreenUtils.dp2px(getActivityContext(), 9)
                            }
                            val ivAttr = itemView.findViewById<SimpleImageView>(R.id.iv_attr)
                            val maskView = itemView.findViewById<View>(R.id.view_attr_mask)
                            val tvMore = itemView.findViewById<TextView>(R.id.tv_attr_more)
                            val pic = findAttrPic(
                                attributeItem.attrName ?: "",
                                attr.attributeValue ?: "",
                                productDetailEntity.attributeList ?: emptyList()
                            )
                            // The picture comes from the attribute map that matches this
                            // attribute's name and value. When there is none, the thumbnail keeps
                            // its default image.
                            if (StringUtils.isNotEmpty(pic)) {
                                ivAttr.setImageURI(pic)
                            }
                            // The border marks the value used by the activity's selectedSku, which
                            // setProduct has already resolved by this point.
                            val isSelected = selectedSku?.attributes?.any {
                                it.attributeId == attr.attributeId
                                        && it.attributeValId == attr.id
                            }
                            if (isSelected == true) {
                                ivAttr.setBorder(getColor(R.color.black_title))
                            }
                            // the last thumbnail shows how many more there are
                            if (attrCount > 7 && index == 6) {
                                maskView.visibility = View.VISIBLE
                                tvMore.visibility = View.VISIBLE
                                tvMore.text = "+" + (attrCount - index)
                            }
                            binding.layoutOption.llAttrImages.addView(itemView, params)
                        }
                    }
                }
            }
        }
        binding.layoutOption.tvAttrSummary.text = StringUtils.join(attrList, ",")
        val pro = productDetailEntity.pro
        // The size-guide link and its dialog exist only when the product has a size-guide image. A
        // new dialog is created on each render that has one.
        if (StringUtils.isNotEmpty(pro?.sizeGuideImg)) {
            binding.layoutOption.tvSizeGuide.visibility = View.VISIBLE
            sizeGuideDialog = HelpPopup(this)
            sizeGuideDialog!!.setImage(productDetailEntity.pro?.sizeGuideImg)
        } else {
            binding.layoutOption.tvSizeGuide.visibility = View.GONE
        }

        binding.layoutOption.tvSpecification.text = productDetailEntity.specification
            ?.map { it.name }
            ?.joinToString(", ")
        // The specification row appears only when the product has at least one specification
        // entry.
        binding.layoutOption.clSpecification.visibility =
            if (productDetailEntity.specification?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

    private fun onOptionClick(activity: NewProductDetailActivity, v: View) {
        if (ClickDebouncer.isDoubleClick(v)) {
            return
        }
        // Coin mode opens the selector in mode 6 and lucky-draw mode in mode 7; every other use
        // type uses mode 4. This path checks login but not the address.
        when (productViewModel.uiState.value.useType) {
            3 -> requireLoginForSkuSelection(6)
            4 -> requireLoginForSkuSelection(7)
            else -> requireLoginForSkuSelection(4)
        }
    }

    fun setProductComments(productDetail: ProductDetailEntity) {
        val totalComments = productDetail.commentsTotal
        // With no reviews, the empty view replaces the list and the view-all link is hidden. The
        // title still shows the count.
        if (totalComments == 0) {
            binding.layoutReview.tvNoReview.visibility = View.VISIBLE
            binding.layoutReview.rvReview.visibility = View.GONE
            binding.layoutReview.viewAllTxt.gone()
            binding.layoutReview.tvReviewTitle.text = resources?.getString(R.string.reviews) +
                    "(" + productDetail
                .commentsTotal + ")"
            return
        }
        binding.layoutReview.viewAllTxt.visible()
        binding.layoutReview.tvNoReview.visibility = View.GONE
        binding.layoutReview.rvReview.visibility = View.VISIBLE
        binding.layoutReview.tvReviewTitle.text = resources?.getString(R.string.reviews) +
                "(" + productDetail
            .commentsTotal + ")"

        // A new adapter is built on every render, so the list always shows this detail's comments
        // only.
        val adapter = ReviewAdapter(getActivityContext())
        adapter.setShowDetails(false)
        binding.layoutReview.rvReview.adapter = adapter
        binding.layoutReview.rvReview.layoutManager =
            LinearLayoutManager(getActivityContext(), LinearLayoutManager.VERTICAL, false)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.view_divider)
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable)
        }
        // The divider is added only once, because this method runs again on each render of the
        // same RecyclerView.
        if (binding.layoutReview.rvReview.itemDecorationCount == 0) {
            binding.layoutReview.rvReview.addItemDecoration(divider)
        }

        adapter.addItem(productDetail.comments)
        // Four review images fit in the width left after 64dp of padding, with a 7:9 aspect. On a
        // 1080px screen at 3x this is (1080-192)/4 = 222 wide and 285 tall.
        val imgWidth = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(
            getActivityContext(),
            32 * 2
        )) / 4
        adapter.setImageSize(imgWidth, imgWidth * 9 / 7)
        adapter.notifyDataSetChanged()

        val productId = productViewModel.uiState.value.productId
        // Comment clicks open the full review list only when the product id is known.
        if (productId != null) {
            adapter.setOnCommentClickListener { _ ->
                ProductReviewActivity.start(
                    getActivityContext(), ProductReviewActivity::class.java,
                    productDetail.score,
                    productId
                )
            }
        }
    }

    /**
     * Uses the view model's current detail, not the one passed to setProduct, and does nothing
     * until that detail exists.
     */
    fun updateStockStatus() {
        val productDetail = productViewModel.uiState.value.productDetail ?: return

        // Both buy buttons are turned off while the product is off shelf or at zero stock, using
        // the same test as isOutOfStock.
        binding.submitBar.setAddCartEnable(!isOutOfStock())
        binding.submitBar.setBuyNowEnable(!isOutOfStock())

        // Status "3" shows the off-shelf banner. A stock of 0 shows the sold-out banner and also
        // hides the shipping-fee row. Otherwise no banner is shown.
        if (StringUtils.equals(productDetail.pro?.status, "3")) {
            binding.productStatusLayout.visibility = View.VISIBLE
            binding.tvProductStatus.setText(R.string.product_off_shelf)
            binding.ivProductNotice.gone()
            binding.productStatusLayout.setBackgroundColor(
                ContextCompat.getColor(getActivityContext(), R.color.brand_primary)
            )
        } else if (productDetail.pro?.num == 0) {
            binding.productStatusLayout.visibility = View.VISIBLE
            binding.tvProductStatus.setText(R.string.product_sold_out)
            binding.productStatusLayout.setBackgroundColor(
                ContextCompat.getColor(getActivityContext(), R.color.brand_primary)
            )
            binding.ivProductNotice.gone()
            binding.layoutShipping.clShippingFee.gone()
        } else {
            binding.productStatusLayout.visibility = View.GONE
        }

        // The reward-coin notice never shows together with a status banner.
        if (binding.productStatusLayout.visibility == View.VISIBLE) {
            binding.clRewardCoins.visibility = View.GONE
        }
    }

    /**
     * The entry for the purchase buttons: the login result is passed to handleLoginResult, which
     * also requires an address.
     */
    private fun handleTab(tabIndex: Int) {
        GlobalHandler.getInstance()?.checkLogin { ok ->
            handleLoginResult(
                this@NewProductDetailActivity,
                tabIndex,
                ok
            )
        }
    }

    /**
     * Retry reloads exactly as a bus event does.
     */
    private fun onRetry(activity: NewProductDetailActivity) {
        activity.initData()
    }

    private fun onAppBarOffsetChanged(
        activity: NewProductDetailActivity,
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        // AppBarLayout reports 0 when the header is fully expanded and negative values as it
        // collapses, so any non-zero value means the page has been scrolled.
        val scrollRange: Int = abs(verticalOffset)
        if (scrollRange > 0) {
            binding.space.visible()
            // When scrolled, the spacer shows, the status bar uses dark-content mode off, and the
            // toolbar switches to the compact look with section tabs.
            activity.statusBarOperator
                .light(false)
                .apply()

            activity.setToolbarMode(2)


            // The page position just below the toolbar. For example, an offset of -500 with
            // heights 144, 72 and 72 gives 788, which is compared with the sections' y positions.
            val totalScroll: Int = scrollRange + toolBarHeight + statusBarHeight + topOffset

            // highlight the section that is under the toolbar
            if (totalScroll < binding.layoutReview.clReview.y) {
                activity.highlightSection(1)
            } else if (totalScroll >= binding.layoutReview.clReview.y && totalScroll < binding.llProductDetail.y) {
                activity.highlightSection(2)
            } else if (totalScroll >= binding.llProductDetail.y) {
                if (totalScroll < binding.appbarLayout.totalScrollRange) {
                    activity.highlightSection(3)
                } else {
                    activity.highlightSection(4)
                }
            } else {
                activity.highlightSection(4)
            }

            // a video as first image floats once the banner is scrolled away
            if (imageUrls.isNotEmpty() && PictureMimeType.isHasVideo(
                    MediaUtils.getMimeTypeFromMediaHttpUrl(
                        imageUrls.get(0)
                    )
                )
            ) {
                if (totalScroll > binding.llBanner.y + binding.llBanner.height) {
                    NewProductDetailBusiness.showFloatVideo(activity, binding.llBanner, binding.llBannerFull, banner)
                } else {
                    NewProductDetailBusiness.dismissFloatVideo()
                }
            }
        } else {
            // Fully expanded: the spacer stays invisible but keeps its space, the status bar
            // returns to light content, and the toolbar goes back to mode 1.
            binding.space.invisible()
            activity.statusBarOperator
                .light(true)
                .apply()

            activity.setToolbarMode(1)
        }
    }

    private fun showShareDialog() {
        // The chosen share target is passed to shareProduct.
        val dlg = ShareDialog.newInstance(getString(R.string.share_to)) { entity -> shareProduct(entity) }
        dlg.show(supportFragmentManager, "shareDialog")
    }

    private fun showShippingFeeDialog() {
        // Nothing opens until freight has loaded. Inside the dialog, the address action opens the
        // address list in mode 2 with the current address id, or -1 when there is none.
        if (productViewModel.uiState.value.freight == null) return
        val dlg =
            ShippingFeeDialog.create {
                selectAddressLauncher.launch(
                    Intent(this, AddressListActivity::class.java)
                        .putExtra("mode", 2)
                        .putExtra(
                            "address_id",
                            productViewModel.uiState.value.addressId ?: -1
                        )
                )
            }
        dlg.show(supportFragmentManager, "Shipping Fee Dialog")
    }

    private fun shareProduct(shareEntity: ShareEntity) {
        // Does nothing before the detail has loaded. After this point the loading dialog is shown,
        // and share() dismisses it.
        val productDetail = productViewModel.uiState.value.productDetail ?: return
        showLoadingDialog()
        val inviteCode = Const.userInfo.value.inviteCode
        // The invite line is added only when the user has a non-empty invite code.
        val inviteText = if (!inviteCode.isNullOrEmpty()) {
            "\n" + getString(R.string.invite_code) + ": " + Const.userInfo.value.inviteCode + "\n"
        } else {
            ""
        }
        // The share text is a fixed prefix, the product name, the discount string and the
        // formatted computed price, followed by the optional invite line.
        val description = "Acme Mart " + productDetail.pro?.name + ' ' +
                getString(R.string.share_discount, productDetail.realDiscountStr) + ' ' +
                getString(
                    R.string.share_price,
                    PriceFormatter.formatAmount(productDetail.pro?.computedPrice)
                ) + inviteText
        val firstImage = productDetail.pro?.firstImage
        // A product with a first image shares through a generated image. Without one, the share
        // runs with no local or remote image.
        if (!firstImage.isNullOrEmpty()) {
            generateProductShareImg(firstImage) { file ->
                share(shareEntity, description, file?.absolutePath, firstImage)
            }
        } else {
            share(shareEntity, description, null, null)
        }
    }

    private fun share(
        shareEntity: ShareEntity,
        description: String,
        localImageUrl: String?,
        productImgUrl: String?
    ) {
        val productId = productViewModel.uiState.value.productId?.toString()
        // Without a product id the share stops here, but the loading dialog is still closed.
        if (productId == null) {
            dismissLoadingDialog()
            return
        }
        // runShareFlow suspends, so the loading dialog is dismissed only after it returns.
        lifecycleScope.launch {
            runShareFlow(
                description,
                productImgUrl ?: "",
                productId,
                shareEntity,
                localImageUrl ?: ""
            )
            dismissLoadingDialog()
        }
    }

    // The share image is generated once and reused
    fun generateProductShareImg(url: String, onCallback: (File?) -> Unit) {
        // The cached file is reused only while it exists on disk. Otherwise a new image is built,
        // even though url may differ from the one used before.
        val file = shareImageFile
        if (file != null && file.exists()) {
            onCallback(shareImageFile)
            return
        }
        lifecycleScope.launch {
            // The image is built on the IO dispatcher, and the callback is switched back to the
            // main thread because it touches the UI.
            withContext(Dispatchers.IO) {
                val image = NewProductDetailBusiness.createShareImage(this@NewProductDetailActivity, url)
                // The cache is filled from the IO thread before the callback runs, so a later
                // share can reuse it.
                shareImageFile = image
                withContext(Dispatchers.Main) {
                    onCallback(image)
                }
            }
        }
    }

    private fun handleLoginResult(activity: NewProductDetailActivity, tabIndex: Int, isLogin: Boolean) {
        // Guests go straight to the login screen, with no source tracked.
        if (!isLogin) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }

        // without an address the user has to add one first
        if (!productViewModel.uiState.value.hasAddress &&
            !productViewModel.hasSelectedAddress()
        ) {
            addAddressLauncher.launch(
                Intent(this, AddOrEditAddressActivity::class.java)
                    .putExtra("address_id", -1)
                    .putExtra("is_edit", false)
            )
        } else {
            toShowSkuDialog(tabIndex)
        }
    }

    /**
     * Login-only entry used by the option row. Unlike handleTab, it skips the address check.
     */
    fun requireLoginForSkuSelection(tabIndex: Int) {
        GlobalHandler.getInstance()?.checkLogin { ok ->
            onLoginResultShowSku(this@NewProductDetailActivity, tabIndex, ok)
        }
    }

    private fun onLoginResultShowSku(activity: NewProductDetailActivity, tabIndex: Int, isLogin: Boolean) {
        if (!isLogin) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            toShowSkuDialog(tabIndex)
        }
    }

    fun toShowSkuDialog(tabIndex: Int) {
        // Does nothing until a detail exists. The product's limit, promo, group and welfare fields
        // are passed to the selector before its data.
        val detail = productViewModel.uiState.value.productDetail ?: return
        SkuSelector(this).apply {
            detail.pro?.let { pro ->
                setSourceTag(pro.sizeGuideImg)
                setLimitCount(pro.totalLimitNum)
                setPromoPrice(pro.limitPrice)
                setGroupFlag(pro.limitStatus)
                setWelfareFlag(pro.welfareStatus)
            }
            setData(
                detail.skuBeanList,
                detail.attrList,
                detail.attributeList
            )
            // The mode is the tab index from the caller (1, 2, 4, 6 or 7), and it is set before
            // the current SKU is preselected.
            showForMode(tabIndex)
            selectSku(this@NewProductDetailActivity.selectedSku)
            setListener(skuSelectionListener)
        }
    }

    /**
     * Bridges selector callbacks back to the page. Every purchase action rechecks login before
     * reaching the view model.
     */
    val skuSelectionListener = object : SkuSelector.NoOpSelectionListener() {
        override fun onSkuChanged(sku: ProductSku) {
            // Writes the new cid straight into the current state object, so that resolveSku in
            // coin and lucky-draw modes and later reads see it.
            productViewModel.uiState.value.skuId = sku.cid
            if (sku.buyBack != null && sku.buyBack!! > 0
                && sku.shareBack != null && sku.shareBack!! > 0
            ) {
                binding.layoutInfo.clShare.visible()
                binding.layoutInfo.tvBuyBackCoins.text = "" + sku.buyBack
                binding.layoutInfo.tvShareBackCoins.text = "" + sku.shareBack
                binding.layoutInfo.ivShare.gone()
            } else {
                binding.layoutInfo.clShare.gone()
                binding.layoutInfo.ivShare.visible()
            }
            // Redraws everything with the new SKU. This also overwrites the share area set just
            // above, using the same rules as setProduct.
            setProduct(productViewModel.uiState.value.productDetail!!, sku)
        }

        // The reserve action places the order through the same buyNow call as buy-now, just with a
        // different login source.
        override fun onReserve(sku: ProductSku, quantity: Int) {
            GlobalHandler.getInstance()?.checkLogin { ok ->
                onCollectNowResult(
                    this@NewProductDetailActivity, sku,
                    quantity,
                    ok
                )
            }
        }

        // Add-to-cart is tracked with the SKU, its price and the quantity before the view model
        // adds it.
        override fun onAddToCart(sku: ProductSku, quantity: Int) {
            GlobalHandler.getInstance()?.checkLogin { ok ->
                onAddCartResult(
                    this@NewProductDetailActivity, sku,
                    quantity,
                    ok
                )
            }
        }

        override fun onBuyNow(sku: ProductSku, quantity: Int) {
            GlobalHandler.getInstance()?.checkLogin { ok ->
                onBuyNowResult(
                    this@NewProductDetailActivity, sku,
                    quantity,
                    ok
                )
            }
        }

        // The exchange action goes to onRedeemResult, which checks stock, status and limit before
        // ordering.
        override fun onExchange(sku: ProductSku, quantity: Int) {
            GlobalHandler.getInstance()?.checkLogin { ok ->
                onRedeemResult(
                    sku,
                    this@NewProductDetailActivity, quantity, ok
                )
            }
        }
    }

    private fun onCollectNowResult(
        activity: NewProductDetailActivity, sku: ProductSku,
        quantity: Int, isLogin: Boolean
    ) {
        if (isLogin) {
            productViewModel.buyNow(sku.cid, quantity)
        } else {
            // Guests are sent to log in with a source label that says which action they tried.
            loginWithEventLog("Product details-collect now")
        }
    }

    private fun onAddCartResult(
        activity: NewProductDetailActivity, sku: ProductSku,
        quantity: Int, isLogin: Boolean
    ) {
        if (!isLogin) {
            loginWithEventLog("Product details-add to cart")
            return
        }
        // The original source extra is carried into the cart event, and is empty when the page was
        // opened without one.
        val from = intent.getStringExtra("extra_from") ?: ""
        val ctx = MoeApplication.getAppContext()

        // The items payload is one entry with the SKU id, name (empty when null), price and
        // quantity, serialised to JSON. An empty string is sent if serialisation returns null.
        val items = JsonUtils.toJson(
            listOf(LogProductItem(sku.cid.toString(), sku.name ?: "", sku.price, quantity))
        )
        val params = mapOf(
            "currency" to "Rp",
            "value"    to sku.price,
            "items"    to (items ?: ""),
            "from"     to from
        )

        AnalyticsTracker.logEvent(ctx, "add_to_cart", params)
        // The view model gets the cid, the SKU's wid and the quantity.
        productViewModel.addToCart(sku.cid, sku.wid, quantity)
    }

    private fun onBuyNowResult(
        activity: NewProductDetailActivity, sku: ProductSku,
        quantity: Int, isLogin: Boolean
    ) {
        if (isLogin) {
            productViewModel.buyNow(sku.cid, quantity)
        } else {
            loginWithEventLog("Product details-buy now")
        }
    }

    private fun onRedeemResult(
        sku: ProductSku,
        activity: NewProductDetailActivity, quantity: Int, isLogin: Boolean
    ) {
        if (!isLogin) {
            loginWithEventLog("Product details-redeem")
            return
        }
        // Checked in this order: zero stock gives sold out (1001); a status that is not 0 then
        // checks the limit (1003) before ordering; status 0 gives unavailable (1002). A null
        // status or null limit does not block ordering.
        if (sku.count == 0) {
            NewCommonDialog.createSoldOutDialog(this) {
                setResult(1001, Intent().putExtra("SKU_ID", sku.cid))
                finish()
            }.show()
        } else if (sku.coinMarketStatus == null || sku.coinMarketStatus != 0) {
            if (sku.limitNum != null && sku.limitNum == 0) {
                NewCommonDialog.createLimitReachedDialog(this) {
                    setResult(1003, Intent().putExtra("SKU_ID", sku.cid))
                    finish()
                }.show()
                return
            }
            productViewModel.buyNow(sku.cid, quantity)
        } else {
            NewCommonDialog.createUnavailableDialog(this) {
                setResult(1002, Intent().putExtra("SKU_ID", sku.cid))
                finish()
            }.show()
        }
    }

    /**
     * Kept so that scrollToSection can reset the list to its top, and so that addRecommendFragment
     * adds it only once.
     */
    private var recommendFragment: RecommendProductFragment? = null

    fun addRecommendFragment() {
        if (recommendFragment != null) {
            return
        }

        val fragment = RecommendProductFragment()
        recommendFragment = fragment

        val fm = supportFragmentManager

        // Adds into fl_recommend. The false flag is passed as addRecommendFragment gives it to
        // FragmentNavigator.
        FragmentNavigator.add(
            fm,
            fragment,
            R.id.fl_recommend,
            false
        )
    }

    /**
     * True when the product status is "3" or its stock is 0. It is false before a detail loads,
     * because both checks fail on null.
     */
    fun isOutOfStock(): Boolean {
        val detail = productViewModel.uiState.value.productDetail
        return StringUtils.equals(detail?.pro?.status, "3") ||
                (productViewModel.uiState.value.productDetail?.pro?.num == 0)
    }

    /**
     * Taken from WebPools. It is returned to the pool when replaced or when the screen is
     * destroyed.
     */
    private lateinit var webView: MyWebView

    fun loadContentWebView(content: String?) {
        if (content == null) return

        // A WebView already in use is returned to the pool before a new one is taken, so only one
        // is held at a time.
        if (::webView.isInitialized) {
            WebPools.getInstance().recycle(webView)
        }

        webView = WebPools.getInstance().acquireWebView(this)
        // The container is cleared so that only the newly acquired WebView is in it. Its height
        // follows the content.
        binding.flWebContainer.removeAllViews()
        binding.flWebContainer.addView(
            webView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        // Page scrolling is turned off, so the description scrolls with the whole screen.
        webView.setAllowScroll(false)

        webView.settings.setDefaultTextEncodingName("utf-8")
        webView.settings.setLoadsImagesAutomatically(true)

        // Force-dark settings exist only from API 29. The mode follows the app's dark-mode flag.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            webView.settings.setForceDark(
                if (!isDarkMode) WebSettings.FORCE_DARK_OFF
                else WebSettings.FORCE_DARK_ON
            )
        }

        // Compatibility mode lets insecure images embedded in the description still load inside
        // the page.
        webView.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)

        val textColor =
            if (!isDarkMode) "#101010" else "#ffffff"

        val backgroundColor =
            if (isDarkMode) "#262626" else "#ffffff"

        // The padding is 24/750 of the viewport width, so a 360px viewport gets 11.52px. Images
        // are stretched to full width with their height kept in proportion.
        val html = buildString {
            append("<html><head><meta name='referrer' content='no-referrer'><style>")
            append(
                " body{margin:0;padding:calc(24 * 100vw / 750);border:0;color: " + textColor +
                        ";background-color: " + backgroundColor +
                        ";} img{width: 100% !important;height:auto !important;vertical-align:top;}"
            )
            append("</style></head><body>")
            // The description's own colors are adjusted for dark mode before they are inserted
            // into the page body.
            append(HtmlColorHelper.adaptColorsForDarkMode(content))
            append("</body>")
            append("</html>")
        }

        // Loaded from a string with no base URL, so relative links in the content have nothing to
        // resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)

        webView.setScrollContainer(false)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
    }
}

/*
 * Shows a two-column product grid for a category, subcategory, activity, voucher or bundle, with a
 * horizontal subcategory strip, three sort tabs, a filter dialog and page-by-page loading. The
 * companion's start helpers put launch extras into an Intent. The screen then reads settings such
 * as ids, task data and flags from viewModel.state.value. onCreate runs initView, initObservers
 * and initData in that order. View model flows are collected by collector objects that reach back
 * into the activity through the companion's internal accessors. Paging, sort and filter fields are
 * shared mutable state: reloadProductList resets paging before fetchProductList reads the other
 * fields to build each request.
 */
package com.moe.koutlet.product.list

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListPageBinding8
import ext.getStatusBarHeight
import ext.intDpToPx
import click.setDebouncedClickListener
import prefs.ConfigPreferences
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.leo.paging_ktx.adapter.ItemPadding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.lzf.easyfloat.enums.SidePattern
import com.moe.koutlet.R
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.dialog.share.ShareDialog
import com.moe.koutlet.dialog.share.task.CommonTaskShareDialogFragment
import com.moe.koutlet.product.bundle.BundleDealsActivity
import com.moe.koutlet.product.bundle.entity.BundleDealBean
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.product.list.dialog.ProductFilterDialogFragment
import com.moe.koutlet.product.list.entity.ClassifyBean
import com.moe.koutlet.product.list.helper.ProductListShareHelper
import com.moe.koutlet.product.list.viewModel.NewProductListViewState
import com.moe.koutlet.product.list.viewModel.NewProductListViewModel
import com.moe.koutlet.search.SearchActivity
import com.moe.koutlet.util.AnalyticsUtils
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.observeFlow
import com.moe.koutlet.widget.CoinTaskFloatView
import com.moe.koutlet.widget.OnCompleteListener
import com.moe.net.ApiResponse
import com.moe.uibase.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lzf.easyfloat.EasyFloat
import adapter.ProductAdapter
import adapter.SubCategoryAdapter
import display.DisplayUtils
import stickyheader.ItemDecorationWrapper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.math.abs

/**
 * Hilt-injected activity whose paging, sort and filter fields are read at request time. To change
 * the list, the usual order is to update a field, then call reloadProductList or fetchProductList.
 */
@AndroidEntryPoint
class NewProductListActivity : Hilt_NewProductListActivity() {

    /**
     * Intent extra keys used by the start helpers, plus internal accessors that let the collectors
     * and helpers read and change private screen state.
     */
    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_ACTIVITY_ID = "extra_activity_id"
        private const val EXTRA_ACTIVITY_TYPE = "extra_activity_type"
        private const val EXTRA_CATEGORY_ID = "extra_category_id"
        private const val EXTRA_SUBCATEGORY_ID = "extra_subcategory_id"
        /**
         * Every starter that uses this key stores the Boolean isTag under it.
         */
        private const val EXTRA_TAG_ID = "extra_is_tag"
        private const val EXTRA_BUNDLE_ID = "extra_bundle_id"
        private const val EXTRA_COUPON_ID = "extra_coupon_id"
        private const val EXTRA_TASK_ID = "extra_task_id"
        private const val EXTRA_BROWSE_TIME = "extra_browse_time"
        private const val EXTRA_BROWSE_COINS = "extra_browse_coins"
        private const val EXTRA_COINS_TASK_PLACE_ORDER = "extra_coins_task_place_order"
        private const val EXTRA_COINS_TASK_SHARE = "extra_coins_task_share"
        private const val EXTRA_COINS_TASK_SHARE_COUNT = "extra_coins_task_share_count"
        private const val EXTRA_ACTIVITY_SHOW_EARN = "extra_activity_show_earn"
        private const val EXTRA_ACTIVITY_SHARE_IMG = "extra_activity_share_img"

        // Reads and writes of the screen's state for the collectors and helpers beside it.
        internal fun getBindingOf(activity: NewProductListActivity) = activity.binding
        /**
         * Returns the lateinit adapter, which exists only after initView has run in onCreate.
         */
        internal fun getProductAdapter(activity: NewProductListActivity) = activity.productAdapter
        internal fun getViewModelOf(activity: NewProductListActivity) = activity.viewModel
        internal fun getCategoryAdapterOf(activity: NewProductListActivity) = activity.categoryAdapter
        internal fun getRulesCode(activity: NewProductListActivity) = activity.rulesCode
        /**
         * rulesCode is read when the toolbar title icon is tapped, not when the toolbar is built,
         * so a later set changes what RulesDialog receives.
         */
        internal fun setRulesCode(activity: NewProductListActivity, rulesCode: String?) {
            activity.rulesCode = rulesCode
        }
        internal fun getClassifyList(activity: NewProductListActivity) = activity.classifyList
        /**
         * A null list is stored as empty, so the filter dialog always gets a list to serialize.
         */
        internal fun setClassifyList(activity: NewProductListActivity, classifyList: List<ClassifyBean>?) {
            activity.classifyList = classifyList.orEmpty()
        }
        internal fun getPageIndex(activity: NewProductListActivity) = activity.pageIndex
        /**
         * Sets the page that the next load-more increments from.
         */
        internal fun setPageIndex(activity: NewProductListActivity, pageIndex: Int) {
            activity.pageIndex = pageIndex
        }
        /**
         * isScrolling is only updated while a browse task counts as showing; otherwise it keeps
         * its last value.
         */
        internal fun isScrollingOf(activity: NewProductListActivity) = activity.isScrolling
        internal fun getCoinTaskFloatView(activity: NewProductListActivity) = activity.coinTaskFloatView
        /**
         * Goes through reloadProductList, so the request always restarts at page 1.
         */
        internal fun refreshProducts(activity: NewProductListActivity, isRefreshClassify: Boolean) =
            activity.reloadProductList(isRefreshClassify)
        /**
         * Passes a bundle deal response to showBundleDeal, which shows or hides the rule image.
         */
        internal fun handleBundleDeal(activity: NewProductListActivity, response: ApiResponse<BundleDealBean>) =
            activity.showBundleDeal(response)

        /**
         * Logs the analytics source before the null check, so a call with a null context is still
         * logged but starts nothing. activityType 2 later makes fetchProductList send the id as
         * postageActivityId instead of activityId.
         */
        fun startByActivity(
            context: Context?,
            title: String?,
            activityId: String,
            from: String? = null,
            activityType: Int = 1,
        ) {
            if (!from.isNullOrEmpty()) {
                AnalyticsUtils.logCategory(context, activityId, from)
            }
            // Without a context no Intent can be built, so the helper returns quietly.
            if (context == null) return
            Intent(context, NewProductListActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_ACTIVITY_ID, activityId)
                putExtra(EXTRA_ACTIVITY_TYPE, activityType)
                context.startActivity(this)
            }
        }

        /**
         * bundleId may be null; putExtra then stores a null String under the bundle key.
         */
        fun startByCategory(
            context: Context?,
            title: String?,
            categoryId: String,
            bundleId: String?,
            isTag: Boolean,
            from: String?
        ) {
            if (!from.isNullOrEmpty()) {
                AnalyticsUtils.logCategory(context, categoryId, from)
            }
            if (context == null) return
            Intent(context, NewProductListActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_BUNDLE_ID, bundleId)
                putExtra(EXTRA_TAG_ID, isTag)
                context.startActivity(this)
            }
        }

        /**
         * A voucher's product list: the voucher id goes in as the activity id, with the voucher
         * activity type 3.
         */
        fun startByVoucher(context: Context?, title: String?, voucherId: String, from: String?) =
            startByActivity(context, title, voucherId, from, 3)

        /**
         * shareImg defaults to "", so the share-image key is always present, even when no image
         * was given.
         */
        fun startByCategoryShare(
            context: Context?, title: String?, categoryId: String,
            isTag: Boolean, from: String? = null, shareImg: String = ""
        ) {
            if (!from.isNullOrEmpty()) {
                AnalyticsUtils.logCategory(context, categoryId, from)
            }
            if (context == null) return
            Intent(context, NewProductListActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_TAG_ID, isTag)
                putExtra(EXTRA_ACTIVITY_SHARE_IMG, shareImg)
                context.startActivity(this)
            }
        }

        /**
         * Coupon-based launch. initData reads coinsCouponId from state: any value other than 0,
         * including null, goes through fetchCoinsCouponDetail before the list loads.
         */
        fun start(context: Context?, title: String?, activityId: String, activityType: Int, coinsCouponId: Int) {
            if (context == null) return
            Intent(context, NewProductListActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_ACTIVITY_ID, activityId)
                putExtra(EXTRA_ACTIVITY_TYPE, activityType)
                putExtra(EXTRA_COUPON_ID, coinsCouponId)
                context.startActivity(this)
            }
        }

        /**
         * Browse-time task launch with activity type fixed at 1. A browseTime above 0 in state
         * lets initCoinTaskFloat create the countdown float.
         */
        fun startByTask(
            context: Context?,
            title: String?,
            activityId: String,
            taskId: Int,
            browseTime: Int,
            taskCoins: String
        ) {
            if (context == null) return
            Intent(context, NewProductListActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_ACTIVITY_ID, activityId)
                putExtra(EXTRA_ACTIVITY_TYPE, 1)
                putExtra(EXTRA_TASK_ID, taskId)
                putExtra(EXTRA_BROWSE_TIME, browseTime)
                putExtra(EXTRA_BROWSE_COINS, taskCoins)
                context.startActivity(this)
            }
        }

        /**
         * Order-placement task launch. taskId defaults to 0, and isPlaceOrder in state makes
         * initRewardFloat show a type-3 coin float and product taps open the plain detail page.
         */
        fun startBySpecificProduct(
            context: Context?, title: String?, categoryId: String?,
            subcategoryId: String?, isTag: Boolean, taskId: Int = 0,
            taskCoins: String, isPlaceOrder: Boolean, from: String? = null
        ) {
            if (!from.isNullOrEmpty()) {
                AnalyticsUtils.logCategory(context, categoryId, from)
            }
            if (context == null) return
            Intent(context, NewProductListActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_SUBCATEGORY_ID, subcategoryId)
                putExtra(EXTRA_TAG_ID, isTag)
                putExtra(EXTRA_TASK_ID, taskId)
                putExtra(EXTRA_BROWSE_COINS, taskCoins)
                putExtra(EXTRA_COINS_TASK_PLACE_ORDER, isPlaceOrder)
                context.startActivity(this)
            }
        }

        /**
         * Share-task launch. isShare in state turns on the share guide, the immersive status bar
         * and the task share dialog.
         */
        fun startByTaskShare(
            context: Context?, title: String?, categoryId: String?,
            subcategoryId: String?, taskId: Int = 0, shareCount: Int,
            isTag: Boolean, isShare: Boolean, from: String? = null
        ) {
            if (!from.isNullOrEmpty()) {
                AnalyticsUtils.logCategory(context, categoryId, from)
            }
            if (context == null) return
            Intent(context, NewProductListActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_TAG_ID, isTag)
                putExtra(EXTRA_SUBCATEGORY_ID, subcategoryId)
                putExtra(EXTRA_COINS_TASK_SHARE, isShare)
                putExtra(EXTRA_COINS_TASK_SHARE_COUNT, shareCount)
                putExtra(EXTRA_TASK_ID, taskId)
                context.startActivity(this)
            }
        }

        /**
         * Activity launch that also carries isShowEarn, which initProductAdapter passes into
         * ProductAdapter.
         */
        fun start(
            context: Context?,
            title: String?,
            activityId: String,
            activityType: Int,
            isShowEarn: Boolean,
        ) {
            if (context == null) return
            Intent(context, NewProductListActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_ACTIVITY_ID, activityId)
                putExtra(EXTRA_ACTIVITY_TYPE, activityType)
                putExtra(EXTRA_ACTIVITY_SHOW_EARN, isShowEarn)
                context.startActivity(this)
            }
        }

        /**
         * Subcategory launch; no activity id or type is put, so the activity-related extras stay
         * unset.
         */
        fun startBySubcategory(
            context: Context?, title: String?, categoryId: String?,
            subcategoryId: String?, isTag: Boolean, from: String?
        ) {
            if (!from.isNullOrEmpty()) {
                AnalyticsUtils.logCategory(context, categoryId, from)
            }
            if (context == null) return
            Intent(context, NewProductListActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_TAG_ID, isTag)
                putExtra(EXTRA_SUBCATEGORY_ID, subcategoryId)
                context.startActivity(this)
            }
        }
    }

    /**
     * Set in onCreate before any init step; every init method touches it, so none may run earlier.
     */
    internal lateinit var binding: ListPageBinding8
    private lateinit var productAdapter: ProductAdapter
    /**
     * Null until a subcategory chip is tapped. It is passed as subCategoryId when sharing.
     */
    internal var selectedCateId: Int? = null
    /**
     * Null for the Best Match tab; fetchProductList then sends "" as the order.
     */
    private var sortOrder: String? = null
    private var rulesCode: String? = null
    private var coinTaskFloatView: CoinTaskFloatView? = null
    private var isScrolling = false
    /**
     * Absolute app bar offset from the previous callback, so an unchanged offset does not scroll
     * the grid again.
     */
    private var lastScrollOffset = 0
    /**
     * True only between SCROLL_STATE_DRAGGING and SCROLL_STATE_IDLE. While it is true, app bar
     * offset changes do not scroll the grid.
     */
    private var isDragging = false
    /**
     * Measured in the guide image's post callback and added to the toolbar margin. The guide tap
     * subtracts the same value; if the guide was already shown it stays 0, so the subtraction
     * changes nothing.
     */
    private var statusBarHeight: Int = 0
    internal var totalItemCount: Int = 0

    val viewModel: NewProductListViewModel by viewModels()
    val categoryAdapter by lazy { SubCategoryAdapter() }

    /**
     * Page numbers start at 1; reloadProductList resets to 1, and each load-more adds 1.
     */
    private var pageIndex = 1
    /**
     * -1 never equals a real item count, so after a reload the first time the scroll threshold is
     * reached always triggers a fetch.
     */
    private var loadMoreItemCount = -1
    /**
     * Serialized to filterJson on every fetch. The three keys start empty until applyFilter
     * replaces the whole map.
     */
    internal var filterParams: HashMap<String, String> = hashMapOf("brand_id" to "", "min_price" to "", "max_price" to "")
    private var minPrice: String = ""
    private var maxPrice: String = ""
    /**
     * Matches the Best Match tab, which applySortTab(0) also sets during initView.
     */
    private var sortField: String = "comment_num"
    private var filterJson: String = ""
    /**
     * Only the price tab reads this. It keeps its value when another tab is picked, so returning
     * to price flips from the last direction.
     */
    private var sortDirection: String = "asc"
    internal var classifyList: List<ClassifyBean> = emptyList()

    /**
     * The status bar choice reads view model state and preferences, so it uses the same condition
     * that decides whether the share guide is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_product_list)
        if (isImmersiveStatusBar()) setStatusBarFitWindow(false) else setStatusBarColor()

        initView()
        initObservers()
        initData()
    }

    // =====================================================================================
    // Init
    // =====================================================================================

    private fun initView() {
        // initRewardFloat and initCoinTaskFloat both assign coinTaskFloatView; the later call
        // replaces the reference if both conditions hold. applySortTab(0) runs last to set the
        // default tab and log its event.
        initRewardFloat()
        initShareGuide()
        initCoinTaskFloat()
        initToolbar()
        initClickListeners()
        initListener()
        initCategoryList()
        initProductAdapter()
        applySortTab(0)
    }

    /**
     * Runs only in share mode. The guide shows until its image is tapped once; the tap stores the
     * preference flag, so later launches skip both the guide and the immersive status bar.
     */
    fun initShareGuide() {
        // Check if share guide is needed
        if (viewModel.state.value.isShare == true) {
            val prefs = ConfigPreferences.of(this, "u_config")
            val hasShown = prefs.getBoolean("k_show_category_share_guide", false)
            binding.clShareGuide.isVisible = !hasShown

            if (!hasShown) {
                setLightStatusBar()
                statusBarOperator.light(true).apply()
                // Posting defers the margin change until the view is attached, so the notch or
                // status bar height can be read. The height is added to both the guide image and
                // the toolbar top margins.
                binding.ivShareGuide.post {
                    statusBarHeight = if (DisplayUtils.hasNotch(this)) {
                        DisplayUtils.getNotchHeight(this)
                    } else {
                        getStatusBarHeight(this)
                    }
                    binding.ivShareGuide.layoutParams = (binding.ivShareGuide.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin += statusBarHeight
                    }
                    // 添加 toolbar 的 topMargin
                    binding.toolBar.layoutParams = (binding.toolBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin += statusBarHeight
                    }
                }
            }
            // Set click listener for the guide image
            binding.ivShareGuide.setDebouncedClickListener(500L) {
                // Hide guide container and mark as shown
                binding.clShareGuide.isVisible = false
                // 恢复状态栏设置
                setStatusBarColor()
                // 重置 toolbar 的 topMargin
                binding.toolBar.layoutParams = (binding.toolBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin -= statusBarHeight
                }
                ConfigPreferences.of(this, "u_config").putBoolean("k_show_category_share_guide", true)
                showTaskShareDialog()
            }
        }
    }

    /**
     * True only in share mode while the guide flag is unset. This is the same condition under
     * which initShareGuide shows the guide, so onCreate makes the status bar fit-window only then.
     */
    fun isImmersiveStatusBar(): Boolean {
        return viewModel.state.value.isShare == true &&
                !ConfigPreferences.of(this, "u_config")
                    .getBoolean("k_show_category_share_guide", false)
    }

    /**
     * Builds the grid with 10dp top and bottom spacing, 10dp start and 12dp end padding per item,
     * and two columns.
     */
    private fun initProductAdapter() {
        productAdapter = ProductAdapter(viewModel.state.value.isShowEarn)
        val spacing = 10.intDpToPx()
        binding.gridView.addItemDecoration(
            ItemDecorationWrapper(
                ItemPadding(
                    bottom = spacing,
                    start = 10.intDpToPx(),
                    end = 12.intDpToPx(),
                    top = spacing
                )
            )
        )
        binding.gridView.layoutManager = GridLayoutManager(this, 2)
        binding.gridView.adapter = productAdapter
        // In order-placement mode a tap opens the plain detail page; otherwise the bundleId from
        // state goes along. The source is "voucher" whenever activityId is non-null, and a missing
        // item sends product id 0.
        productAdapter.setOnItemClickListener { _, _, position ->
            val item = productAdapter.getItem(position)
            if (viewModel.state.value.isPlaceOrder == true) {
                NewProductDetailActivity.start(
                    this, item?.productId ?: 0,
                    if (viewModel.state.value.activityId != null) "voucher" else "category"
                )
            } else {
                NewProductDetailActivity.startWithBundleDeal(
                    this,
                    item?.productId ?: 0,
                    viewModel.state.value.bundleId,
                    if (viewModel.state.value.activityId != null) "voucher" else "category"
                )
            }
        }
    }


    /**
     * Each observer reacts to one property of the view model state.
     */
    private fun initObservers() {
        observeFlow(viewModel.state, this, NewProductListViewState::title) { title ->
            binding.toolBar.setTitle(title)
        }


        // A non-empty category id collects getCategory into CategoryListCollector. loadCategories,
        // called from initData, also collects getCategory and submits the data itself.
        observeFlow(viewModel.state, this, NewProductListViewState::categoryId) { categoryId ->
            if (!categoryId.isNullOrEmpty()) {
                lifecycleScope.launch {
                    viewModel.getCategory().collect(CategoryListCollector(this@NewProductListActivity))
                }
            }
        }
        // A subcategory id change launches the block returned by resetFilterOnSubCateChanged in
        // the lifecycle scope.
        observeFlow(viewModel.state, this, subCateIdSelector) { lifecycleScope.launch(block = resetFilterOnSubCateChanged()) }
    }

    /**
     * Example: coinsCouponId 5 or null fetches coupon details, which reload the list only on code
     * 0. coinsCouponId 0 waits 500 ms, then reloads with classify refresh.
     */
    private fun initData() {
        loadCategories()
        loadBundleDeal()
        val couponId = viewModel.state.value.coinsCouponId
        if (couponId == null || couponId != 0) {
            fetchCoinsCouponDetail(isRefreshProductList = true)
        } else {
            lifecycleScope.launch {
                delay(500L)
                reloadProductList(true)
            }
        }
    }

    /**
     * Wires pull-to-refresh, load-more, grid scroll tracking and app bar offset following.
     */
    private fun initListener() {

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Records the item count so the scroll threshold in onScrolled does not fetch the same
            // page again. finishLoadMore(2000) closes the footer after a 2000 ms delay, whatever
            // the result.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreItemCount = productAdapter.itemCount
                pageIndex += 1
                fetchProductList(false)
                binding.refreshLayout.finishLoadMore(2000)
            }

            // Reloads from page 1 without classify refresh; the header closes after a 2000 ms
            // delay.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadProductList(false)
                binding.refreshLayout.finishRefresh(2000)
            }

        })

        binding.gridView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A null browseTime also counts as a task showing; only exactly 0 turns scroll
                // tracking off. Example: null gives true, 0 gives false.
                val hasTaskShowing = viewModel.state.value.browseTime.let { it == null || it != 0 }
                val view = coinTaskFloatView

                if (hasTaskShowing) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isScrolling = true
                            isDragging = true
                            // Starts the float view once; later drags find it already started.
                            // With no float view, nothing starts.
                            if (view != null && !view.isStarted) {
                                view.start()
                            }
                        }

                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            isScrolling = true
                            if (view != null && !view.isStarted) {
                                view.start()
                            }
                        }

                        // On idle both flags clear, and watchCoinTaskFloat runs in a new lifecycle
                        // coroutine.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            isScrolling = false
                            isDragging = false
                            lifecycleScope.launch {
                                watchCoinTaskFloat()
                            }
                        }
                    }
                }
            }

            // Fetches the next page when the last fully visible position is exactly itemCount
            // minus 5. Example: with 20 items it fires at position 15, and loadMoreItemCount 20
            // blocks repeats until the count changes.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                if (lastPosition == productAdapter.itemCount - 5 && loadMoreItemCount != productAdapter.itemCount) {
                    loadMoreItemCount = productAdapter.itemCount
                    pageIndex += 1
                    fetchProductList(isRefreshClassify = false)
                }
            }

        })
        // verticalOffset is 0 when the app bar is expanded and negative while it collapses. Only a
        // partial collapse that changed since last time, outside a drag, scrolls the grid.
        // Example: offset -120 with range 300 calls smoothScrollBy(0, -120).
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) > 0) {
                if (
                    abs(verticalOffset) < binding.appBarLayout.totalScrollRange && !isDragging && abs(
                        verticalOffset
                    ) != lastScrollOffset
                ) {
                    binding.gridView.smoothScrollBy(0, verticalOffset)
                }
            }
            lastScrollOffset = abs(verticalOffset)
        })
    }


    /**
     * With a bundle id, the toolbar uses mode 1 and its title icon opens RulesDialog with
     * rulesCode. Otherwise it uses mode 7 with a search button.
     */
    fun initToolbar() {
        binding.toolBar.apply {
            setBackListener {
                onBackPressed()
            }

            val hasBundleId = !viewModel.state.value.bundleId.isNullOrEmpty()
            if (hasBundleId) {
                setMode(1)
                setTitleIconListener {
                    val dialog = RulesDialog.newInstance(rulesCode)
                    dialog.show(supportFragmentManager, "RulesDialog")
                }
            } else {
                setMode(7)
                setRightImgListener {
                    SearchActivity.start(
                        this@NewProductListActivity,
                        null
                    )
                }
            }
            // The share icon appears with a share image or in share mode. Share mode opens the
            // task share dialog; otherwise ShareDialog gets processShareSelected().
            if (!viewModel.state.value.shareImg.isNullOrEmpty() || viewModel.state.value.isShare == true) {
                binding.toolBar.setRightImg3Icon(R.drawable.icon_share)
                binding.toolBar.setRightImg3Listener {
                    if (viewModel.state.value.isShare == true) {
                        showTaskShareDialog()
                    } else {
                        ShareDialog.newInstance(
                            this@NewProductListActivity.getString(R.string.share_title),
                            processShareSelected()
                        ).run {
                            this.show(supportFragmentManager, "Share Dialog")
                        }
                    }

                }
            }
        }
    }

    /**
     * All taps are debounced by 500 ms, and each sort tab reloads from page 1 without classify
     * refresh.
     */
    fun initClickListeners() {
        binding.bestTxt.setDebouncedClickListener(500L) {
            applySortTab(0)
            reloadProductList(false)
        }
        binding.hotTxt.setDebouncedClickListener(500L) {
            applySortTab(1)
            reloadProductList(false)
        }
        binding.priceLayout.setDebouncedClickListener(500L) {
            // The direction flips before the tab applies. It starts at "asc", so the first price
            // tap sorts "desc" and the second sorts "asc".
            sortDirection = if (sortDirection == "asc") "desc" else "asc"
            applySortTab(2)
            reloadProductList(false)
        }


        // 筛选窗口
        binding.filterLayout.setDebouncedClickListener(500L) {
            // Serializes the current classify list for the dialog, or sends "" if serialization
            // returns null. The listener receives this activity.
            val items = JsonUtils.listToJson(classifyList) ?: ""
            val dialog = ProductFilterDialogFragment.newInstance(minPrice, maxPrice, items)
            dialog.setOnFilterListener(
                ProductFilterListener(
                    this
                )
            )
            dialog.show(
                supportFragmentManager, "ProductFilterDialogFragment"
            )
        }
        binding.tvRedeem.setDebouncedClickListener(500L) {
            redeem()
        }
    }

    /**
     * Order-placement task: shows a coin float of task type 3 with taskCoins, or "0" when they are
     * missing.
     */
    fun initRewardFloat() {
        if (viewModel.state.value.isPlaceOrder == true) {
            coinTaskFloatView = CoinTaskFloatView(this)
            coinTaskFloatView?.setData(viewModel.state.value.taskCoins ?: "0")
            coinTaskFloatView?.setTaskType(3)
            showCoinFloatView()
        }
    }

    /**
     * Browse task with a positive browseTime: the float counts down that time. On completion it
     * completes the coins task with taskId, or 0 if it is missing.
     */
    fun initCoinTaskFloat() {
        val browseTime = viewModel.state.value.browseTime
        if (browseTime != null && browseTime > 0) {
            coinTaskFloatView = CoinTaskFloatView(this)
            coinTaskFloatView?.setData(viewModel.state.value.browseTime?.toLong() ?: 0L, coins = viewModel.state.value.taskCoins ?: "0")
            coinTaskFloatView?.setOnCompleteListener(object : OnCompleteListener {
                override fun onComplete() {
                    val globalHandler = GlobalHandler.getInstance()
                    globalHandler?.completeCoinsTask(viewModel.state.value.taskId ?: 0)
                }
            })
            showCoinFloatView()
        }
    }

    /**
     * Horizontal subcategory strip with 10dp start, 12dp end and 15dp top padding.
     */
    fun initCategoryList() {
        binding.listView.addItemDecoration(
            ItemDecorationWrapper(
                ItemPadding(
                    // 间隙
                    start = 10.intDpToPx(),
                    // 结尾
                    end = 12.intDpToPx(),
                    // 顶部
                    top = 15.intDpToPx()
                )
            )
        )

        binding.listView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listView.adapter = categoryAdapter
        // A tap resets the page to 1 and hands the chip to viewModel.checkCategory; it fetches
        // nothing itself. The loop leaves only the matching cateId selected, or none if the item
        // is null, then redraws every row.
        categoryAdapter.setOnItemClickListener { _, _, position ->
            val item = categoryAdapter.getItem(position)
            selectedCateId = item?.cateId
            pageIndex = 1
            EventTracker.logAppEvent("CategoryIcon", mapOf("item_id" to item?.cateId.toString()))
            item?.let { viewModel.checkCategory(it) }
            for (category in categoryAdapter.items) {
                category.isSelected = false
                if (category.cateId == item?.cateId) {
                    category.isSelected = true
                }
            }
            categoryAdapter.notifyItemRangeChanged(0, categoryAdapter.itemCount)

        }
    }

    /**
     * Every result goes to RedeemResponseCollector first. Only code 0 refetches the coupon detail
     * and reloads the list.
     */
    fun redeem() {
        lifecycleScope.launch {
            viewModel.redeemCoinsCoupon().collect {
                RedeemResponseCollector(this@NewProductListActivity).emit(it)
                if (it.code == 0) {
                    fetchCoinsCouponDetail(true)
                }
            }
        }
    }

    // =====================================================================================
    // Data loading
    // =====================================================================================


    fun applyFilter(map: HashMap<String, String>, classifyList: List<ClassifyBean>) {
        // Replaces the whole filter map, keeps the price bounds to prefill the next dialog and
        // keeps the classify list, then reloads from page 1 without classify refresh.
        filterParams = map
        minPrice = map["min_price"] ?: ""
        maxPrice = map["max_price"] ?: ""
        this.classifyList = classifyList
        reloadProductList(false)
    }

    /**
     * Each call launches its own coroutine; results go to ProductListCollector along with
     * isRefreshClassify.
     */
    fun fetchProductList(isRefreshClassify: Boolean) {
        filterJson = Gson().toJson(this.filterParams)
        val map = hashMapOf<String, String>().apply {
            put("cid", viewModel.state.value.subCateId ?: "")
            put("s_type", viewModel.state.value.tagId ?: "")
            val activityId = viewModel.state.value.activityId
            if (!activityId.isNullOrEmpty()) {
                // Example: activityType 2 with id "A" sends activityId "" and postageActivityId
                // "A". Any other type swaps them. A missing or empty id sends both as "".
                if (viewModel.state.value.activityType == 2) {
                    put("activityId", "")
                    put("postageActivityId", activityId)
                } else {
                    put("activityId", activityId)
                    put("postageActivityId", "")
                }
            } else {
                put("activityId", "")
                put("postageActivityId", "")
            }
        }
        lifecycleScope.launch {
            viewModel.getProductList(
                pageIndex, sortField, filterJson, sortOrder ?: "", map
            ).collect(ProductListCollector(this@NewProductListActivity, isRefreshClassify))

        }
    }

    /**
     * 0 sorts by comment_num with no order, 1 by volume descending, and 2 by price in
     * sortDirection. Each sets the tab highlight and arrow icon and logs an event; any other value
     * changes nothing.
     */
    private fun applySortTab(type: Int) {
        when (type) {
            0 -> {
                trackSortEvent("content" to "Best Match")
                sortField = "comment_num"
                sortOrder = null
                binding.bestTxt.isSelected = true
                binding.bestTxt.typeface = Typeface.DEFAULT_BOLD
                binding.hotTxt.isSelected = false
                binding.hotTxt.typeface = Typeface.DEFAULT
                binding.closeImage.setImageResource(R.drawable.sort_normal_icon)
                binding.countText.isSelected = false
                binding.countText.typeface = Typeface.DEFAULT
            }

            1 -> {
                trackSortEvent("content" to "Top Sales")
                sortField = "volume"
                sortOrder = "desc"
                binding.bestTxt.isSelected = false
                binding.bestTxt.typeface = Typeface.DEFAULT
                binding.hotTxt.isSelected = true
                binding.hotTxt.typeface = Typeface.DEFAULT_BOLD
                binding.closeImage.setImageResource(R.drawable.sort_normal_icon)
                binding.countText.isSelected = false
                binding.countText.typeface = Typeface.DEFAULT
            }

            2 -> {

                trackSortEvent("content" to "Price")
                sortField = "price"
                sortOrder = sortDirection
                binding.bestTxt.isSelected = false
                binding.bestTxt.typeface = Typeface.DEFAULT
                binding.hotTxt.isSelected = false
                binding.hotTxt.typeface = Typeface.DEFAULT
                binding.countText.isSelected = true
                binding.countText.typeface = Typeface.DEFAULT_BOLD
                // The arrow icon shows the direction that will be sent with this price sort.
                if (sortOrder == "desc") {
                    binding.closeImage.setImageResource(R.drawable.sort_desc_icon)
                } else {
                    binding.closeImage.setImageResource(R.drawable.sort_asc_icon)
                }
            }
        }
    }

    /**
     * Resetting loadMoreItemCount to -1 lets the scroll threshold fire again even if the new list
     * has the same size as the old one.
     */
    fun reloadProductList(isRefreshClassify: Boolean) {
        pageIndex = 1
        loadMoreItemCount = -1
        fetchProductList(isRefreshClassify)
    }

    /**
     * The collector sees every result, failures included; only code 0 with the flag set reloads
     * the list with classify refresh.
     */
    fun fetchCoinsCouponDetail(isRefreshProductList: Boolean) {
        lifecycleScope.launch {
            viewModel.getCoinsCouponDetail().collect {
                CoinsCouponCollector(isRefreshProductList, this@NewProductListActivity).emit(it)
                if (it.code != 0) {
                    return@collect
                }
                if (isRefreshProductList) {
                    reloadProductList(true)
                }

            }

        }
    }

    /**
     * Skipped without a category id. Only a response with code 0 and non-empty data is submitted
     * to the strip.
     */
    fun loadCategories() {
        if (viewModel.state.value.categoryId.isNullOrEmpty()) {
            return
        }

        lifecycleScope.launch {
            viewModel.getCategory().collect {
                if (it.code != 0) {
                    return@collect
                }
                val data = it.data
                if (data.isNullOrEmpty()) {
                    return@collect
                }
                categoryAdapter.submitList(data)
            }
        }
    }

    /**
     * Loads the bundle deal only when state has a non-empty bundle id; BundleDealCollector handles
     * the response.
     */
    fun loadBundleDeal() {
        if (!viewModel.state.value.bundleId.isNullOrEmpty()) {
            lifecycleScope.launch {
                viewModel.getProductBundleDeal().collect(BundleDealCollector(this@NewProductListActivity))
            }
        }
    }

    /**
     * The image view is shown only when ruleImg is non-empty. Posting lets the view's width be
     * measured before the height is computed.
     */
    fun showBundleDeal(response: ApiResponse<BundleDealBean>) {
        binding.ivBundle.isVisible = !response.data?.ruleImg.isNullOrEmpty()
        binding.ivBundle.post {
            response.data?.ruleImg?.let { image ->
                Glide.with(this).asBitmap().load(image).into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {

                        // Keeps the bitmap's aspect ratio at the view's width using integer
                        // division. Example: a 750x300 bitmap in a 1080-wide view gives 300 * 1080
                        // / 750 = 432.
                        val factHeight = resource.height * binding.ivBundle.width / resource.width
                        binding.ivBundle.apply {
                            setImageBitmap(resource)
                            layoutParams.height = factHeight
                            requestLayout()
                            // Set only once the image has loaded, so the bundle page opens with
                            // bundleId, or "" if it is missing.
                            setDebouncedClickListener {
                                BundleDealsActivity.start(
                                    this@NewProductListActivity,
                                    viewModel.state.value.bundleId ?: ""
                                )
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Does nothing when no float view was created. Otherwise it shows the float at the bottom end,
     * offset by -15dp and -280dp, with dragging disabled.
     */
    private fun showCoinFloatView() {
        coinTaskFloatView?.let {
            EasyFloat.with(this)
                .setTag("NewProductListActivity")
                .setLayout(it)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setGravity(Gravity.END or Gravity.BOTTOM, (-15).intDpToPx(), (-280).intDpToPx())
                .setDragEnable(false)
                .show()
        }
    }

    /**
     * 追踪商品排序切换事件（Best Match/Price/Top Sales）
     */
    fun trackSortEvent(sorting: Pair<String, String>) {
        // Reads the raw intent extra, not the view model state. No category id is reported as
        // "Voucher"; any category id is reported as "Categories".
        val categoryId = intent.getStringExtra(EXTRA_CATEGORY_ID)
        val from = if (categoryId.isNullOrEmpty()) "Voucher" else "Categories"

        // The event map holds "from" plus the given pair, for example "content" to "Price".
        EventTracker.logAppEvent(
            "ProductSequencing",
            mapOf("from" to from, sorting)
        )
    }

    /**
     * The dialog's block goes to ProductListShareHelper.shareCategory with selectedCateId, which
     * is null if no chip was tapped, and the onShared() listener.
     */
    fun showTaskShareDialog() {
        val dialog = CommonTaskShareDialogFragment.newInstance { block ->
            ProductListShareHelper.shareCategory(
                context = this,
                subCategoryId = selectedCateId,
                viewModel = viewModel,
                shareEntity = block,
                listener = onShared()
            )
        }
        dialog.show(supportFragmentManager, "CommonTaskShareDialogFragment")
    }
}

/*
 * Builds the coins market screen and drives its product paging from a handful of filter fields.
 * onCreate binds the layout, reads the optional task extras, wires every list and listener in
 * initView, then starts the config load. Each load collects a CoinsMarketViewModel flow into a
 * collector that receives the activity itself, which exposes setMarketConfig, fetchClassifies, the
 * adapters and the paging counters as public members. The coin tab, filter tab and classify
 * selectors each update one field and call loadProducts(true), while load-more calls
 * loadProducts(false).
 */
package com.moe.koutlet.coins.market

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PageBindingBase
import app.text2.CategoryAdapter
import app.text2.CoinProductAdapter
import app.text2.CouponAdapter
import app.text2.RankAdapter
import app.text2.TabCategoryAdapter
import com.google.android.material.tabs.TabLayout
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.moe.koutlet.R
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.coins.market.coupon.CoinsCouponActivity
import com.moe.koutlet.coins.market.coupon.detail.CoinsCouponDetailActivity
import com.moe.koutlet.coins.market.entity.CoinMarketConfigBean
import com.moe.koutlet.coins.market.entity.CoinsProduct
import com.moe.koutlet.coins.market.entity.TabCategoryModel
import com.moe.koutlet.coins.market.entity.TabCategoryType
import com.moe.koutlet.coins.market.rank.CoinsProductRankActivity
import com.moe.koutlet.coins.market.viewmodel.CoinsMarketViewModel
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.widget.CoinTaskFloatView
import com.moe.koutlet.widget.OnCompleteListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.storage.intDpToPx

/**
 * Coins market: the user's coins, the top-ranked products, coupons redeemable with coins, then a
 * product grid filtered by coin range (tabs), filter tab and classify, paged by scrolling.
 * Started for a browse task it shows a countdown that runs while the user scrolls and completes
 * the task when it ends.
 */
@AndroidEntryPoint
class CoinsMarketActivity : Hilt_CoinsMarketActivity() {

    /**
     * Set in onCreate before any other member touches it.
     */
    lateinit var binding: PageBindingBase

    /**
     * Resolved on first use, which happens only inside the coroutines the load methods launch.
     */
    private val viewModel: CoinsMarketViewModel by ViewModelLazy(
        CoinsMarketViewModel::class,
        CoinsMarketActivitySpecialViewModelsDefault2(this),
        CoinsMarketActivitySpecialViewModelsDefault1(this),
        CoinsMarketActivitySpecialViewModelsDefault3(null, this)
    )

    /**
     * Each adapter is created on first access, which is in initView when it is attached to its
     * list.
     */
    val rankAdapter: RankAdapter by lazy(RankAdapterProvider)
    val couponAdapter: CouponAdapter by lazy(CouponAdapterProvider)
    val categoryAdapter: CategoryAdapter by lazy(CategoryAdapterProvider)
    val coinProductAdapter: CoinProductAdapter by lazy(CoinProductAdapterProvider)
    val tabCategoryAdapter: TabCategoryAdapter by lazy(CoinsMarketActivityTabCategoryAdapter2)

    /**
     * The filter tabs; ClassifyResponseCollector puts the "all" tab in front once classifies load.
     */
    val tabCategoryList: MutableList<TabCategoryModel> = mutableListOf()

    /**
     * page is the page last requested, set by loadProducts before the request; listGeneration goes
     * up by one on each reset and never down.
     */
    var page = 1
    var listGeneration = 0
    /**
     * Mirrors whether the product grid is moving; it is updated on each scroll state change.
     */
    var isScrolling = false
    /**
     * Non-null only after initTaskView, so onDestroy can tell whether a float was shown.
     */
    var coinTaskFloatView: CoinTaskFloatView? = null

    /**
     * Null until setMarketConfig is called; while null, the label clicks do nothing and product
     * loads carry no coin range.
     */
    private var marketConfig: CoinMarketConfigBean? = null
    /**
     * selectedRange is the chosen coin tab's index into the config's rangeTitles;
     * selectedClassifyId stays -1 until a classify is tapped and is sent as is.
     */
    private var selectedRange = 0
    private var selectedTabType = TabCategoryType.TYPE_ALL_CATEGORY
    private var selectedClassifyId = -1
    /**
     * 0 means no task, and onCreate builds the task float only for a non-zero id.
     */
    private var taskId = 0

    fun setMarketConfig(config: CoinMarketConfigBean?) {
        marketConfig = config
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coins_market)
        setLightStatusBar()
        taskId = intent.getIntExtra(EXTRA_TASK_ID, 0)
        initView()
        if (taskId != 0) {
            // A missing count-down becomes 0 and missing coins become "0".
            initTaskView(intent.getIntExtra(EXTRA_COUNT_DOWN, 0), intent.getStringExtra(EXTRA_TASK_COINS) ?: "0")
        }
        // The config request starts only once all views and listeners are in place.
        loadConfig()
    }

    private fun initView() {
        with(binding.titleBar) {
            setTitle(getString(R.string.coins_market_title))
            setActionTitle(R.string.coins_market_rules)
            setActionVisible(true)
            setActionListener {
                lifecycleScope.launch { showProductRules() }
            }
            setBackListener { finish() }
        }

        binding.recyclerList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerList.adapter = rankAdapter
        // An adapter with no item at that position gives null, which openProduct ignores.
        rankAdapter.setOnItemClickListener { _, _, position -> openProduct(rankAdapter.getItem(position)) }

        binding.recyclerGrid.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerGrid.adapter = couponAdapter
        couponAdapter.setOnItemClickListener { _, _, position -> openProduct(couponAdapter.getItem(position)) }
        // Each section's label opens its full screen: the ranking and the coin vouchers of that label.
        binding.logoImage.setOnClickListener { openLabel(CoinsProductRankActivity::class.java, marketConfig?.rankInfo?.label?.id) }
        binding.bannerImage.setOnClickListener { openLabel(CoinsCouponActivity::class.java, marketConfig?.couponInfo?.label?.id) }

        // Only these two fixed tabs exist until the classifies load.
        tabCategoryList.add(TabCategoryModel(TabCategoryType.TYPE_ONLY_COINS, getString(R.string.coins_market_only_coins)))
        tabCategoryList.add(TabCategoryModel(TabCategoryType.TYPE_ELIGIBLE_TO_REDEEM, getString(R.string.coins_market_eligible)))
        binding.recyclerThird.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerThird.adapter = tabCategoryAdapter
        tabCategoryAdapter.setOnItemClickListener { _, _, position ->
            val tab = tabCategoryAdapter.getItem(position) ?: return@setOnItemClickListener
            selectedTabType = tab.type
            // Matched with ===, so only the tapped instance becomes selected, even if another
            // model looks equal; every row is then redrawn and the list restarts at page 1.
            tabCategoryList.forEach { it.isSelected = it === tab }
            tabCategoryAdapter.notifyItemRangeChanged(0, tabCategoryAdapter.itemCount)
            loadProducts(true)
        }

        binding.recyclerFourth.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerFourth.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener { _, _, position ->
            val classify = categoryAdapter.getItem(position) ?: return@setOnItemClickListener
            // The tapped classify's id goes into the "classifyId" of the next request.
            selectedClassifyId = classify.classifyId
            categoryAdapter.items.forEach { it.isSelected = it === classify }
            categoryAdapter.notifyItemRangeChanged(0, categoryAdapter.itemCount)
            loadProducts(true)
        }

        binding.recyclerSecond.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerSecond.adapter = coinProductAdapter
        coinProductAdapter.setOnItemClickListener { _, _, position -> openProduct(coinProductAdapter.getItem(position)) }
        binding.recyclerSecond.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Dragging and settling both count as scrolling and call start on the task float,
                // if there is one; going idle hands over to hideFloatViewWhenIdle in a coroutine.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                if (isScrolling) {
                    coinTaskFloatView?.start()
                } else {
                    lifecycleScope.launch { hideFloatViewWhenIdle() }
                }
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position indexes rangeTitles in loadProducts; a position with no entry
                // sends no coin bounds.
                selectedRange = tab.position
                loadProducts(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Pull-to-refresh is off; load-more is the only gesture, and it asks for the next page.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            loadProducts(false)
            // The footer is closed after a 2000 ms delay, not when the page arrives.
            binding.refreshLayout.finishLoadMore(2000)
        }
    }

    private fun initTaskView(countDown: Int, coins: String) {
        // The count-down is passed to setData as a Long together with the coins text.
        val view = CoinTaskFloatView(this).apply { setData(countDown.toLong(), coins) }
        view.setOnCompleteListener(object : OnCompleteListener {
            override fun onComplete() {
                // If getInstance returns null, the completion is dropped.
                GlobalHandler.getInstance()?.completeCoinsTask(taskId)
            }
        })
        coinTaskFloatView = view
        // The tag must match the one onDestroy dismisses. The float sits at the bottom-end corner,
        // offset by -15 dp and -280 dp, and cannot be dragged.
        EasyFloat.with(this)
            .setTag("CoinsMarketActivity")
            .setLayout(view)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setGravity(Gravity.END or Gravity.BOTTOM, (-15).intDpToPx(), (-280).intDpToPx())
            .setDragEnable(false)
            .show()
    }

    /**
     * A coupon opens its detail; any other product opens the product page.
     */
    private fun openProduct(product: CoinsProduct?) {
        product ?: return
        // For a coupon (type 2), configureId is sent as "extra_id"; any other product opens by
        // productId. A null id becomes 0 in both cases.
        if (product.type == TYPE_COUPON) {
            startActivity(
                Intent(this, CoinsCouponDetailActivity::class.java).putExtra("extra_id", product.configureId ?: 0)
            )
        } else {
            NewProductDetailActivity.start(this, product.productId ?: 0, "Coins Market")
        }
    }

    private fun openLabel(screen: Class<*>, labelId: Int?) {
        // A label without an id does nothing.
        labelId ?: return
        startActivity(Intent(this, screen).putExtra("extra_label_Id", labelId))
    }

    private fun loadConfig() {
        lifecycleScope.launch {
            viewModel.getCoinsMarketConfig().collect(ConfigResponseCollector(this@CoinsMarketActivity))
        }
    }

    fun fetchClassifies() {
        lifecycleScope.launch {
            viewModel.getCoinsMarketClassify().collect(ClassifyResponseCollector(this@CoinsMarketActivity))
        }
    }

    /**
     * [reset] starts again from page 1; otherwise the next page is appended.
     */
    fun loadProducts(reset: Boolean) {
        // Example: after page 3, load-more asks for page 4, while any selector change goes back to
        // page 1 and bumps listGeneration.
        page = if (reset) 1 else page + 1
        if (reset) listGeneration++
        val params = hashMapOf<String, Any>(
            "classifyId" to selectedClassifyId,
            "type" to selectedTabType
        )
        // With two rangeTitles and selectedRange 1, the second entry's min and max are sent. With
        // no config, or an index past the list, only classifyId and type are sent.
        marketConfig?.rangeTitles?.getOrNull(selectedRange)?.let {
            params["minCoins"] = it.min
            params["maxCoins"] = it.max
        }
        lifecycleScope.launch {
            // Each call launches its own collect; loads launched earlier are not cancelled here.
            viewModel.getCoinsProductList(page, params).collect(ProductListResponseCollector(this@CoinsMarketActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a float that initTaskView showed is dismissed, under the same tag.
        if (coinTaskFloatView != null) {
            EasyFloat.dismiss("CoinsMarketActivity")
        }
    }

    companion object {
        private const val EXTRA_TASK_ID = "extra_task_id"
        private const val EXTRA_COUNT_DOWN = "extra_count_down"
        private const val EXTRA_TASK_COINS = "extra_task_coins"
        /**
         * The product type value that openProduct treats as a coupon.
         */
        private const val TYPE_COUPON = 2

        /**
         * Starts without task extras, so taskId reads 0 and no float appears.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CoinsMarketActivity::class.java))
        }

        /**
         * Opens the market for the browse task [taskId]: [countDown] seconds of scrolling earn
         * [taskCoins].
         */
        fun startWithTask(context: Context, taskId: Int, countDown: Int, taskCoins: String) {
            // These three extras are the keys onCreate reads back.
            context.startActivity(
                Intent(context, CoinsMarketActivity::class.java)
                    .putExtra(EXTRA_TASK_ID, taskId)
                    .putExtra(EXTRA_COUNT_DOWN, countDown)
                    .putExtra(EXTRA_TASK_COINS, taskCoins)
            )
        }
    }
}

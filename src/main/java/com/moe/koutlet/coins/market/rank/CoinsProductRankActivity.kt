/*
 * Shows a ranked list of coin-market products for the label id passed in the launching intent,
 * loaded through the view model's flow into a RecyclerView under a collapsing app bar. onCreate
 * binds the layout before initView touches its views, and registers the result launcher before any
 * tap can open the detail screen. Results from that screen edit or drop rows in the adapter in
 * place, while pull-to-refresh and bus events of types 7, 8 and 9 reload the whole list.
 */
package com.moe.koutlet.coins.market.rank

import adapter.CoinsProductAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.click.ClickDebouncer
import com.google.android.material.appbar.AppBarLayout
import com.moe.koutlet.R
import com.moe.koutlet.coins.market.viewmodel.CoinsMarketViewModel
import com.moe.koutlet.product.detail.NewProductDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AppBarRefreshBinding
import display.DisplayUtils
import event.BusEvent
import event.EventBusHelper
import extension.setDebouncedClickListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import screen.getStatusBarHeight
import kotlin.math.abs

@AndroidEntryPoint
class CoinsProductRankActivity : Hilt_CoinsProductRankActivity() {

    private lateinit var binding: AppBarRefreshBinding
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the "extra_label_Id" extra, or 0 when it is absent; every load sends it to the rank
     * query as a string.
     */
    private var drawNum: Int = 0
    private val viewModel: CoinsMarketViewModel by viewModels()
    private val rankAdapter by lazy { CoinsProductAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.app_bar_refresh)
        setLightStatusBar()
        // Paired with the unregister in onDestroy, so events keep arriving while the activity is
        // created, even when it is in the background.
        EventBusHelper.register(this)
        drawNum = intent.getIntExtra("extra_label_Id", 0)
        initView()
        registerLauncher()
        loadRankData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    private fun initView() {
        // Posted so that tvTitle has been measured before adjustInsets reads its height; run
        // directly, that height would still be 0.
        binding.tvTitle.post { adjustInsets() }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffset(appBarLayout, verticalOffset)
        })

        binding.ivBack.setDebouncedClickListener(500L) { finish() }

        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            loadRankData()
            // The spinner closes after a fixed 2000 ms delay, not when the new data arrives.
            binding.refreshLayout.finishRefresh(2000)
        }
        binding.rvProduct.layoutManager = LinearLayoutManager(this)
        binding.rvProduct.adapter = rankAdapter
        rankAdapter.addOnItemChildClickListener(R.id.item_container) { adapter, view, position ->
            // ignore repeated taps in quick succession
            if (ClickDebouncer.isDoubleClick(view)) return@addOnItemChildClickListener
            val product = rankAdapter.getItem(position)
            // A missing product or missing ids fall back to 0 for both values passed to the detail
            // screen.
            val configureId = product?.configureId?:0
            val skuId = product?.productId?:0
            // The result codes that screen returns come back through the launcher built in
            // registerLauncher.
            NewProductDetailActivity.startForResult(this@CoinsProductRankActivity,activityResultLauncher,skuId, configureId, "Coins Market",3)
        }
    }

    private fun adjustInsets() {
        // Uses the notch height on notched screens and the plain status bar height otherwise.
        val statusBarHeight = if(DisplayUtils.hasNotch(this)) DisplayUtils.getNotchHeight(this) else getStatusBarHeight(this@CoinsProductRankActivity)

        val layoutParamsIcon = binding.space.layoutParams as ViewGroup.MarginLayoutParams
        // The negative bottom margin equals the title height plus the inset, so a 56 px title and
        // a 24 px bar give -80.
        layoutParamsIcon.bottomMargin = -(binding.tvTitle.height + statusBarHeight)
        binding.space.layoutParams = layoutParamsIcon

        val layoutParamsToolbar = binding.toolBarSpace.layoutParams as ViewGroup.MarginLayoutParams
        // The margins are added to, not set, so this shift assumes adjustInsets runs once per
        // layout.
        layoutParamsToolbar.topMargin += statusBarHeight
        binding.toolBarSpace.layoutParams = layoutParamsToolbar

        val layoutParamsTitle = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
        layoutParamsTitle.topMargin += statusBarHeight
        binding.tvTitle.layoutParams = layoutParamsTitle

        val layoutParamsIconOne = binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams
        layoutParamsIconOne.topMargin += statusBarHeight
        binding.ivBack.layoutParams = layoutParamsIconOne
    }

    private fun onAppBarOffset(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Gives the collapse as a fraction of the title height. An offset of -28 with a 56 px
        // title gives 0.5, and any offset past -56 is clamped to 1 below.
        val alpha = abs(verticalOffset).toFloat() / binding.tvTitle.height
        binding.space.alpha = if (alpha >= 1) 1f else alpha
        binding.tvTitle.alpha = if (alpha >= 1) 1f else alpha
    }

    private fun registerLauncher() {
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Rows are matched by their configureId against the "SKU_ID" extra, which defaults to
            // 0 when absent.
            when (it.resultCode) {
                1001 -> {
                    val skuId = it.data?.getIntExtra("SKU_ID", 0)
                    for (coinsProduct in rankAdapter.items){
                        if(coinsProduct.configureId == skuId) {
                            coinsProduct.remainNum = 0
                        }
                    }
                    // Every row is redrawn, because any number of rows may have been changed in
                    // the loop above.
                    rankAdapter.notifyItemRangeChanged(0, rankAdapter.itemCount)
                }

                1002 -> {
                    val skuId = it.data?.getIntExtra("SKU_ID", 0)
                    val product = rankAdapter.items.find { pro -> pro.configureId == skuId }
                    // Only the first matching row is removed, by submitting a new list that leaves
                    // it out.
                    product?.let { pro -> rankAdapter.submitList(rankAdapter.items - pro) }
                }

                1003 -> {
                    val skuId = it.data?.getIntExtra("SKU_ID", 0)
                    for (coinsProduct in rankAdapter.items){
                        if(coinsProduct.configureId == skuId) {
                            coinsProduct.limitNum = 0
                        }
                    }
                    rankAdapter.notifyItemRangeChanged(0, rankAdapter.itemCount)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(busEvent: BusEvent) {
        when (busEvent.type) {
            // Each of these event types reloads the full list from the server.
            7,
            8,
            9,
            -> {
                loadRankData()
            }
        }
    }

    private fun loadRankData() {
        lifecycleScope.launch {
            viewModel.getCoinsProductRankList(drawNum.toString()).collect {
                when (it.code) {
                    // A code of 0 leaves the current list and visibility untouched.
                    0 -> {

                    }

                    200 -> {
                        // Null data, null items and an empty list all show the empty layout.
                        if (it.data?.items.isNullOrEmpty()) {
                            binding.emptyLayout.visibility = View.VISIBLE
                            binding.rvProduct.visibility = View.GONE
                        } else {
                            binding.rvProduct.visibility = View.VISIBLE
                            binding.emptyLayout.visibility = View.GONE
                            // Each product's sort is set to its position in the response, so the
                            // first product gets 0.
                            it.data?.items?.forEachIndexed { index, coinsProduct -> coinsProduct.sort = index }
                            rankAdapter.submitList(it.data?.items)
                        }
                    }

                    else -> {
                        // Any code other than 0 or 200 hides the list that was shown before.
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.rvProduct.visibility = View.GONE
                    }
                }
            }
        }
    }

    companion object
}

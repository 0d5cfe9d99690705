/*
 * Shows a paged list of coin-market coupons for one label and lets the user open a coupon's detail
 * or redeem it. onCreate reads the label, lays out the collapsing header, registers the detail
 * launcher and loads page 1. The refresh and load-more listeners then drive getCouponData, which
 * merges each page into coupons and hands a copy to couponAdapter. Redeeming and returning from
 * the detail screen both patch the counters of the matching rows in place and redraw every row.
 * page and listGeneration are shared between the listeners and the response handler so that stale
 * or failed loads don't disturb paging.
 */
package com.moe.koutlet.coins.market.coupon

import app.coupon.CouponAdapter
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
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.coins.market.coupon.detail.CoinsCouponDetailActivity
import com.moe.koutlet.coins.market.coupon.dialog.RedeemCoinsCouponDialogFragment
import com.moe.koutlet.coins.market.entity.CoinsCouponBean
import com.moe.koutlet.coins.market.viewmodel.CoinsMarketViewModel
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.uibase.utils.JsonUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AppBarListBinding
import display.DisplayUtils
import ext.setDebouncedClickListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import statusbar.getStatusBarHeight
import kotlin.math.abs

/**
 * 更多优惠券
 */
@AndroidEntryPoint
class CoinsCouponActivity : Hilt_CoinsCouponActivity() {

    private lateinit var binding: AppBarListBinding
    private val viewModel: CoinsMarketViewModel by viewModels()
    private val couponAdapter: CouponAdapter by lazy { CouponAdapter() }
    /**
     * Label filter read from the launching intent, 0 when the extra is absent, and sent to the
     * list request as a string.
     */
    private var labelId = 0
    /**
     * 1-based page of the current list request; refresh resets it to 1 and load-more advances it.
     */
    private var page = 1
    /**
     * Bumped on each pull-to-refresh; a list response whose captured generation differs is
     * dropped, so a late answer from before the refresh can neither replace nor extend the new
     * list.
     */
    private var listGeneration = 0
    /**
     * All rows loaded so far; cleared when page 1 arrives and appended to for later pages.
     */
    private val coupons = ArrayList<CoinsCouponBean>()
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView, since every later step reads views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.app_bar_list)
        setLightStatusBar()
        labelId = intent.getIntExtra("extra_label_Id", 0)
        initView()
        // Registered in onCreate, before the activity starts, as the Activity Result API requires;
        // the item click listener uses launcher later.
        registerLauncher()
        getCouponData()
    }

    private fun initView() {
        // Runs after the first layout pass so tvTitle.height is measured; the top inset is the
        // notch height on notched screens, otherwise the status bar height.
        binding.tvTitle.post {
            val insertTop = if (DisplayUtils.isNotchScreen(this@CoinsCouponActivity)) {
                DisplayUtils.getNotchHeight(this@CoinsCouponActivity)
            } else {
                getStatusBarHeight()
            }

            binding.space.layoutParams =
                (binding.space.layoutParams as ViewGroup.MarginLayoutParams).let {
                    // Pulls the content below up by the title height plus the inset, e.g. a 48 px
                    // title with a 24 px inset gives a bottom margin of -72.
                    it.bottomMargin = -(binding.tvTitle.height + insertTop)
                    it
                }
            binding.toolBarSpace.layoutParams =
                (binding.toolBarSpace.layoutParams as ViewGroup.MarginLayoutParams).let {
                    // The toolbar spacer, title and back button are each pushed down by the inset;
                    // += keeps their layout margin as a base, so this block must run only once.
                    it.topMargin += insertTop
                    it
                }
            binding.tvTitle.layoutParams =
                (binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.topMargin += insertTop
                    it
                }

            binding.ivBack.layoutParams =
                (binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.topMargin += insertTop
                    it
                }
        }

        // 监听滑动改变透明度
        this.binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset: Int ->
                var progress = abs(verticalOffset).toFloat() / binding.tvTitle.height
                // The fade runs from 0 to 1 over the title's height: an offset of -30 with a 60 px
                // title gives 0.5, and scrolling further is clamped to 1.
                if (progress >= 1) {
                    progress = 1f
                }
                binding.space.alpha = progress
                binding.tvTitle.alpha = progress
            })

        // 返回
        binding.ivBack.setDebouncedClickListener(500L) {
            finish()
        }

        // 加载更多
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; a failed load steps it back.
                page++
                getCouponData()
                // The footer closes on a fixed 2000 ms delay, not when the response arrives.
                binding.refreshLayout.finishLoadMore(2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting page and bumping listGeneration before the request marks every
                // response still in flight as stale.
                page = 1
                listGeneration++
                getCouponData()
                binding.refreshLayout.finishRefresh(2000)
            }
        })

        binding.rvCoupon.apply {
            layoutManager = LinearLayoutManager(this@CoinsCouponActivity)
            adapter = couponAdapter
        }
        couponAdapter.run {
            // Opens the detail screen through launcher so its result can patch this row's
            // counters.
            setOnItemClickListener { _, view, position ->
                if (ClickDebouncer.isDoubleClick(view)) return@setOnItemClickListener
                val item = getItem(position)
                val intent = Intent(this@CoinsCouponActivity, CoinsCouponDetailActivity::class.java)
                intent.putExtra("extra_id", item?.id)
                launcher.launch(intent)
            }
            addOnItemChildClickListener(R.id.receiveBtn) { _, view, position ->
                if (ClickDebouncer.isDoubleClick(view)) return@addOnItemChildClickListener
                val item = getItem(position)
                // A limitNum of 0 means the user's limit is used up, so only the limit dialog is
                // shown; a null limitNum also goes on to redeem.
                if (item?.limitNum == 0) {
                    val dialog = NewCommonDialog.createLimitReachedDialog(this@CoinsCouponActivity)
                    dialog.show()
                } else {
                    item?.let { redeem(it.id) }
                }
            }
        }
    }

    private fun registerLauncher() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1004) {
                val dataJson = result.data?.getStringExtra("CoinsCouponBean")
                val data = JsonUtils.fromJson(dataJson, CoinsCouponBean::class.java)
                for (item in couponAdapter.items) {
                    // Only the three counters are copied onto the row with the same id; when data
                    // is null nothing changes, but all rows are still redrawn.
                    if (data != null && item.id == data.id) {
                        item.limitNum = data.limitNum
                        item.surplusNum = data.surplusNum
                        item.redeemNum = data.redeemNum
                    }
                }
                couponAdapter.notifyItemRangeChanged(0, couponAdapter.itemCount)
            }
        }
    }

    private fun redeem(id: Int) {
        lifecycleScope.launch {
            viewModel.redeemCoinsCoupon(id).collect {
                // Code 0 is ignored, and codes other than 0 or 200 have no branch, so a failed
                // redemption changes nothing and shows nothing.
                when (it.code) {
                    0 -> {}

                    200 -> {
                        val data = it.data
                        data?.let {// 更新字段
                            for (item in couponAdapter.items) {
                                if (item.id == id) {
                                    // The counters are updated locally instead of reloading: one
                                    // more redeemed, one fewer left, and a non-zero limit drops by
                                    // one, e.g. limitNum 3 becomes 2 while 0 or null stays as is.
                                    item.redeemNum++
                                    item.surplusNum--
                                    item.limitNum?.let { limit ->
                                        if (limit == 0) {
                                            return@let
                                        } else {
                                            item.limitNum = limit - 1
                                        }
                                    }
                                }
                            }
                            couponAdapter.notifyItemRangeChanged(0, couponAdapter.itemCount)
                            val dataStr =
                                JsonUtils.toJson2(data) ?: ""
                            val dialog = RedeemCoinsCouponDialogFragment.newInstance(dataStr)
                            dialog.setOnRedeemSuccessfulListener { detailBean ->
                                if (detailBean?.couponActivityId != null) {
                                    GlobalHandler.getInstance()
                                        ?.checkVoucherUseType(
                                            detailBean?.couponActivityId.toString(),
                                            1,
                                            detailBean?.name
                                        )

                                } else {
                                    GlobalHandler.getInstance()
                                        ?.checkVoucherUseType(
                                            detailBean?.postageActivityId.toString(),
                                            2,
                                            detailBean?.name
                                        )

                                }
                                // dismissAllowingStateLoss lets the dialog close even if the
                                // activity's state has already been saved.
                                dialog.dismissAllowingStateLoss()
                            }
                            dialog.show(supportFragmentManager, "RedeemCoinsCouponDialogFragment")
                        }
                    }
                }
            }
        }
    }

    private fun getCouponData() {
        // page and listGeneration are captured now because a refresh or another load-more can
        // change the fields before this response arrives.
        val requestPage = page
        val requestGeneration = listGeneration
        lifecycleScope.launch {
            viewModel.getCoinsCouponTopList(page, labelId.toString()).collect {
                if (requestGeneration != listGeneration) return@collect
                when (it.code) {
                    0 -> {}

                    200 -> {
                        // The first page replaces the list and decides between the empty view and
                        // the list; load-more is re-enabled because a later page may have turned
                        // it off.
                        if (requestPage == 1) {
                            val items = it.data?.items
                            binding.emptyLayout.visibility =
                                if (items.isNullOrEmpty()) View.VISIBLE else View.GONE

                            binding.rvCoupon.visibility =
                                if (items.isNullOrEmpty()) View.GONE else View.VISIBLE

                            binding.refreshLayout.setEnableLoadMore(true)
                            // 刷新列表时，清空数据
                            coupons.clear()
                            it.data?.items?.let { data ->
                                coupons.addAll(data)
                            }
                        } else {
                            // 添加更多
                            it.data?.items?.let { data ->
                                coupons.addAll(data)
                            }
                            // An empty or missing later page is taken as the end of the list and
                            // turns load-more off until the next refresh.
                            binding.refreshLayout.setEnableLoadMore(!it.data?.items.isNullOrEmpty())
                        }
                        // A new ArrayList copy is submitted each time, so the adapter gets a list
                        // object separate from coupons, which keeps growing.
                        couponAdapter.submitList(ArrayList(coupons))
                    }

                    else -> {
                        // Any other code hides the list behind the empty view; for a later page,
                        // stepping page back makes the next load-more ask for the same page again.
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.rvCoupon.visibility = View.GONE
                        if (requestPage > 1) page--
                    }
                }
            }
        }
    }

    companion object

}

/*
 * Shows one limited-time sale as a paged two-column product grid, under a collapsing header with
 * the sale title and a countdown. onCreate binds the layout and then calls initView, which sets up
 * the header insets, the app bar fade, pull-to-refresh and the paging adapter built from the
 * "limit_id" extra. initData then collects the title and remaining time and calls initObserver,
 * which maps adapter load states onto the refresh layout, load view and empty layout. initObserver
 * reads the pagingAdapter field, so it must run after initView has set it.
 */
package com.moe.koutlet.search.limit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.layoutmanager.QuickGridLayoutManager
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.moe.base.widget.MoeToast
import com.moe.koutlet.ApplicationViewState
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplicationViewModel
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.koutlet.util.observeState
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CollapsingToolbarBinding
import ui.getStatusBarHeight
import ui.setInvisible
import ui.showView
import click.setDebouncedClickListener
import product.ProductAdapter
import stickyheader.ItemDecorationWrapper
import display.DisplayUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LimitProductActivity : Hilt_LimitProductActivity() {
    companion object {
        /**
         * The id is stored under "limit_id", the same key initView reads to build the pager; if
         * the extra is missing, the pager gets an empty string.
         */
        fun start(context: Context, limitId: String) {
            context.startActivity(Intent(context, LimitProductActivity::class.java).putExtra("limit_id", limitId))
        }
    }

    private val viewModelDelegate by viewModels<LimitProductViewModel>()
    @Inject
    lateinit var applicationViewModel: MoeApplicationViewModel
    private lateinit var binding: CollapsingToolbarBinding
    /**
     * Stays null until initView builds it; the observers use safe calls, so with a null adapter
     * they collect nothing.
     */
    private var pagingAdapter: SimplePagingAdapter? = null
    /**
     * Replaced on each positive time emission; the old timer is cancelled first so only one timer
     * writes the countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId() = LayoutRes.activityLimitProduct

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initView and initData, because both touch views through the binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setLightStatusBar()
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from writing to the binding after the activity is destroyed.
        countDownTimer?.cancel()
    }

    private fun initData() {
        lifecycleScope.launch {
            viewModelDelegate.limitTitle.collect {
                binding.tvTitle.text = it
            }
        }
        lifecycleScope.launch {
            // The value is passed as CountDownTimer's millisInFuture, so it is milliseconds
            // remaining; zero or negative shows all zeros without starting a timer.
            viewModelDelegate.time.collect {
                if (it > 0) {
                    countDownTimer?.cancel()
                    countDownTimer = object : CountDownTimer(it, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                            // Each unit subtracts the larger ones: 3,725,000 ms gives hours 1,
                            // minutes 62 - 60 = 2, seconds 3725 - 3600 - 120 = 5, shown as
                            // "01:02:05".
                            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - hours * 60
                            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    hours * 60 * 60 - 60 * minutes

                            val hoursText = String.format("%02d", hours)
                            val minutesText = String.format("%02d", minutes)
                            val secondsText = String.format("%02d", seconds)

                            // Below one hour the hours part is dropped, so 125,000 ms shows
                            // "02:05".
                            binding.titleView.text = if (hoursText == "00") "$minutesText:$secondsText" else "$hoursText:$minutesText:$secondsText"
                        }

                        override fun onFinish() {
                            // onFinish always writes the three-part form, even if the last ticks
                            // used the two-part form.
                            binding.titleView.text = "00:00:00"
                        }
                    }
                    countDownTimer?.start()
                } else {
                    binding.titleView.text = "00:00:00"
                }
            }
        }
        initObserver()
    }

    private fun initView() {
        // Posting defers the inset work until after layout, so tvTitle.height is measured when
        // applyWindowInsets uses it.
        binding.tvTitle.post {
            applyWindowInsets()
        }
        binding.ivBack.setDebouncedClickListener {
            finish()
        }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })

        // 初始化刷新控件
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true)
            // Both listeners only forward to the adapter; the refresh layout's spinners are
            // stopped later by the load-state callback in initObserver.
            setOnRefreshListener { onRefresh() }      // 下拉触发刷新
            setOnLoadMoreListener { onLoadMore() }    // 上拉触发加载更多
        }

        // 初始化列表
        pagingAdapter = binding.recyclerView.buildAdapter {
            addHolder(ProductAdapter()) {
                onItemClick {
                    NewProductDetailActivity.start(this@LimitProductActivity, it.data.productId, "limited time purchase")
                }
            }
            layoutManager(QuickGridLayoutManager(this@LimitProductActivity, 2))
            // The pager is created once, here, from the intent extra; refresh and retry reuse this
            // same pager.
            setPager(viewModelDelegate.getPager(intent.getStringExtra("limit_id") ?: ""))
        }
        binding.recyclerView.addItemDecoration(ItemDecorationWrapper())

        binding.loadView.setRetryListener {
            retryLoad()
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Each branch ends whichever spinner of the refresh layout the state closes, and it
            // switches the full-screen load view or the empty layout.
            pagingAdapter?.toCommonStatus { status ->
                AppLogger.info("my debug:: status=$status")
                when (status) {
                    LoadState.Loading -> binding.refreshLayout.finishLoadMore()
                    LoadState.Idle -> {
                        binding.loadView.loadSuccess()
                        binding.emptyLayout.showView()
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    }

                    is LoadState.LoadError -> {
                        binding.refreshLayout.finishLoadMore(false)
                        MoeToast.showShortToast(this@LimitProductActivity, status.throwable?.message)
                    }

                    LoadState.Cancelled -> {
                        binding.emptyLayout.setInvisible()
                        // The full-screen loading view is shown only for an empty list with no
                        // pull refresh running, so a pull refresh keeps its own indicator.
                        if (!binding.refreshLayout.isRefreshing()) {
                            if (pagingAdapter?.itemCount == 0) {
                                binding.loadView.loading()
                            }
                        }
                    }

                    LoadState.Empty -> binding.emptyLayout.setInvisible()
                    LoadState.Initial -> {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    LoadState.NoMore -> {
                        binding.loadView.loadSuccess()
                        binding.refreshLayout.finishRefresh(true)
                    }

                    is LoadState.RefreshLoadError -> {
                        binding.loadView.loadFail()
                        binding.refreshLayout.finishRefresh(false)
                        MoeToast.showShortToast(this@LimitProductActivity, status.throwable?.message)
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // distinctUntilChangedBy lets only changes of the refresh state through, and the
            // filter keeps those that become NotLoading, so each finished refresh scrolls to the
            // top while appends do not.
            pagingAdapter?.let { adapter ->
                adapter.loadStateFlow.asMergedLoadStates()
                    .distinctUntilChangedBy { it.refresh }
                    .filter { it.refresh is androidx.paging.LoadState.NotLoading }
                    .collect {
                        binding.recyclerView.scrollToPosition(0)
                    }
            }
        }

        lifecycleScope.launch {
            applicationViewModel.viewState.observeState(this, ApplicationViewState::availableCouponResponse) { response ->
                if (response != null) {
                    // When a non-null response arrives, the whole range is rebound so every item
                    // is redrawn after the change; with no adapter the count falls back to 0.
                    pagingAdapter?.notifyItemRangeChanged(0, pagingAdapter?.itemCount ?: 0)
                }
            }
        }
    }

    private fun retryLoad() {
        pagingAdapter?.retry()
    }

    private fun applyWindowInsets() {
        // On notched screens the notch height replaces the status bar height as the top inset.
        val statusBarHeight = if (DisplayUtils.isNotchScreen(this)) {
            DisplayUtils.getNotchHeight(this)
        } else {
            getStatusBarHeight(this)
        }
        binding.space.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The negative margin equals the title height plus the inset, for example 48 + 24 = 72
            // gives -72, so the following content moves up over that area.
            bottomMargin = -(binding.tvTitle.height + statusBarHeight)
        }
        binding.toolBarSpace.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // These margins grow on each call, so the method relies on running only once, from the
            // post in initView.
            topMargin += statusBarHeight
        }
        binding.ivBack.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin += statusBarHeight
        }
        binding.tvTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin += statusBarHeight
        }
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The fade goes linearly with collapse: offset -24 with a 48 px title gives 0.5, and any
        // offset past the title height is clamped to 1.
        val alpha = abs(verticalOffset).toFloat() / binding.tvTitle.height
        binding.space.alpha = if (alpha >= 1f) 1f else alpha
        binding.tvTitle.alpha = if (alpha >= 1f) 1f else alpha
    }

    private fun onRefresh() {
        // Reloads from the first page; when refresh reaches NotLoading, the collector in
        // initObserver scrolls the list back to the top.
        pagingAdapter?.refresh()
    }

    private fun onLoadMore() {
        // Load-more goes through the adapter's retry rather than a separate append call.
        pagingAdapter?.retry()
    }
}

/*
 * Shows a paged two-column product grid with a toolbar, pull-to-refresh, an empty layout and an
 * error view. onCreate inflates the binding, then initView builds the paging adapter from the view
 * model's pager, and only then does initData start the observers. This order matters because every
 * observer reads the nullable adapter through safe calls, so a null adapter would leave them doing
 * nothing. Three coroutines on lifecycleScope map load status to the refresh and error widgets,
 * scroll to the top after a refresh, and rebind every item when the shared application state gets
 * a non-null available-coupon response.
 */
package com.moe.koutlet.search.welfare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.layoutmanager.QuickGridLayoutManager
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.ApplicationViewState
import com.moe.koutlet.MoeApplicationViewModel
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.koutlet.util.collectState
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EmptyListBinding2
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import product.ProductAdapter
import stickyheader.ItemDecorationWrapper
import views.setVisible
import views.showView

@AndroidEntryPoint
class NewUserWelfareProductActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NewUserWelfareProductActivity::class.java))
        }
    }

    private lateinit var binding: EmptyListBinding2
    /**
     * Assigned once in initView; before that, every use through ?. is skipped.
     */
    private var adapter: SimplePagingAdapter? = null
    private val viewModel by viewModels<NewUserWelfareProductViewModel>()

    /**
     * App-wide view model injected by Hilt; only its viewState is read here, for coupon updates.
     */
    @Inject
    lateinit var applicationViewModel: MoeApplicationViewModel

    private fun initData() {
        initObserver()
    }

    private fun initView() {
        binding.toolBar.run {
            setMode(1)
            setBackListener {
                this@NewUserWelfareProductActivity.onBackPressed()
            }
            setTitle(StringIds.welfareProductTitle)
        }
        binding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true)
            // Pull to refresh reloads the list, loading more retries the pager
            setOnRefreshListener {
                adapter?.refresh()
            }
            setOnLoadMoreListener {
                adapter?.retry()
            }
        }
        binding.recyclerView.run {
            // Two holder types are registered; only ProductAdapter items get a click handler,
            // which opens the detail screen with the item's productId.
            this@NewUserWelfareProductActivity.adapter = buildAdapter {
                addHolder(NewUserWelfareProductAdapter())
                addHolder(
                    ProductAdapter()
                ) {
                    onItemClick {
                        NewProductDetailActivity.startWithUseType(
                            this@NewUserWelfareProductActivity,
                            it.data.productId, "limited time purchase", 1
                        )
                    }
                }
                layoutManager(QuickGridLayoutManager(this@NewUserWelfareProductActivity, 2))
                itemDecoration(ItemDecorationWrapper())
                // Binds the adapter to the view model's pager, so refresh() and retry() on the
                // adapter act on that pager.
                setPager(viewModel.pager)
            }
        }
        // Retry from the error view reuses the pager's retry, the same as load-more.
        binding.errorView.setRetryListener {
            adapter?.retry()
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // toCommonStatus turns the adapter's paging states into the app's LoadState; each
            // branch settles the refresh layout's indicators and the error or empty views.
            adapter?.toCommonStatus {
                AppLogger.info("my debug:: status=$it")
                when (it) {
                    LoadState.Cancelled -> {
                        binding.emptyLayout.setVisible()
                        // The loading state on the error view appears only when no pull-refresh is
                        // running and the list is empty, so existing items stay visible.
                        if (!binding.refreshLayout.isRefreshing()) {
                            if (adapter?.itemCount == 0) {
                                binding.errorView.loading()
                            }
                        }
                    }
                    LoadState.Empty -> {
                        binding.emptyLayout.setVisible()
                    }
                    LoadState.Idle -> {
                        binding.errorView.loadSuccess()
                        binding.emptyLayout.showView()
                        // Finishes the refresh and marks that there is no more data, so load-more
                        // stops firing.
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    }
                    LoadState.Initial -> {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    LoadState.Loading -> {
                        binding.refreshLayout.finishLoadMore()
                    }
                    is LoadState.LoadError -> {
                        binding.refreshLayout.finishLoadMore(false)
                        // The throwable and its message may be null, and the toast gets that value
                        // as is.
                        MoeToast.showShortToast(this@NewUserWelfareProductActivity, it.throwable?.message)
                    }
                    is LoadState.RefreshLoadError -> {
                        binding.errorView.loadFail()
                        binding.refreshLayout.finishRefresh(false)
                        MoeToast.showShortToast(this@NewUserWelfareProductActivity, it.throwable?.message)
                    }
                    LoadState.NoMore -> {
                        binding.errorView.loadSuccess()
                        binding.refreshLayout.finishRefresh(true)
                    }
                    else -> {}
                }
            }
        }

        // Scroll back to the top once a refresh has finished loading
        lifecycleScope.launch {
            adapter?.let { pagingAdapter ->
                pagingAdapter.loadStateFlow
                    .asMergedLoadStates()
                    .distinctUntilChangedBy {
                        // Emits only when the refresh state changes, so appends that leave refresh
                        // unchanged never trigger a scroll; for example, refresh going from
                        // Loading to NotLoading emits once.
                        it.refresh
                    }
                    .filter {
                        // Fully qualified to tell the paging library's LoadState apart from the
                        // imported app LoadState.
                        it.refresh is androidx.paging.LoadState.NotLoading
                    }
                    .collect {
                        binding.recyclerView.scrollToPosition(0)
                    }
            }
        }

        lifecycleScope.launch {
            applicationViewModel.viewState.collectState(this, ApplicationViewState::availableCouponResponse) {
                // A null response is ignored, and the list keeps its current binding.
                it ?: return@collectState
                // Rebinds items 0 to itemCount-1; with an empty or missing adapter the count is 0
                // and nothing is redrawn.
                adapter?.notifyItemRangeChanged(0, adapter?.itemCount ?: 0)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, which reads its toolbar, refresh layout and
        // recycler view.
        binding = EmptyListBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor()
        initView()
        initData()
    }
}

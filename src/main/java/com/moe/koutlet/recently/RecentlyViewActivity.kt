/*
 * Shows recently viewed products in a three-column paged grid, with an edit mode where items can
 * be checked and deleted. Toolbar, checkbox and delete-button taps are sent to RecentlyViewModel
 * as RecentlyAction values. The activity then reacts to the view model's checked count, mode, item
 * updates and UI events by changing views and the checked adapter. Paging load states from the
 * adapter drive the refresh layout, the loading layout and the empty view. initView must run
 * before initObservers, because each paging observer only attaches when the adapter already
 * exists.
 */
package com.moe.koutlet.recently

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState.NotLoading
import androidx.recyclerview.widget.GridLayoutManager
import cn.leo.paging_ktx.ext.buildCheckedAdapter
import cn.leo.paging_ktx.simple.SimpleCheckedAdapter
import click.setDebouncedClickListener
import com.moe.base.widget.MoeToast
import com.moe.koutlet.R
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.recently.entity.RecentlyViewedItem
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.koutlet.util.observe
import com.moe.koutlet.util.observeMapped
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListPageBinding5 as ListPageBinding
import extensions.disableItemAnimations
import extensions.dpToPixels
import extensions.setGone
import extensions.showView
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import stickyheader.ItemDecorationWrapper

/**
 * Activity for "Recently Viewed" page.
 *
 * Features:
 * - Grid layout (3 columns)
 * - Paging support for efficient data loading
 */
@AndroidEntryPoint
class RecentlyViewActivity : Hilt_RecentlyViewActivity() {

    /**
     * Set in onCreate before initView, so every later view access relies on that order.
     */
    private lateinit var binding: ListPageBinding

    private val viewModel: RecentlyViewModel by viewModels()

    /**
     * Stays null until initView builds it; every use goes through ?. so calls made before then do
     * nothing.
     */
    private var adapter: SimpleCheckedAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_recently_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created from the same layout id that getLayoutId returns, so that
        // override and this binding type must stay matched.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        initView()
        // Runs after initView: the paging observers read adapter once when they launch, and skip
        // their whole body if it is still null.
        initData()
    }

    private fun initData() {
        initObservers()
    }

    private fun initView() {
        binding.toolBar.apply {
            setTitle(com.moe.koutlet.R.string.recently_viewed)
            setMode(5)
            setActionListener {
                // The view model flips its mode; the mode observer in initObservers then changes
                // the submit bar, the toolbar title and the adapter's check mode.
                viewModel.dispatch(RecentlyAction.ToggleEdit)
            }
            setBackListener { onBackPressed() }
        }

        // Configure refresh layout for paging
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener { onRefresh() }
            setOnLoadMoreListener { onLoadMore() }
        }

        // Configure RecyclerView with grid layout
        adapter = binding.rvList.buildCheckedAdapter {
            addHolder(RecentlyViewedAdapter(), false) {
                onItemClick { event ->
                    val item = event.data as RecentlyViewedItem
                    NewProductDetailActivity.start(
                        this@RecentlyViewActivity,
                        item.productId,
                        "recently viewed"
                    )
                }

                // Each check change carries both the all-checked flag and the checked count; both
                // go to the view model so the select-all box and the delete label stay in step
                // with the adapter.
                onItemChecked { item ->
                    binding.allCb.isChecked = item.isAllChecked
                    viewModel.dispatch(RecentlyAction.ChangeCheckAll(item.isAllChecked))
                    viewModel.dispatch(RecentlyAction.UpdateCheckCount(item.checkedCount))
                }
            }
            // The grid has three columns, and setPager makes viewModel.pager the source of the
            // paged data.
            layoutManager(GridLayoutManager(this@RecentlyViewActivity, 3))
            setPager(viewModel.pager)
        }

        binding.rvList.disableItemAnimations()
        // Add item decoration
        binding.rvList.addItemDecoration(
            ItemDecorationWrapper(
                cn.leo.paging_ktx.adapter.ItemPadding(
                    dpToPixels(7),
                    dpToPixels(19),
                    dpToPixels(13),
                    dpToPixels(10),
                )
            )
        )

        // Clicks within 500 ms are ignored. ChangeCheckAll is sent with no argument, and the state
        // is read straight after, so the adapter checks or unchecks every item according to the
        // isCheckAll value the view model holds at that moment.
        binding.allCb.setDebouncedClickListener(500L) {
            viewModel.dispatch(RecentlyAction.ChangeCheckAll())
            if (viewModel.state.value.isCheckAll) {
                adapter?.checkAll()
            } else {
                adapter?.uncheckAll()
            }
        }

        binding.tvAction.setDebouncedClickListener(500L) {
            // Deletion happens only after the user confirms the dialog. Checked positions are
            // turned into RecentlyViewedItem objects and sent as a single ClickDelete. If the
            // adapter is null, nothing is sent.
            NewCommonDialog.createVerifyDialog(this) {
                adapter?.getCheckedPositions()?.map { adapter?.getData(it) as RecentlyViewedItem }
                    ?.let {
                        viewModel.dispatch(RecentlyAction.ClickDelete(it))
                    }
            }.show()

        }

        binding.loadingLayout.setRetryListener {
            // Retry paging load
            onRetry()
        }
    }

    private fun onRefresh() {
        adapter?.refresh()  // Refresh paging data
    }

    /**
     * Both load-more and onRetry call adapter.retry(); only pull-to-refresh calls refresh().
     */
    private fun onLoadMore() {
        adapter?.retry()
    }

    private fun onRetry() {
        adapter?.retry()
    }

    private fun initObservers() {
        // Observe paging state
        lifecycleScope.launch {
            adapter?.let { a ->
                a.toCommonStatus { status ->
                    AppLogger.info("my debug:: status=" + status.toString())
                    // Each common status is mapped to calls on the refresh layout, the loading
                    // layout and the empty view. Statuses not listed here are ignored.
                    when (status) {
                        LoadState.Loading -> binding.refreshLayout.finishLoadMore()
                        LoadState.Idle -> {
                            binding.loadingLayout.loadSuccess()
                            binding.emptyLayout.showView()
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                        }

                        is LoadState.LoadError -> {
                            binding.refreshLayout.finishLoadMore(false)
                            MoeToast.showShortToast(this@RecentlyViewActivity, status.throwable?.message)
                        }

                        // The full-screen loading view appears only when the user is not pulling
                        // to refresh and the list has no items. This stops it from covering
                        // content that is already shown.
                        LoadState.Cancelled -> {
                            binding.emptyLayout.setGone()
                            if (!binding.refreshLayout.isRefreshing()) {
                                if (adapter?.itemCount == 0) {
                                    binding.loadingLayout.loading()
                                }
                            }
                        }

                        LoadState.Empty -> {
                            binding.emptyLayout.setGone()
                        }

                        LoadState.Initial -> {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }

                        LoadState.NoMore -> {
                            binding.loadingLayout.loadSuccess()
                            binding.refreshLayout.finishRefresh(true)
                        }

                        is LoadState.RefreshLoadError -> {
                            binding.loadingLayout.loadFail()
                            binding.refreshLayout.finishRefresh(false)
                            MoeToast.showShortToast(this@RecentlyViewActivity, status.throwable?.message)
                        }

                        else -> Unit
                    }
                }
            }
        }
        //刷新的时候，需要回到顶部
        lifecycleScope.launch {
            // distinctUntilChangedBy passes a value only when the refresh state changes. The
            // filter then keeps only NotLoading, so the grid jumps to the top once after each
            // refresh finishes, not on every append.
            adapter?.let { a ->
                a.loadStateFlow
                    .asMergedLoadStates()
                    .distinctUntilChangedBy { it.refresh }
                    .filter { it.refresh is NotLoading }
                    .collect {
                        binding.rvList.scrollToPosition(0)
                    }
            }
        }
        lifecycleScope.launch {
            viewModel.state.apply {
                observeMapped(this@RecentlyViewActivity, RecentlyViewState::checkedCount) {
                    // With 0 checked, the button shows only the delete string and is disabled.
                    // With 3 checked, it shows the delete string followed by "(3)" and is enabled.
                    if (it == 0) {
                        binding.tvAction.text = getString(com.moe.koutlet.R.string.delete)
                        binding.tvAction.isEnabled = false
                    } else {
                        binding.tvAction.text =
                            getString(com.moe.koutlet.R.string.delete) + "(" + it + ")"
                        binding.tvAction.isEnabled = true
                    }
                }

                observeMapped(this@RecentlyViewActivity, RecentlyViewState::mode) {
                    when (it) {
                        RecentlyViewMode.Normal -> {
                            binding.submitBar.setGone()
                            binding.toolBar.setActionTitle(com.moe.koutlet.R.string.edit)
                            // Checks are cleared before check mode stops, so a later return to
                            // edit mode starts with nothing checked.
                            adapter?.uncheckAll()

                            adapter?.stopCheckMode()
                        }

                        RecentlyViewMode.Edit -> {
                            binding.submitBar.showView()
                            binding.toolBar.setActionTitle(com.moe.koutlet.R.string.done)
                            adapter?.startCheckMode()
                        }

                        else -> Unit
                    }
                }

            }
        }
        lifecycleScope.launch {


            viewModel.items.observe(
                this@RecentlyViewActivity,
            ) {
                // Only RemoveItems updates are handled. filterData keeps items whose id is not in
                // ids, so the deleted items leave the grid without a reload.
                if (it is RecentlyUpdate.RemoveItems) {
                    adapter?.filterData { t ->
                        (t as RecentlyViewedItem)
                        !it.ids.contains(t.id)
                    }
                    adapter?.let { a ->
                        if (it.ids.size == a.itemCount) {
                            binding.emptyLayout.showView()
                        }
                    }
                    // After deleting, the mode is toggled, and the mode observer then leaves edit
                    // mode.
                    viewModel.dispatch(RecentlyAction.ToggleEdit)

                }
            }
            viewModel.uiEvent.observe(
                this@RecentlyViewActivity
            ) {
                when (it) {
                    // Dismiss hides the loading dialog and Complete shows it. Any other event
                    // apart from ShowToast is ignored.
                    UiEvent.Dismiss -> {
                        dismissLoadingDialog()
                    }

                    UiEvent.Complete -> {
                        showLoadingDialog()
                    }

                    is UiEvent.ShowToast -> {
                        MoeToast.showShortToast(this@RecentlyViewActivity, it.message)
                    }

                    else -> Unit
                }
            }
        }
    }

    companion object {
        /**
         * Starts the activity with no extras, so the page needs no arguments.
         */
        fun start(context: Context) {
            val intent = Intent(context, RecentlyViewActivity::class.java)
            context.startActivity(intent)

        }
    }

}

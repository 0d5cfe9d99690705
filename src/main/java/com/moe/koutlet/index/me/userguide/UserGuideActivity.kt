/*
 * Shows a two-column paged list of guide items, and when an item is tapped it records a play for
 * that item and opens the item's video in the image previewer. onCreate inflates the binding, then
 * wires the toolbar, the pull-to-refresh control and the retry control to the paging adapter. It
 * then starts two coroutines that read the adapter's state. One maps each load status onto the
 * load view, the empty layout and the refresh layout, and the other scrolls back to the top
 * whenever a refresh settles. The adapter only exists once initView has run, so initObservers must
 * come after it or both observers end without collecting anything.
 */
package com.moe.koutlet.index.me.userguide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState.NotLoading
import androidx.recyclerview.widget.GridLayoutManager
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.util.ImagePreviewUtils
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.koutlet.widget.header.CommonToolBar
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefreshRecyclerBinding
import stickyheader.ItemDecorationWrapper
import ext.intDpToPx
import ext.setVisible
import ext.showView
import holder.GuideDataSource
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserGuideActivity : Hilt_UserGuideActivity() {

    private lateinit var binding: RefreshRecyclerBinding

    private val viewModel by viewModels<UserGuideViewModel>()

    /**
     * Stays null until initView builds it, and every use goes through a safe call, so any call
     * made before then does nothing.
     */
    private var adapter: SimplePagingAdapter? = null

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, UserGuideActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutRes.activity_user_guide
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        initView()
        initObservers()
        initData()
    }

    private fun initView() {
        binding.toolBar.setTitle(StringIds.user_guide)
        binding.toolBar.setMode(CommonToolBar.MODE_NORMAL)
        binding.toolBar.setBackListener {
            onBackPressed()
        }

        binding.refreshLayout.run {
            setEnableLoadMore(true)
            setEnableRefresh(true)
            setOnRefreshListener {
                adapter?.refresh()
            }
            // The load-more gesture calls retry, which re-runs a failed load; it does not request
            // the next page itself.
            setOnLoadMoreListener {
                adapter?.retry()
            }
        }

        binding.loadView.setRetryListener {
            adapter?.retry()
        }
        adapter = binding.rvList.buildAdapter {

            layoutManager(
                GridLayoutManager(
                    this@UserGuideActivity, 2
                )
            )
            itemDecoration(
                ItemDecorationWrapper(
                    ItemPadding(
                        10.intDpToPx,
                        10.intDpToPx,
                        12.intDpToPx,
                        10.intDpToPx
                    )
                )
            )

            addHolder(GuideDataSource()) {
                onItemClick {

                    // The play is recorded by item id before the preview opens, and the preview
                    // gets a one-element list holding the item's video, starting at index 0.
                    viewModel.updateUserGuidePlay(it.data.id)
                    ImagePreviewUtils.previewImages(
                        getActivityContext(),
                        arrayListOf(it.data.video),
                        0
                    )
                }
            }

            // Binds viewModel.pager as the adapter's source, and the refresh and retry calls above
            // act on that pager.
            setPager(viewModel.pager)

        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            adapter?.toCommonStatus { status ->
                AppLogger.i("my debug:: status=$status")
                // Both a failed refresh and a failed append show the throwable's message as a
                // toast, and that message may be null.
                when (status) {
                    is LoadState.RefreshLoadError -> {
                        binding.loadView.loadFail()
                        binding.refreshLayout.finishRefresh(false)
                        MoeToast.showShortToast(this@UserGuideActivity, status.throwable?.message)
                    }

                    LoadState.Idle -> {
                        binding.loadView.loadSuccess()
                        showView(binding.emptyLayout)
                        binding.refreshLayout.finishRefresh()
                    }

                    is LoadState.LoadError -> {
                        binding.refreshLayout.finishLoadMore(false)
                        MoeToast.showShortToast(this@UserGuideActivity, status.throwable?.message)
                    }

                    LoadState.NoMore -> {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    LoadState.RefreshSuccess -> {
                        binding.loadView.loadSuccess()
                        binding.refreshLayout.finishRefresh(true)
                    }

                    LoadState.Empty -> {
                        binding.emptyLayout.setVisible()
                    }

                    LoadState.Cancelled -> {
                        binding.emptyLayout.setVisible()

                        // The full-screen loader is shown only when the list has no items and no
                        // pull-to-refresh is running, so it never shows alongside the refresh
                        // header. For example, itemCount 0 while not refreshing calls loading(),
                        // but 0 items during a pull does not.
                        if (!binding.refreshLayout.isRefreshing) {
                            adapter?.run {
                                if (this.itemCount == 0) {
                                    binding.loadView.loading()
                                }
                            }
                        }
                    }

                    LoadState.Initial -> {
                        // Clears the no-more-data flag that NoMore sets, so load-more works again
                        // after a fresh load.
                        binding.refreshLayout.resetNoMoreData()
                    }

                    else -> {}
                }
            }
        }


        lifecycleScope.launch {

            // The stream passes only changes of the refresh state, then only those where refresh
            // is NotLoading. A change from Loading to NotLoading scrolls to position 0 once, while
            // append updates leave refresh unchanged and are dropped.
            adapter?.loadStateFlow?.asMergedLoadStates()
                ?.distinctUntilChangedBy {
                    it.refresh
                }
                ?.filter {
                    it.refresh is NotLoading
                }
                ?.collect {
                    binding.rvList.scrollToPosition(0)
                }

        }
    }

    /**
     * Loading is driven by the pager bound in initView, so nothing is fetched here.
     */
    private fun initData() {

    }


}

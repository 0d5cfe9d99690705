/*
 * Shows a paged list of review orders inside a pull-to-refresh layout and maps the adapter's load
 * states onto the loading page, empty view and refresh header and footer. onViewCreated registers
 * the activity-result launcher, then builds the adapter in initView, then starts the observers.
 * This order matters: CommentOrderHolder receives the launcher, and the observers read mAdapter,
 * which stays null until initView assigns it. Refreshes come from swipes, from the activity-scoped
 * view model's items stream, and from child screens that return RESULT_OK with a refresh flag.
 */
package com.moe.koutlet.reviews

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState.NotLoading
import androidx.recyclerview.widget.LinearLayoutManager
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.reviews.holders.CommentOrderHolder
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.koutlet.util.collectInLifecycle
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.storage.setVisible
import app.storage.showView
import app.databinding.EmptyListBinding3
import stickyheader.ItemDecorationWrapper

@AndroidEntryPoint
class ReviewsFragment : Hilt_ReviewsFragment() {

    companion object {
        /**
         * The order type goes into the arguments Bundle so the system can restore it when it
         * recreates the fragment, which constructor parameters would not survive.
         */
        fun newInstance(orderType: String): ReviewsFragment {
            return ReviewsFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ORDER_TYPE, orderType)
                }
            }
        }
        const val EXTRA_ORDER_TYPE = "order_type"
        const val TYPE_EVALUATE = "evaluete"
        const val TYPE_COMMENTED = "commented"
    }

    private val viewModel: ReviewsViewModel by viewModels()
    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance and its
     * items stream.
     */
    private val activityViewModel: MyReviewsActivityViewModel by activityViewModels()
    /**
     * Null until initView runs, and every use goes through a safe call, so any call made before
     * then does nothing.
     */
    var mAdapter: SimplePagingAdapter? = null

    private lateinit var launcher : ActivityResultLauncher<Intent>

    private lateinit var binding: EmptyListBinding3
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmptyListBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Registration has to happen before the fragment reaches STARTED and before initView hands
        // the launcher to CommentOrderHolder, or the lateinit access would throw.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    if (data.getBooleanExtra("extra_need_refresh", false)) {
                        activityViewModel.toRefreshPage()
                    }
                }
            }
        }

        initView()
        initData()
    }

    private fun initData() {
        initObservers()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // When items delivers MyReviewsIntent.Refresh, the adapter reloads from its first
            // page; any other intent value is ignored.
            activityViewModel.items.collectInLifecycle(viewLifecycleOwner) {intent ->
                if (intent == MyReviewsIntent.Refresh) {
                    mAdapter?.refresh()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs only if initView has already set mAdapter; otherwise the safe call skips
            // collection entirely.
            mAdapter?.toCommonStatus {
                AppLogger.i("my debug:: status=$it")
                var loadState = it
                when (loadState) {
                    LoadState.Cancelled -> {
                        binding.emptyView.setVisible()
                        // The full-page spinner appears only for an empty list while no
                        // pull-to-refresh is running, so two loading indicators are never shown
                        // together.
                        if (!binding.refreshLayout.isRefreshing() && mAdapter?.itemCount == 0) {
                            binding.loadView.loading()
                        }
                    }
                    is LoadState.LoadError -> {
                        // A failed load-more ends the footer as failed but keeps the items already
                        // loaded, unlike RefreshLoadError below, which shows the failure page.
                        binding.refreshLayout.finishLoadMore(false)
                        MoeToast.showShortToast(requireContext(), loadState.throwable?.message)
                    }
                    LoadState.Idle -> {
                        binding.loadView.loadSuccess()
                        binding.emptyView.showView()
                        // Ends the refresh header and also marks the list as having no more data,
                        // so further pulls for more stop.
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    }
                    LoadState.Initial -> {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    LoadState.Loading -> {
                        binding.refreshLayout.finishLoadMore()
                    }
                    LoadState.NoMore -> {
                        binding.loadView.loadSuccess()
                        // Here the refresh is ended as successful without the no-more-data mark
                        // that the Idle branch sets.
                        binding.refreshLayout.finishRefresh(true)
                    }
                    is LoadState.RefreshLoadError -> {
                        binding.loadView.loadFail()
                        binding.refreshLayout.finishRefresh(false)
                        MoeToast.showShortToast(requireContext(), loadState.throwable?.message)
                    }
                    LoadState.Empty -> {
                        binding.emptyView.setVisible()
                    }
                    else -> {}
                }
            }
        }


        // Because of distinctUntilChangedBy, a refresh sequence of Loading, NotLoading, NotLoading
        // scrolls to the top once, and the repeated NotLoading is suppressed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Scroll the list back to the top each time the watched load state changes into the filtered state
            mAdapter?.loadStateFlow?.asMergedLoadStates()
                ?.distinctUntilChangedBy { it.refresh }
                ?.filter { it.refresh is NotLoading }
                ?.collect {
                    binding.recyclerView.scrollToPosition(0)
                }
        }
    }

    private fun initView() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(true)
        // Pulling for more calls retry rather than a separate load, while a swipe-down calls
        // refresh, which reloads from the first page.
        binding.refreshLayout.setOnLoadMoreListener { mAdapter?.retry() }
        binding.refreshLayout.setOnRefreshListener { mAdapter?.refresh() }

        binding.loadView.setRetryListener { mAdapter?.retry() }
        binding.emptyView.setOnClickOperation {
            // Returns early when the fragment is detached, because requireContext below would
            // throw in that state.
            context ?: return@setOnClickOperation
            EventTracker.logEvent(MoeApplication.instance, "Go Shopping")
            TabsActivity.start(requireContext(), 1)
        }

        binding.recyclerView.buildAdapter {
            layoutManager = LinearLayoutManager(requireContext())
            itemDecoration(ItemDecorationWrapper())
            // The holder uses the view model's scope, so its coroutines outlive view recreation
            // and end when the view model is cleared; results it launches return to the callback
            // registered above.
            addHolder(
                CommentOrderHolder(
                    scope = viewModel.viewModelScope,
                    activity = requireActivity(),
                    launcher = launcher
                )
            )
            setPager(viewModel.pager)
        }.also {
            mAdapter = it
        }
    }
}

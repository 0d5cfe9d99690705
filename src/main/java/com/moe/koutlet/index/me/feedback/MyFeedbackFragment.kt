/*
 * Shows a paged list of the user's feedback entries in a pull-to-refresh layout, together with a
 * loading view and an empty layout. onCreateView inflates the binding. onViewCreated then runs
 * initView, which builds the paging adapter from the view model's pager and wires the gestures,
 * and after that initData, which starts the observers. This order matters because the observers
 * reach feedbackAdapter through safe calls and do nothing if it is still null. Status changes
 * coming from the adapter drive the refresh layout, the loading view and the toasts, and a second
 * collector scrolls the list back to the top after a refresh.
 */
package com.moe.koutlet.index.me.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState.NotLoading
import androidx.recyclerview.widget.LinearLayoutManager
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefreshListBinding18
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import stickyheader.ItemDecorationWrapper
import app.storage.setVisible
import app.storage.showView

@AndroidEntryPoint
class MyFeedbackFragment : Hilt_MyFeedbackFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = MyFeedbackFragment()
    }

    /**
     * Assigned in onCreateView, so any read before the view is created throws.
     */
    lateinit var binding: RefreshListBinding18

    private val viewModel: MyFeedbackViewModel by viewModels()

    /**
     * Stays null until initView runs, and every use goes through a safe call, so calls made
     * earlier, such as refresh(), are skipped without any error.
     */
    var feedbackAdapter: SimplePagingAdapter? = null

    private fun initData() {
        initObservers()
    }

    private fun initObservers() {
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed,
        // even if the fragment itself is kept.
        viewLifecycleOwner.lifecycleScope.launch {
            feedbackAdapter?.toCommonStatus { status ->
                AppLogger.i("my debug:: status=${status}")
                if (status == LoadState.Loading) {
                    binding.refreshLayout.finishLoadMore()
                } else if (status == LoadState.Idle) {
                    binding.loadView.loadSuccess()
                    binding.emptyLayout.showView()
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                } else if (status is LoadState.LoadError) {
                    // An error while loading more only marks that load as failed and toasts the
                    // throwable's message, which can be null, while the rows already shown stay
                    // visible.
                    binding.refreshLayout.finishLoadMore(false)
                    MoeToast.showShortToast(requireContext(), status.throwable?.message)
                } else if (status == LoadState.Cancelled) {
                    binding.emptyLayout.setVisible()
                    // The loading view is shown only when isRefreshing() is false and the adapter holds no
                    // items, so existing rows are never covered by it.
                    if (!binding.refreshLayout.isRefreshing())
                        if (feedbackAdapter?.getItemCount() == 0) binding.loadView.loading()
                } else if (status == LoadState.Empty) {
                    binding.emptyLayout.setVisible()
                } else if (status == LoadState.Initial) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else if (status == LoadState.NoMore) {
                    binding.loadView.loadSuccess()
                    binding.refreshLayout.finishRefresh(true)
                } else if (status is LoadState.RefreshLoadError) {
                    // An error during refresh switches the loading view to its failure state,
                    // because a failed refresh may leave nothing valid to show.
                    binding.loadView.loadFail()
                    binding.refreshLayout.finishRefresh(false)
                    MoeToast.showShortToast(requireContext(), status.throwable?.message)
                }
            }
        }

        // Jump back to the first item whenever the tracked paging load state changes to NotLoading
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChangedBy keeps only changes in refresh, so the list scrolls to the top
            // once when refresh becomes NotLoading, not again on later emissions with the same value.
            feedbackAdapter?.loadStateFlow?.asMergedLoadStates()?.distinctUntilChangedBy { it.refresh }
                ?.filter { it.refresh is NotLoading }
                ?.collect {
                    binding.recyclerView.scrollToPosition(0)
                }
        }
    }


    private fun initView() {
        with(binding) {
            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                // Pull-down reloads the data from the first page through the adapter.
                setOnRefreshListener { feedbackAdapter?.refresh() }
                // The load-more gesture calls retry() on the adapter rather than asking for a
                // particular page.
                setOnLoadMoreListener { feedbackAdapter?.retry() }
            }

            feedbackAdapter = binding.recyclerView.buildAdapter {
                layoutManager(LinearLayoutManager(requireContext()))

                itemDecoration(ItemDecorationWrapper())

                // The holder gets the view model's scope, so work it launches survives view
                // recreation and ends only when the view model is cleared.
                addHolder(FeedbackHolder(viewModel.viewModelScope, requireActivity()))

                // Binds the adapter to the pager owned by the view model, so the paged data
                // survives recreation of the view.
                setPager(viewModel.pager)
            }
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshListBinding18.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Public hook that lets a host reload the list, and it has no effect until initView has
     * created the adapter.
     */
    fun refresh() {
        feedbackAdapter?.refresh()
    }
}

/*
 * Shows a paged, pull-to-refresh list of coin history entries, where tapping an entry opens either
 * its withdraw record or its order detail. onViewCreated calls initView before initObservers, and
 * that order matters. initView builds the adapter, wires the refresh layout and load view to it,
 * and hands it the view model's pager. Both collectors in initObservers read historyAdapter
 * through a safe call, so they would do nothing if it were still null. One collector turns the
 * adapter's paging status into states of the load view, empty layout and refresh layout; the other
 * scrolls the list to the top whenever a refresh starts.
 */
package com.moe.koutlet.coins.other

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LoadingListBinding
import app.storage.setVisible
import app.storage.showView
import app.wallet.ui.CoinsHistoryAdapter
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.ext.EventData
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.DrawableIds
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.coins.other.entity.CoinsHistoryItem
import com.moe.koutlet.order.OrderDetailActivityKt
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.koutlet.util.viewpager.RecyclerViewAtViewPager2
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CoinsHistoryFragment : Hilt_CoinsHistoryFragment() {

    private val viewModel: CoinsHistoryViewModel by viewModels()

    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_IS_MY_COINS = "isMyCoins"

        @JvmStatic
        fun newInstance(type: String? = null, isMyCoins: Boolean = true): CoinsHistoryFragment {
            return CoinsHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TYPE, type)
                    putBoolean(EXTRA_IS_MY_COINS, isMyCoins)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LoadingListBinding
    /**
     * Stays null until initView builds it, which is why every use goes through a safe call.
     */
    private var historyAdapter: SimplePagingAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoadingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()
    }

    private fun initData() {
        initObservers()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {

            historyAdapter?.toCommonStatus { status ->
                AppLogger.info("my debug:: status=$status")
                // Statuses that have no branch here fall through to the else branch and leave the
                // UI unchanged.
                when (status) {
                    LoadState.Idle -> {
                        binding.loadView.loadSuccess()
                        binding.emptyLayout.showView()
                        binding.refreshLayout.finishRefresh()
                    }

                    LoadState.Loading -> {
                        binding.refreshLayout.autoRefresh()
                    }

                    is LoadState.LoadError -> {
                        // A failed append keeps the rows already shown and only ends the refresh
                        // animation as failed; the toast text is null when the throwable or its
                        // message is null.
                        binding.refreshLayout.finishRefresh(false)
                        MoeToast.showShortToast(requireContext(), status.throwable?.message)
                    }

                    is LoadState.RefreshLoadError -> {
                        // A failed refresh also switches the load view to its failure state, whose
                        // retry listener refreshes the adapter again.
                        binding.loadView.loadFail()
                        binding.refreshLayout.finishRefresh(false)
                        MoeToast.showShortToast(requireContext(), status.throwable?.message)
                    }

                    LoadState.Empty -> {
                        binding.emptyLayout.setVisible()
                    }

                    LoadState.Cancelled -> {
                        binding.emptyLayout.setVisible()
                        // The loading indicator appears only when no pull-to-refresh is running
                        // and the list is empty. For example, with 0 items and no refresh it shows
                        // loading; with 5 items nothing changes.
                        if (!binding.refreshLayout.isRefreshing) {
                            if (historyAdapter?.itemCount == 0)
                                binding.loadView.loading()
                        }
                    }

                    LoadState.NoMore -> {
                        binding.loadView.loadSuccess()
                        binding.refreshLayout.finishLoadMore(true)
                    }

                    LoadState.Initial -> {
                        binding.refreshLayout.resetNoMoreData()
                    }

                    else -> Unit
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Jump back to the top of the list when a new refresh starts loading
            historyAdapter?.let { adapter ->
                adapter.loadStateFlow.asMergedLoadStates()
                    .distinctUntilChangedBy {
                        it.refresh
                    }
                    .filter { it.refresh is androidx.paging.LoadState.Loading }.collect {
                        binding.listView.scrollToPosition(0)
                    }
            }
        }
    }

    private fun initView() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener {
                historyAdapter?.refresh()
            }
            // Load-more calls retry instead of requesting a page directly, so pulling up
            // re-attempts the adapter's failed load.
            setOnLoadMoreListener {
                historyAdapter?.retry()
            }
        }

        binding.loadView.setRetryListener {
            historyAdapter?.refresh()
        }
        binding.listView.apply {
            historyAdapter = buildAdapter {
                layoutManager(LinearLayoutManager(requireContext()))
                itemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(requireContext(), DrawableIds.listDivider)?.let { setDrawable(it) }
                })
                addHolder(CoinsHistoryAdapter {
                    // The item adapter gets a callback that retries the paging adapter, for
                    // example from a retry row in the list.
                    historyAdapter?.retry()
                }) {
                    onItemChildClick(ResourceIds.withdrawRecordItem) {
                        // this@apply is the list view, and openWithdrawRecord uses it only for its
                        // context.
                        openWithdrawRecord(this@apply, it)
                    }
                    onItemChildClick(ResourceIds.orderDetailItem) {
                        openOrderDetail(it)
                    }
                }
                setPager(viewModel.pager)
            }
        }
    }

    private fun openWithdrawRecord(pager: RecyclerViewAtViewPager2, event: EventData<CoinsHistoryItem>) {
        startActivity(Intent(pager.context, CoinsWithdrawRecordActivity::class.java))
    }

    private fun openOrderDetail(event: EventData<CoinsHistoryItem>) {
        // activity is null when the fragment is detached, in which case nothing opens; otherwise
        // the tapped item's sno is passed on.
        activity?.let { activity -> OrderDetailActivityKt.start(activity, event.data.sno) }
    }
}

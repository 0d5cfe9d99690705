package com.moe.koutlet.order.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EmptyRefreshBinding3
import com.moe.base.widget.MoeToast
import com.moe.koutlet.R
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.order.OrderListIntent
import com.moe.koutlet.order.OrderViewModel
import com.moe.koutlet.order.adapter.OrderListAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * One tab of the order list (all, to pay, to ship, to receive, to review), or the search result
 * list when made with isSearch. The list pages on pull-up and restarts on pull-down; the host's
 * [OrderViewModel] asks it to reload, refresh its tab or search.
 */
@AndroidEntryPoint
class OrderMeFragment : Hilt_OrderMeFragment() {

    companion object {
        private const val EXTRA_ORDER_TYPE = "order_type"
        private const val EXTRA_IS_SEARCH = "is_search"
        private const val EXTRA_QUERY = "query"

        /**
         * @param orderType the tab's type as OrderActivity.getTabName gives it, "" for all
         * @param isSearch true for the search result list, which loads by [q] instead of by type
         * @param orderListener the host's handler of the row actions; it is not kept across a
         * re-creation of the fragment
         */
        fun newInstance(
            orderType: String = "",
            isSearch: Boolean = false,
            q: String? = null,
            orderListener: OrderListAdapter.OrderActionListener? = null
        ): OrderMeFragment {
            val fragment = OrderMeFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_ORDER_TYPE, orderType)
                putBoolean(EXTRA_IS_SEARCH, isSearch)
                putString(EXTRA_QUERY, q)
            }
            fragment.orderListener = orderListener
            return fragment
        }
    }

    private lateinit var binding: EmptyRefreshBinding3

    private val viewModel: OrderMeViewModel by viewModels()

    private val orderViewModel: OrderViewModel by activityViewModels()

    private var orderListener: OrderListAdapter.OrderActionListener? = null

    private var orderAdapter: OrderListAdapter? = null

    private var orderType: String = ""

    private var isSearch = false

    override fun getContentView(): Int = R.layout.fragment_order_me

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderType = arguments?.getString(EXTRA_ORDER_TYPE) ?: ""
        isSearch = arguments?.getBoolean(EXTRA_IS_SEARCH) ?: false
        viewModel.applyFilter(orderType, isSearch)
        initView()
        initObservers()
        val query = arguments?.getString(EXTRA_QUERY)
        if (isSearch) {
            if (!query.isNullOrEmpty()) {
                viewModel.handleCommonAction(SearchEvent.SearchKey(query))
            }
        } else {
            viewModel.handleCommonAction(SearchEvent.Clear)
        }
    }

    private fun initView() {
        orderAdapter = OrderListAdapter(this).also { it.setListener(orderListener) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = orderAdapter
        // A search shows one result page, so only the tabs refresh and page.
        binding.refreshLayout.setEnableRefresh(!isSearch)
        binding.refreshLayout.setEnableLoadMore(!isSearch)
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.handleCommonAction(SearchEvent.Dismiss)
        }
        binding.loadView.setRetryListener { refreshData() }
    }

    private fun initObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            orderAdapter?.submitList(state.items)
            when (state.status) {
                // Page 1 came back empty.
                LoadState.Idle -> {
                    binding.refreshLayout.finishRefresh(true)
                    binding.refreshLayout.finishLoadMore(true)
                    binding.loadView.loadSuccess()
                    binding.emptyView.visibility = View.VISIBLE
                }
                // A later page came back empty: the list has no more.
                LoadState.Initial -> {
                    binding.refreshLayout.finishRefresh(true)
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    binding.loadView.loadSuccess()
                    binding.emptyView.visibility = View.GONE
                }
                LoadState.NoMore -> {
                    binding.refreshLayout.finishRefresh(true)
                    binding.refreshLayout.finishLoadMore(true)
                    binding.loadView.loadSuccess()
                    binding.emptyView.visibility = View.GONE
                }
                is LoadState.RefreshLoadError -> {
                    binding.refreshLayout.finishRefresh(false)
                    binding.refreshLayout.finishLoadMore(false)
                    binding.loadView.loadFail()
                }
                else -> {}
            }
        }
        viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
            if (event is UiEvent.ShowToast) {
                MoeToast.showShortToast(requireContext(), event.message)
            }
        }
        // The host asks through its own view model: reload every tab, refresh one tab by type, or
        // search (only the search list answers that).
        orderViewModel.orderEventLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                OrderListIntent.ReloadList -> if (!isSearch) refreshData()
                is OrderListIntent.RefreshCurTabPage -> {
                    if (!isSearch && event.orderType == orderType) refreshData()
                }
                is OrderListIntent.SearchKey -> {
                    if (isSearch) viewModel.handleCommonAction(SearchEvent.SearchKey(event.keyword))
                }
                else -> {}
            }
        }
    }

    /**
     * Reloads from page 1; the host calls it after an order changed.
     */
    fun refreshData() {
        if (isSearch) return
        binding.refreshLayout.resetNoMoreData()
        viewModel.handleCommonAction(SearchEvent.Clear)
    }
}

/*
 * Shows a pull-to-refresh, paged product list fed by the view model's pager. Taps open product
 * detail, and order-confirm state starts checkout. onViewCreated builds the refresh layout and
 * paging adapter first, then starts observers that read that adapter. One coroutine maps load
 * status onto the refresh layout, load view and empty layout, and another scrolls to the top when
 * a refresh settles. View-model state and one-off events drive login-gated navigation, toasts and
 * the loading dialog.
 */
package com.moe.koutlet.product.latest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ViewPagerListBinding
import ext.intDpToPx
import ext.setGoneIf
import ext.showView
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.base.BaseFragment
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.index.home.adapter.components.SingleColumnsProductHolder
import com.moe.koutlet.payment.OrderConfirmActivity
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.product.entity.ProductSubmitItem
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.koutlet.util.collectMviFlow
import com.moe.uibase.utils.AppLogger
import com.moe.uibase.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import stickyheader.ItemDecorationWrapper

/**
 * Subclasses the Hilt-generated base class, which the AndroidEntryPoint annotation requires for
 * injection.
 */
@AndroidEntryPoint
class TodayLatestProductFragment : Hilt_TodayLatestProductFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewPagerListBinding

    /**
     * Null until initView builds it; every use goes through ?. or let, so calls made before
     * initView silently do nothing.
     */
    private var pagingAdapter: SimplePagingAdapter? = null

    companion object {
        const val EXTRA_DATE_STRING = "date_string"

        @JvmStatic
        fun newInstance(dateString: String): TodayLatestProductFragment {
            val fragment = TodayLatestProductFragment()
            val args = Bundle()
            args.putString(EXTRA_DATE_STRING, dateString)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Fragment-scoped; its pager feeds the adapter, and its state and eventLiveData drive
     * navigation and messages.
     */
    private val viewModel: TodayLatestFragViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ViewPagerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initView creates pagingAdapter, and initObservers only attaches
        // collectors when it is non-null, so swapping these calls would leave no load-state or
        // scroll collectors.
        initView()
        initData()
    }

    private fun initData() {
        initObservers()
    }


    private fun initObservers() {
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter?.let { it.toCommonStatus { loadState ->
                AppLogger.info("my debug:: status=$loadState")
                when (loadState) {
                    LoadState.Loading -> {
                        // Loading starts the refresh header's animation programmatically.
                        binding.refreshLayout.autoRefresh()
                    }
                    LoadState.Idle -> {
                            binding.loadView.loadSuccess()
                            showView(binding.emptyLayout)
                        binding.refreshLayout.finishRefresh()
                    }
                    is LoadState.LoadError ->{
                        binding.refreshLayout.finishRefresh(false)
                        MoeToast.showShortToast(requireContext(), loadState.throwable?.message)
                    }
                    LoadState.Cancelled -> {
                        binding.emptyLayout.setGoneIf()
                        // If the cancel happened outside a user pull-to-refresh and the list holds
                        // no items, the full loading view is shown instead.
                        if (!binding.refreshLayout.isRefreshing) {
                            pagingAdapter?.let {
                                if(it.itemCount == 0) {
                                    binding.loadView.loading()
                                }
                            }
                        }
                    }
                    LoadState.Empty -> {
                        binding.emptyLayout.setGoneIf()
                    }
                    LoadState.Initial -> {
                        binding.refreshLayout.finishLoadMore()
                    }
                    LoadState.NoMore -> {
                            binding.loadView.loadSuccess()
                            binding.refreshLayout.finishLoadMore(true)
                    }
                    is LoadState.RefreshLoadError -> {
                        // A failed refresh marks the load view as failed and ends the refresh as
                        // unsuccessful before showing the error text.
                        binding.loadView.loadFail()
                        binding.refreshLayout.finishRefresh(false)
                        MoeToast.showShortToast(requireContext(),loadState.throwable?.message)
                    }

                    else -> {}
                }

            } }
        }
        // 刷新完成后回到列表顶部
        viewLifecycleOwner.lifecycleScope.launch {
                pagingAdapter?.let {
                    // Emits only when the refresh state changes and is NotLoading. For example,
                    // refresh going Loading to NotLoading scrolls to position 0 once, while later
                    // appends that keep refresh NotLoading do not scroll again.
                    it.loadStateFlow.asMergedLoadStates().distinctUntilChangedBy { state ->
                        state.refresh
                    }.filter {
                        it.refresh is androidx.paging.LoadState.NotLoading
                    }.collect {
                        binding.pagerList.scrollToPosition(0)
                    }
                }

        }

        viewModel.state.collectMviFlow(viewLifecycleOwner) {state ->
            when(state) {
                is OrderConfirmNav.GoToOrderConfirmPage -> {

                    // Checkout runs only for a logged-in user; otherwise startAuth is called.
                    GlobalHandler.getInstance()?.checkLogin { if (it) {
                        val productSubmitItem = ProductSubmitItem(state.productId, state.skuId, state.quantity, state.useType)
                        // The order page receives a JSON list holding exactly this one item,
                        // marked as neither a repeat purchase nor coming from product detail.
                        OrderConfirmActivity.startWithAddress(requireActivity(), JsonUtils.instance.listToJson(listOf(productSubmitItem)), buyAgain = false, isFromProductDetail = false)
                    } else startAuth() }

                }
                else -> {}
            }
        }

        // Observed with viewLifecycleOwner so events stop reaching a destroyed view.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                is UiEvent.ShowToast -> {
                    MoeToast.showShortToast(requireContext(),event.message)
                }

                UiEvent.Complete -> {
                    showLoadingDialog()
                }

                UiEvent.Dismiss -> {
                    dismissLoadingDialog()
                }
                else -> {}
            }
        }
    }

    private fun initView() {
        // 设置下拉刷新和上拉加载
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Pulling down reloads the list through the adapter's refresh, and pulling up calls
            // the adapter's retry.
            setOnRefreshListener { pagingAdapter?.refresh() }
            setOnLoadMoreListener { pagingAdapter?.retry() }

        }
        pagingAdapter = binding.pagerList.buildAdapter {
            layoutManager = LinearLayoutManager(requireContext())
            // Each item gets 10dp top, 12dp right and 10dp bottom padding; no left padding is set
            // here.
            val primaryGap = 10.intDpToPx()
            val paddingEnd = 12.intDpToPx()
            val primaryPageGap = 10.intDpToPx()
            val pageGap = primaryPageGap
            itemDecoration(
                ItemDecorationWrapper(
                    cn.leo.paging_ktx.adapter.ItemPadding(
                        top = pageGap,
                        right = paddingEnd,
                        bottom = primaryGap
                    )
                )
            )
            // Tapping a row or its product image opens the same detail screen, passing "Today
            // Latest" as the source label.
            addHolder(SingleColumnsProductHolder()) {
                onItemClick {
                    NewProductDetailActivity.start(requireActivity(), it.item.product.productId , "Today Latest")
                }
                onChildClick(ResourceIds.productImage) {
                    NewProductDetailActivity.start(requireActivity(), it.item.product.productId , "Today Latest")
                }

            }
            // Connects the view model's pager as this adapter's data source.
            setPager(viewModel.pager)
        }
    }

}

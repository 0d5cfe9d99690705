/*
 * Shows a pull-to-refresh, load-more list of products backed by a paging adapter whose pager comes
 * from the view model. The view binding is inflated first, then initView builds the adapter and
 * wires the refresh and load-more gestures, and only after that do the observers subscribe to the
 * adapter. One observer maps each common load status onto the refresh layout, load view and empty
 * layout. A second observer scrolls back to the top each time a refresh settles. Tapping an item
 * opens the product detail screen, labelled by the list type passed in the arguments.
 */
package com.moe.koutlet.product.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState.NotLoading
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentRefreshListBinding
import app.storage.intDpToPx
import app.storage.setVisible
import app.storage.showView
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.index.home.adapter.components.SingleColumnsProductHolder
import com.moe.koutlet.index.home.entity.component.SingleColumnsProduct
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import stickyheader.ItemDecorationWrapper

@AndroidEntryPoint
class TopProductsFragment : Hilt_TopProductsFragment() {

    companion object {
        const val EXTRA_TYPE = "type"
        const val BEST_PRICE = 0
        const val BEST_SELLING = 1
        /**
         * Stores the list type under EXTRA_TYPE; the item click handler later maps BEST_SELLING
         * and BEST_PRICE to a module name.
         */
        @JvmStatic
        fun newInstance(type: Int) = TopProductsFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_TYPE, type)
            }
        }
    }

    private val viewModel: TopProductsFragViewModel by viewModels()
    private lateinit var binding: FragmentRefreshListBinding
    /**
     * Stays null until initView runs, so every use goes through a safe call.
     */
    private var pagingAdapter: SimplePagingAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRefreshListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must come first: it creates pagingAdapter, and if the observers ran before it,
        // their safe calls on the null adapter would subscribe to nothing.
        initView()
        initData()
    }

    private fun initData() {
        initObservers()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each status is turned into calls on the refresh layout, load view and empty layout.
            pagingAdapter?.toCommonStatus { status ->
                AppLogger.i("my debug:: status=$status")
                when (status) {
                    LoadState.Loading -> {
                        binding.refreshLayout.finishLoadMore()
                    }
                    LoadState.Idle -> {
                        binding.loadView.loadSuccess()
                        binding.emptyLayout.showView()
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    }
                    is LoadState.LoadError -> {
                        binding.refreshLayout.finishLoadMore(false)
                        MoeToast.showShortToast(requireContext(), status.throwable?.message)
                    }
                    // Only when no refresh is running and the adapter holds zero items is the
                    // full-screen loading view shown.
                    LoadState.Cancelled -> {
                        binding.emptyLayout.setVisible()
                        if (!binding.refreshLayout.isRefreshing()) {
                            if (pagingAdapter?.itemCount == 0)
                                binding.loadView.loading()
                        }
                    }
                    LoadState.Empty -> {
                        binding.emptyLayout.setVisible()
                    }
                    LoadState.Initial -> {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // Ends the refresh as successful and redraws every row via
                    // notifyDataSetChanged.
                    LoadState.NoMore -> {
                        binding.loadView.loadSuccess()
                        binding.refreshLayout.finishRefresh(true)
                        pagingAdapter?.notifyDataSetChanged()
                    }
                    is LoadState.RefreshLoadError -> {
                        binding.loadView.loadFail()
                        binding.refreshLayout.finishRefresh(false)
                        MoeToast.showShortToast(requireContext(), status.throwable?.message)
                    }
                    else -> {}
                }
            }
        }
        // Collects the merged adapter load states as long as the view lifecycle is active.
        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter?.loadStateFlow
                ?.asMergedLoadStates()
                ?.distinctUntilChangedBy { it.refresh }
                ?.filter {
                    it.refresh is NotLoading
                }
                ?.collect {
                    // Jumps to the first row after a refresh reaches NotLoading, so reloaded data
                    // starts at the top.
                    binding.recyclerView.scrollToPosition(0)
                }
        }
    }

    private fun initView() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            pagingAdapter?.refresh()
        }
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // The load-more gesture calls retry, which re-runs a load that has failed.
            pagingAdapter?.retry()
        }
        pagingAdapter = binding.recyclerView.buildAdapter {
            layoutManager(LinearLayoutManager(requireContext()))
            // Turns the 10 dp and 12 dp spacings into pixels for the item padding.
            val space = 10.intDpToPx()
            val iconTextSpacing = 12.intDpToPx()
            itemDecoration(ItemDecorationWrapper(ItemPadding(
                0,
                space,
                iconTextSpacing,
                space
            ))
            )
            addHolder<SingleColumnsProduct>(SingleColumnsProductHolder()) {
                onItemClick {
                    // If there are no arguments, type is null; like any value other than the two
                    // constants, it leads to a null module name.
                    val type = arguments?.getInt(EXTRA_TYPE)
                    val moduleName: String? = when (type) {
                        BEST_SELLING -> "Best Selling"
                        BEST_PRICE -> "Best Price"
                        else -> null
                    }
                    NewProductDetailActivity.start(
                        requireActivity(),
                        it.data.product.productId,
                        moduleName
                    )
                }
            }
            // Binds the adapter to the pager in the view model, which is the source of the paged
            // items.
            setPager(viewModel.pager)
        }

    }
}

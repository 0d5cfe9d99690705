/*
 * Shows a paged two-column grid of products recommended for the product currently held by the
 * activity-scoped ProductDetailViewModel, with a header row above the products. initView must run
 * before initData, because it builds the adapter that the pager and every collector use. The
 * product id is read once, handed to RecommendProductViewModel, and the resulting pager is set on
 * the adapter. Paging load states drive the footer of the refresh layout. A refresh that settles
 * scrolls the list back to the top, and each non-null coupon response rebinds all items.
 */
package com.moe.koutlet.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState.NotLoading
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.layoutmanager.QuickGridLayoutManager
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.ApplicationViewState
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplicationViewModel
import com.moe.koutlet.base.BaseFragment
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.koutlet.util.observeState
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefreshListBinding
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import product.ProductAdapter
import app.product.RecommendHeaderAdapter
import stickyheader.ItemDecorationWrapper

@AndroidEntryPoint
class RecommendProductFragment : Hilt_RecommendProductFragment() {

    private val viewModel: RecommendProductViewModel by viewModels()

    override fun getContentView(): Int {
        return LayoutRes.fragment_recommend_product
    }


    /**
     * Shared with the host activity: it supplies the product id and is told when the
     * recommendation list turns out empty.
     */
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()

    lateinit var applicationViewModel: MoeApplicationViewModel
    lateinit var binding: RefreshListBinding
    /**
     * Stays null until initView assigns it; every use goes through ?. so calls made earlier are
     * silently skipped.
     */
    var simplePagingAdapter: SimplePagingAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initData reads simplePagingAdapter, which initView creates.
        initView()
        initData()
    }

    private fun initData() {
        initObservers()
        // Takes the current value once instead of collecting, so a later product id change does
        // not load a new pager here; a null id leaves the list without a pager.
        val productId = productDetailViewModel.stateFlow.value.productId
        if(productId != null) {
            AppLogger.i("my debug:: productId=$productId")
            simplePagingAdapter?.setPager(viewModel.getRecommendProduct(productId.toString()))
        }
    }

    fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    private fun initObservers() {
        // The adapter's collectors live in the view's lifecycleScope, so they end with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            simplePagingAdapter?.let {
                it.toCommonStatus { loadState ->
                    AppLogger.i("my debug:: status=$loadState")
                    when (loadState) {
                        LoadState.Initial -> {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }

                        LoadState.Loading -> {
                            binding.refreshLayout.finishLoadMore()
                        }

                        LoadState.Idle -> {
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                            // Only the Idle branch reports emptiness to the shared view model.
                            productDetailViewModel.recommendProductIsEmpty()
                        }

                        LoadState.NoMore -> {
                            binding.refreshLayout.finishRefresh(true)
                        }

                        is LoadState.RefreshLoadError -> {
                            binding.refreshLayout.finishRefresh(false)
                        }

                        is LoadState.LoadError -> {
                            binding.refreshLayout.finishLoadMore(false)
                        }
                        else -> {}
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            simplePagingAdapter?.let {
                // distinctUntilChangedBy on refresh lets through only emissions where the refresh
                // state itself changes, so append updates that keep refresh as NotLoading do not
                // scroll again; after Loading to NotLoading the list scrolls to position 0 once.
                it.loadStateFlow.asMergedLoadStates().distinctUntilChangedBy {
                    it.refresh
                }.filter {
                    it.refresh is NotLoading
                }.collect {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }
        lifecycleScope.launch {
            applicationViewModel.viewState.observeState(viewLifecycleOwner, ApplicationViewState::availableCouponResponse) {
                if (it != null) {
                    // Rebinds every item from 0 to itemCount so holders can redraw with the new
                    // coupon data; with no adapter the count falls back to 0.
                    simplePagingAdapter?.notifyItemRangeChanged(0, simplePagingAdapter?.itemCount ?: 0)
                }
            }
        }
    }

    private fun initView() {
        binding.refreshLayout.run {
            // Pull-to-refresh is off, so the pull-up gesture is the only manual trigger, and it
            // calls retry() rather than loading a new page.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                simplePagingAdapter?.retry()
            }
        }
        simplePagingAdapter = binding.recyclerView.buildAdapter {
            // Two columns per row.
            layoutManager(QuickGridLayoutManager(requireContext(), 2))
            itemDecoration(ItemDecorationWrapper())
            // The header holder is registered before the product holder.
            addHolder(RecommendHeaderAdapter())
            val productAdapter: SimpleHolder<ProductEntity> =
                ProductAdapter()
            // keep the current values, only the fourth one is reset to 0
            productAdapter.setItemPadding(productAdapter.getItemPadding()?.let {
                it.copy(it.component1(), it.component2(), it.component3(), 0, it.component5(), it.component6())
            })
            addHolder(productAdapter) {
                onItemClick {
                    // The click is logged with the product id as a string before the detail screen
                    // opens with the same id and a fixed source label.
                    EventTracker.logEvent(requireContext(), "RecommendForYou", mapOf("item_id" to it.getItem<ProductEntity>().productId.toString()))
                    NewProductDetailActivity.start(
                        requireContext(),
                        it.getItem<ProductEntity>().productId,
                        "product recommend for you"
                    )
                }
            }
        }
    }

}

/*
 * Shows one category's products in a two-column paged grid with sticky category-title headers, and
 * lets the user pull past either end of the list to switch to the neighbouring category. The
 * parent fragment's CategoryViewModel links the two sides. This fragment asks it for category 0 at
 * start, takes UpdateCategory events from it and forwards them to its own
 * CategoryProductViewModel, and sends PullToCategory back when the user pulls. Each new
 * categoryItem in the view state gives the adapter a fresh pager, while hasPrevious and hasNext
 * turn the pull gestures on or off. The adapter's load status drives the refresh layout, loading
 * view and empty layout, and a change in available coupons redraws every row.
 */
package com.moe.koutlet.index.category.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.StickyListBinding
import views.configureList
import views.setGoneIf
import views.setInvisible
import views.showView
import click.setDebouncedClickListener
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.layoutmanager.QuickGridLayoutManager
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.base.refresh.CustomRefreshFooter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.ApplicationViewState
import com.moe.koutlet.MoeApplicationViewModel
import com.moe.koutlet.R
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.index.category.CategoryEvent
import com.moe.koutlet.index.category.CategoryAction
import com.moe.koutlet.index.category.CategoryViewModel
import com.moe.koutlet.index.category.entity.CategoryBannerItem
import com.moe.koutlet.index.category.entity.CategoryTitleItem
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.product.list.NewProductListActivity
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.observeFlow
import com.moe.koutlet.util.observeState
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import stickyheader.ItemDecorationWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import stickyheader.StickyHeadListener
import stickyheader.StickyItemDecoration

@AndroidEntryPoint
class CategoryProductFragment : Hilt_CategoryProductFragment() {

    companion object {
        /**
         * Takes no arguments; the category to show arrives later through the parent's view model.
         */
        fun create(): CategoryProductFragment {
            return CategoryProductFragment()
        }
    }

    private lateinit var binding: StickyListBinding
    private val viewModel: CategoryProductViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this is the same instance the parent owns;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val parentViewModel: CategoryViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Stays null until initView builds it; every use goes through a safe call, so anything that
     * runs earlier does nothing.
     */
    private var adapter: SimplePagingAdapter? = null

    /**
     * Injected by Hilt; its coupon state is observed below to force a full redraw of the list.
     */
    @Inject
    lateinit var applicationViewModel: MoeApplicationViewModel

    override fun getContentView(): Int = R.layout.fragment_category_product

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the framework attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: the observers started in initData reach the adapter through a
        // nullable field and would see null otherwise.
        initView()
        initData()
    }

    private fun initData() {
        initObservers()
        lifecycleScope.launch {
            // Selects the first category each time the view is created, including after the view
            // is recreated.
            parentViewModel.onCategoryAction(CategoryEvent.ChangeCategory(0))
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects the adapter's paging state as LoadState values for as long as the view
            // exists and routes each one to handleStatus.
            adapter?.toCommonStatus {
                handleStatus(it)
            }
        }

        lifecycleScope.launch {
            // Each non-null category swaps in a new pager, replacing the rows of the previous one.
            // Clearing no-more-data re-arms the footer after an earlier category reached its end.
            viewModel.uiState.observeState(viewLifecycleOwner, CategoryProductViewState::categoryItem) {
                if (it == null) return@observeState
                adapter?.setPager(viewModel.getCategoryProducts(it))
                binding.refreshLayout.setNoMoreData(false)
            }
            viewModel.uiState.observeState(viewLifecycleOwner, CategoryProductViewState::hasPrevious) { canUp ->
                AppLogger.info("my debug:: canUp->$canUp")
                // When there is no earlier category, for example at position 0, pull-down is
                // turned off entirely.
                binding.refreshLayout.setEnableRefresh(canUp)
            }
            viewModel.uiState.observeState(viewLifecycleOwner, CategoryProductViewState::hasNext) { canDown ->
                AppLogger.info("my debug:: canDown->$canDown")
                binding.refreshLayout.setEnableLoadMore(canDown)
            }
        }

        lifecycleScope.launch {
            parentViewModel.events.observeFlow(viewLifecycleOwner) { event: CategoryAction ->
                AppLogger.info("my debug:: parent category event->$event")
                when (event) {
                    is CategoryAction.UpdateCategory -> {
                        // Builds the tracking id from cateId plus a tag flag: cateId 42 that is
                        // not a tag gives "42_0".
                        val suffix = if (event.categoryItem.isTag) "_1" else "_0"
                        val itemId = event.categoryItem.cateId.toString() + suffix
                        EventTracker.logEvent(requireContext(),"CategoryLeftTab", mapOf("item_id" to itemId))
                        // Position and total are kept in the view state; the pull listeners in
                        // initView read them to decide whether a neighbour exists.
                        viewModel.changeCategory(event.categoryItem, event.position, event.total)
                    }
                    else -> {}
                }
            }
        }

        // Any non-null coupon response rebinds rows 0 to itemCount-1, so visible products redraw
        // with the new coupon data.
        applicationViewModel.viewState.observeState(viewLifecycleOwner, ApplicationViewState::availableCouponResponse) {
            if (it == null) return@observeState
            adapter?.apply {
                notifyItemRangeChanged(0, itemCount)
            }
        }

    }

    private fun handleStatus(status: LoadState) {
        AppLogger.info("my debug:: CustomRefreshFooter status=>${status}")
        when (status) {
            is LoadState.Loading -> {
                // A new page is loading, so any pending load-more animation is closed.
                binding.refreshLayout.finishLoadMore()
            }

            is LoadState.Idle -> {
                // Idle hides the loading view, shows the empty layout and marks the footer as
                // having no more data.
                binding.loadingView.loadSuccess()
                binding.emptyLayout.showView()
                binding.refreshLayout.finishRefreshWithNoMoreData()
            }

            is LoadState.LoadError -> {
                binding.refreshLayout.finishLoadMore(false)
                MoeToast.showShortToast(requireContext(), status.throwable?.message)
            }

            is LoadState.Cancelled -> {
                binding.emptyLayout.setGoneIf()
                // The loading view appears only when the adapter holds no rows and isRefreshing() is false,
                // so a list with content is never covered.
                if (!binding.refreshLayout.isRefreshing() && adapter?.itemCount == 0) {
                    binding.loadingView.loading()
                }
            }

            is LoadState.Empty -> {
                binding.emptyLayout.setGoneIf()
            }

            is LoadState.Initial -> {
                binding.refreshLayout.finishRefreshWithNoMoreData()
            }

            is LoadState.NoMore -> {
                // Finishes both the refresh and the load-more gestures before jumping to the top.
                binding.loadingView.loadSuccess()
                binding.refreshLayout.finishRefresh(true)
                binding.refreshLayout.finishLoadMore()

                binding.rvList.scrollToPosition(0)

                // The scroll is repeated after 200 ms so the list still starts at the top if rows
                // are laid out after the first call.
                binding.rvList.postDelayed({
                    binding.rvList.scrollToPosition(0)
                }, 200)
            }

            is LoadState.RefreshLoadError -> {
                // Shows the failed state; the retry listener set in initView reloads the pager
                // from it.
                binding.loadingView.loadFail()
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore()
                MoeToast.showShortToast(requireContext(), status.throwable?.message)
            }

            else -> {}
        }
    }

    private fun initView() {
        // Lets the pull-up gesture work even when a short category does not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        binding.refreshLayout.setOnLoadMoreListener {
            // Pulling up on the refresh layout reloads the current pager rather than appending.
            adapter?.refresh()
        }
        // Switches to the previous category unless the first one is shown
        binding.refreshLayout.setOnRefreshListener {
            val position = viewModel.uiState.value.position
            // At position 3 this asks the parent for position 2; at position 0 nothing happens.
            if (position == 0) return@setOnRefreshListener
            parentViewModel.onViewEvent(CategoryAction.PullToCategory(position - 1))
        }
        (binding.refreshLayout.refreshFooter as? CustomRefreshFooter)?.apply {
            setEnableLoadMore(true)
            // Switches to the next category unless the last one is shown
            setOnLoadMoreListener {
                val position = viewModel.uiState.value.position
                // With totalCategories of 5, position 4 is the last one and the pull is ignored;
                // otherwise position 2 asks for 3.
                if (position == viewModel.uiState.value.totalCategories - 1) return@setOnLoadMoreListener
                parentViewModel.onViewEvent(CategoryAction.PullToCategory(position + 1))
            }
            setPreloadCount(100)
        }
        // One adapter serves three row types: banner, category title and product. Each type is
        // bound by its own holder adapter.
        adapter = binding.rvList.buildAdapter {
            layoutManager(QuickGridLayoutManager(requireContext(), 2))
            itemDecoration(ItemDecorationWrapper())
            // Pins a copy of the category-title layout in stickyHeadContainer while the rows
            // scroll under it.
            itemDecoration(
                StickyItemDecoration(binding.stickyHeadContainer, R.layout.item_category_title)
                    .apply {
                        setStickyHeadListener(object : StickyHeadListener {
                            override fun onStickyHidden() {
                                // Hides the pinned header when no title needs to stay on screen.
                                binding.stickyHeadContainer.hide()
                                binding.stickyHeadContainer.setInvisible()
                            }

                            override fun onStickyOffsetChanged(offset: Int) {
                                // Shifts the pinned header by the given offset, so the next title
                                // can push it away, and makes it visible again.
                                binding.stickyHeadContainer.setOffset(offset)
                                binding.stickyHeadContainer.showView()
                            }
                        })
                    }
            )
            // Tapping a banner opens the product list for its category; a missing banner image is
            // passed as an empty string.
            addHolder<CategoryBannerItem>(CategoryBannerAdapter()) {
                onItemClick {
                    EventTracker.logEvent(requireContext(), "CategoryMore")
                    NewProductListActivity.startByCategoryShare(
                        activity,
                        title = it.data.cateName,
                        categoryId = it.data.cateId.toString(),
                        isTag = it.data.isTag,
                        from = "categories",
                        shareImg = it.data.bannerImgUrl ?: ""
                    )
                }
            }
            addHolder<CategoryTitleItem>(CategoryTitleAdapter()) {
                // On title rows only the tv_more child reacts to taps, not the whole row.
                onItemChildClick(R.id.tv_more) {
                    EventTracker.logEvent(requireContext(), "CategoryMore")
                    NewProductListActivity.startByCategoryShare(
                        activity,
                        title = it.data.cateName,
                        categoryId = it.data.cateId.toString(),
                        isTag = it.data.isTag,
                        from = "categories",
                        shareImg = it.data.bannerImgUrl ?: ""
                    )
                }
            }
            addHolder<ProductEntity>(CategoryProductAdapter()) {
                onItemClick {
                    // Opens the product detail screen and passes "category" as the source.
                    NewProductDetailActivity.start(requireActivity(), it.data.productId, "category")
                }
            }
        }

        binding.stickyHeadContainer.setDataCallback {
            // The callback receives an adapter position. Only a CategoryTitleItem fills the pinned
            // header; any other row leaves its previous contents unchanged.
            when (val result = adapter?.getData(it)) {
                is CategoryTitleItem -> {
                    val title = binding.stickyHeadContainer.findViewById<TextView>(R.id.tv_title)
                    val moreBtn = binding.stickyHeadContainer.findViewById<TextView>(R.id.tv_more)
                    title.text = result.cateName
                    // The listener is set again on every callback, so it always opens the title
                    // shown now; taps within 500 ms of each other are ignored.
                    moreBtn.setDebouncedClickListener(500) {
                        EventTracker.logEvent(requireContext(), "CategoryMore")
                        NewProductListActivity.startByCategoryShare(
                            activity,
                            title = result.cateName,
                            categoryId = result.cateId.toString(),
                            isTag = result.isTag,
                            from = "categories",
                            shareImg = result.bannerImgUrl ?: ""
                        )
                    }
                }

                else -> {
                    //do nothing
                }
            }
        }
        binding.rvList.configureList()
        binding.loadingView.setRetryListener {
            // Retry from the failed loading view reloads the current pager.
            adapter?.refresh()
        }
    }

}

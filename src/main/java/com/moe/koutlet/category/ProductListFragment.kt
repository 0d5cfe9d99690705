/*
 * Shows a two-column, paged product grid and keeps its pull-to-refresh, loading and empty views in
 * step with the paging load state. onViewCreated builds the adapter first and only then starts the
 * observers, because every observer reaches the adapter through a nullable field and would quietly
 * do nothing without it. Paging data flows from ProductListViewModel into the adapter, and the
 * adapter's load states drive the surrounding widgets. Keyword, sort and category changes held in
 * the activity-scoped ProductListParentViewModel are forwarded to the fragment's own view model as
 * events or calls.
 */
package com.moe.koutlet.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.koutlet.util.observeProperties
import com.moe.koutlet.util.observeProperty
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EmptyLoadBinding as FragmentProductListBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import product.ProductAdapter
import stickyheader.ItemDecorationWrapper
import app.storage.setGoneIf
import app.storage.showView

@AndroidEntryPoint
class ProductListFragment : Hilt_ProductListFragment() {
    private val viewModel by viewModels<ProductListViewModel>()
    private lateinit var binding: FragmentProductListBinding
    /**
     * Scoped to the hosting activity, so its state outlives this fragment's view and is the source
     * of the search and filter values observed below.
     */
    private val parentViewModel: ProductListParentViewModel by activityViewModels()

    /**
     * Stays null until initView runs, and every use goes through a safe call.
     */
    private var adapter: SimplePagingAdapter? = null

    private fun initData() {
        // Only observers are set up here.
        initObservers()
    }

    private fun initObservers() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingData.collectLatest {
                // The view's lifecycle scope is passed, so submission ends with this view rather
                // than lasting until the view model is cleared.
                adapter?.setPagingData(viewLifecycleOwner.lifecycleScope, it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The adapter's load states arrive here already reduced to the app's LoadState values.
            // Loading only ends a pending load-more, and every other state is handled in the inner
            // when.
            adapter?.toCommonStatus { status ->
                AppLogger.i("my debug:: status=$status")
                when (status) {
                    LoadState.Loading -> {
                        binding.refreshLayout.finishLoadMore()
                    }
                    else -> {
                        when (status) {
                            LoadState.Idle -> {
                                binding.loadingView.loadSuccess()
                                binding.emptyLayout.showView()
                                binding.refreshLayout.finishRefreshWithNoMoreData()
                            }
                            is LoadState.LoadError -> {
                                binding.refreshLayout.finishLoadMore(false)
                                MoeToast.showShortToast(requireContext(), status.throwable?.message)
                            }
                            // A pull-to-refresh already shows its own indicator, and existing
                            // items stay on screen, so the full loading view appears only when no
                            // refresh is running and the list is empty.
                            LoadState.Cancelled -> {
                                binding.emptyLayout.setGoneIf()
                                if (!binding.refreshLayout.isRefreshing()) {
                                    if (adapter?.itemCount == 0) {
                                        binding.loadingView.loading()
                                    }
                                }
                            }

                            LoadState.Empty -> {
                                binding.emptyLayout.setGoneIf()
                            }
                            LoadState.Initial -> {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                            LoadState.NoMore -> {
                                binding.loadingView.loadSuccess()
                                binding.refreshLayout.finishRefresh(true)
                            }
                            is LoadState.RefreshLoadError -> {
                                binding.loadingView.loadFail()
                                binding.refreshLayout.finishRefresh(false)
                                MoeToast.showShortToast(requireContext(), status.throwable?.message)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Scroll back to the top whenever a refresh has finished loading
            adapter?.loadStateFlow?.asMergedLoadStates()
                ?.distinctUntilChangedBy {
                    // Passes a value on only when the refresh state changes. For example, a
                    // refresh going Loading then NotLoading scrolls once, and later append-only
                    // updates do not scroll again. The first value always passes, so an initial
                    // NotLoading also scrolls.
                    it.refresh
                }
                ?.filter { it.refresh is androidx.paging.LoadState.NotLoading }
                ?.collect { binding.recyclerView.scrollToPosition(0) }
        }
        // The outer launch uses the fragment's scope, but each observation is bound to
        // viewLifecycleOwner.
        lifecycleScope.launch {
            parentViewModel.state.observeProperty(
                viewLifecycleOwner,
                ProductListParentViewState::keyword
            ) {
                lifecycleScope.launch {
                    AppLogger.i("my debug:: search key->$it")
                    // Each keyword change is sent as a search event.
                    viewModel.dispatch(SearchEvent.SearchKey(it))
                }
            }
            // The price sort is observed only when this page number is 5. Without arguments the
            // result is null, and a missing key gives 0, so neither case matches.
            if (arguments?.getInt(EXTRA_FOR_PAGE) == 5) {
                parentViewModel.state.observeProperty(
                    viewLifecycleOwner,
                    ProductListParentViewState::priceSortType
                ) {
                    // A null sort type is ignored rather than passed on.
                    it?.let {
                        lifecycleScope.launch {
                            AppLogger.i("my debug:: sort type->$it")
                            viewModel.changeSortType(it)
                        }
                    }
                }
            }
            // The sub-category id and tag id are observed together and always reach changeCategory
            // as a pair.
            parentViewModel.state.observeProperties(
                viewLifecycleOwner,
                ProductListParentViewState::subCateId,
                ProductListParentViewState::tagId
            ) { subCateId, tagId ->
                lifecycleScope.launch {
                    AppLogger.i("my debug:: subCateId->$subCateId, tagId->$tagId")
                    viewModel.changeCategory(subCateId, tagId)
                }
            }
        }
    }

    private fun initView() {
        // The returned adapter is stored in the field, so the observers started afterwards can
        // reach it.
        adapter = binding.recyclerView.buildAdapter {
            layoutManager(GridLayoutManager(requireContext(), 2))
            // isShowEarn is read once, when the adapter is built, so later changes to it do not
            // reach existing holders.
            addHolder(ProductAdapter(viewModel.state.value.isShowEarn)) {
                onItemClick {
                    // activityId is read at click time. A null id opens the detail page with
                    // "category", and any other value with "voucher".
                    NewProductDetailActivity.start(
                        requireActivity(),
                        it.data.productId,
                        if (viewModel.state.value.activityId == null) "category" else "voucher"
                    )
                }
            }
            itemDecoration(ItemDecorationWrapper())
        }

        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // A pull-down reloads the data from the start.
            setOnRefreshListener { adapter?.refresh() }
            // A load-more gesture calls retry, so only a load that failed is attempted again.
            setOnLoadMoreListener { adapter?.retry() }
        }
        // The retry action in the loading view reloads from the start, like a pull-down.
        binding.loadingView.setRetryListener { adapter?.refresh() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the returned root is attached by the fragment system. binding
        // must be set here, before onViewCreated uses it.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_product_list, container, false)
        return binding.root
    }

    override fun getContentView(): Int {
        // Returns the same layout that onCreateView inflates.
        return LayoutRes.fragment_product_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come before initData, or the observers would see a null adapter.
        initView()
        initData()
    }

    companion object {
        const val EXTRA_ACTIVITY_ID = "activity_id"
        const val EXTRA_ACTIVITY_TYPE = "activity_type"
        const val EXTRA_TAG_ID = "tag_id"
        const val EXTRA_CATEGORY_ID = "category_id"
        const val EXTRA_FOR_PAGE = "for_page"
        const val EXTRA_KEYWORD = "keyword"
        /**
         * Within this class only EXTRA_FOR_PAGE is read back from the arguments.
         */
        const val EXTRA_SHOW_EARN = "extra_show_earn"
        /**
         * Builds an instance for an activity listing. The arguments hold the activity id and type,
         * the page number, the show-earn flag and the keyword, but no category or tag id.
         */
        fun createForActivity(
            activityId: String,
            activityType: Int,
            keyword: String,
            forPage: Int,
            isShowEarn: Boolean
        ): ProductListFragment {
            val fragment = ProductListFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_ACTIVITY_ID, activityId)
            bundle.putInt(EXTRA_ACTIVITY_TYPE, activityType)
            bundle.putInt(EXTRA_FOR_PAGE, forPage)
            bundle.putBoolean(EXTRA_SHOW_EARN, isShowEarn)
            bundle.putString(EXTRA_KEYWORD, keyword)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds an instance for a category listing. The category and tag ids may be null, and no
         * show-earn flag is stored.
         */
        fun createForCategory(
            categoryId: String?,
            tagId: String?,
            keyword: String,
            forPage: Int
        ): ProductListFragment {
            val fragment = ProductListFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_CATEGORY_ID, categoryId)
            bundle.putString(EXTRA_TAG_ID, tagId)
            bundle.putInt(EXTRA_FOR_PAGE, forPage)
            bundle.putString(EXTRA_KEYWORD, keyword)
            fragment.arguments = bundle
            return fragment
        }
    }
}

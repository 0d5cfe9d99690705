/*
 * Shows search results for the keyword held in the activity-wide SearchViewModel: a horizontal
 * category strip above a two-column product grid, with sort tabs, a filter dialog and
 * pull-to-refresh and load-more paging. A keyword change in searchViewModel is forwarded to
 * viewModel, and that keyword change runs getCategoryList, which fills the strip, sets paramsMap
 * from its first entry, clears filters and fetches page 1. Sort tabs, category taps and the filter
 * dialog each change the request fields (sortCriteria, sortType, map, paramsMap) and then call
 * refreshProductList, which resets page and bumps listGeneration. getProductList reads those
 * fields, replaces or extends productList and drops responses from an older generation.
 */
package com.moe.koutlet.search

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import strings.isEqual
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppBarRecyclerBinding
import app.storage.hideView
import app.storage.intDpToPx
import click.setDebouncedClickListener
import cn.leo.paging_ktx.adapter.ItemPadding
import com.google.gson.Gson
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.category.entity.SubCategoryItem
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.product.list.dialog.ProductFilterDialogFragment
import com.moe.koutlet.product.list.entity.ClassifyBean
import com.moe.koutlet.product.list.entity.ClassifyChildBean
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.observeFlow
import com.moe.uibase.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import adapter.ProductAdapter
import adapter.SubCategoryAdapter
import stickyheader.ItemDecorationWrapper
import com.scwang.smart.refresh.layout.api.RefreshLayout

@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment() {

    internal lateinit var binding: AppBarRecyclerBinding
    internal lateinit var productAdapter: ProductAdapter
    /**
     * Direction sent with the sort field; null for best match, which getProductList sends as an
     * empty string.
     */
    private var sortType: String? = null
    private val viewModel: ResultViewModel by viewModels()
    private val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * Filled from the filter dialog's map and handed back to the dialog when it is opened again.
     */
    private var minPrice: String = ""
    private var maxPrice: String = ""
    private var sortCriteria: String = "comment_num"
    /**
     * JSON of map, rebuilt at the start of each getProductList call so the latest filter is sent.
     */
    private var queryCriteria: String = ""
    /**
     * Flipped on each price tap before it is read, so the first price tap sorts "desc".
     */
    private var priceSortType: String = "asc"
    /**
     * 1-based page to request; refreshes set it to 1 and load more advances it.
     */
    internal var page: Int = 1
    /**
     * Bumped by every refreshProductList; a response captured under another value is ignored. Load
     * more does not bump it, so its pages join the current list.
     */
    private var listGeneration: Int = 0
    /**
     * Filter criteria from the dialog; it starts and resets with these three empty keys, which the
     * filter listener's size check relies on.
     */
    private var map: HashMap<String, String> = hashMapOf("brand_id" to "", "min_price" to "", "max_price" to "")
    /**
     * Filter groups for the dialog, filled from the first page-1 response after a reset and
     * replaced by the dialog's edited groups.
     */
    internal var classifyList: List<ClassifyBean>? = emptyList()
    /**
     * Products shown across all loaded pages; a page-1 response clears it first.
     */
    internal var productList = mutableListOf<ProductEntity>()
    internal val categoryAdapter: SubCategoryAdapter by lazy { SubCategoryAdapter() }


    /**
     * Holds "cid" and "s_type"; setParamMap leaves at most one of them non-empty.
     */
    private val paramsMap = hashMapOf<String, String>()

    companion object {
        fun newInstance(): SearchResultFragment {
            val args = Bundle()
            val fragment = SearchResultFragment()
            fragment.arguments = args
            return fragment
        }

        // Tab kinds read by setSortCriteria; SORT_FILTER changes nothing there.
        const val SORT_BEST = 0
        const val SORT_HOT = 1
        const val SORT_PRICE = 2
        const val SORT_FILTER = 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so every view access elsewhere needs this to have run first.
        binding = AppBarRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView comes first because it creates productAdapter, which the fetch started by the
        // observers uses.
        initView()
        initObservers()
    }

    internal fun getCategoryList() {
        lifecycleScope.launch {
            viewModel.getCategoryListByKeyword(viewModel.state.value.keyword).collect {
                // A code of 0 is skipped without reaching the reset below.
                if (it.code == 0) return@collect
                if (it.code == 200) {
                    // No categories: the strip is hidden and both category params are cleared.
                    if (it.data?.list.isNullOrEmpty()) {
                        binding.rvCategory.isVisible = false
                        setParamMap(null)
                    } else {
                        // The "all" entry has a null cateId and isTag true, so setParamMap sends
                        // s_type "" and cid "", and a new keyword starts without a category
                        // filter.
                        binding.rvCategory.isVisible = true
                        // Prepend an "all" entry to the categories
                        it.data?.list?.add(
                            0,
                            SubCategoryItem(
                                cateId = null,
                                cateName = getString(StringIds.allCategory),
                                cateImg = "res://com.moe/${ResourceIdsPrimary.allIcon}",
                                isSelected = false,
                                isTag = true
                            )
                        )
                        categoryAdapter.submitList(it.data?.list)
                        setParamMap(it.data?.list?.get(0))
                    }
                }
                // Runs for every non-zero code, not only 200, so filters are cleared and page 1 is
                // fetched even when the category request fails.
                resetRequestDataRefreshProductList()
            }
        }
    }

    private fun getProductList(isRefreshClassify: Boolean) {
        queryCriteria = Gson().toJson(map)
        // Page and generation are captured now because taps can change both before the response
        // arrives.
        val requestPage = page
        val requestGeneration = listGeneration
        lifecycleScope.launch {
            viewModel.getProductList(page, sortCriteria, queryCriteria, sortType ?: "", paramsMap).collect { response ->
                if (response.code == 0) return@collect
                // Example: page 1 of best match is in flight with generation 3, the user taps the
                // price tab so generation becomes 4, and the late best-match response is dropped.
                if (requestGeneration != listGeneration) return@collect
                binding.loadView.hideView()
                if (response.code == 200) {
                    if (response.data?.classifyList.isNullOrEmpty().not()) {
                        // Groups are taken only when none are held and the caller asked for it
                        // (the reset path), so the dialog's selections survive sorting and paging;
                        // each raw name becomes an unselected child entry the dialog can mark.
                        if (classifyList.isNullOrEmpty() && isRefreshClassify) {
                            response.data?.classifyList?.forEach { t ->
                                t.list.forEach { value ->
                                    t.childList.add(ClassifyChildBean(name = value, isSelected = false))
                                }
                            }
                            classifyList = response.data?.classifyList
                        }
                    }
                    // Page 1 replaces the list; later pages are appended to it.
                    if (requestPage == 1) productList.clear()
                    val newProducts = response.data?.productList?.map { product ->
                        ProductEntity.fromProduct(product)
                    } ?: emptyList()
                    productList.addAll(newProducts)
                    // Empty layout and grid are swapped on the accumulated list, not only the new
                    // page.
                    binding.emptyLayout.setVisibility(if (productList.isNullOrEmpty()) View.VISIBLE else View.GONE)
                    binding.rvProduct.setVisibility(if (productList.isNullOrEmpty()) View.GONE else View.VISIBLE)
                    // A copy: the adapter ignores a list it already holds, so the same list refilled would show the old rows.
                    productAdapter.submitList(productList.toList())
                } else if (requestPage > 1) {
                    // A failed later page is stepped back, so the next load more asks for it again.
                    page--
                }
            }
        }
    }

    private fun initCategoryAdapter() {
        binding.rvCategory.apply {
            val space10 = 10.intDpToPx()
            val space12 = 12.intDpToPx()
            val space15 = 15.intDpToPx()
            addItemDecoration(
                ItemDecorationWrapper(
                    ItemPadding(start = space10, end = space15)
                )
            )
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = categoryAdapter
            // Selection compares cateId, so every item whose id equals the tapped one is marked
            // and all others are cleared.
            categoryAdapter.setOnItemClickListener { _, _, position ->
                val selectItem = categoryAdapter.getItem(position)
                categoryAdapter.items.forEach {
                    it.isSelected = false
                    if (it.cateId == selectItem?.cateId) {
                        it.isSelected = true
                    }
                }
                // The whole range is redrawn because the previously selected position is not kept.
                categoryAdapter.notifyItemRangeChanged(0, categoryAdapter.itemCount)
                page = 1
                setParamMap(selectItem)
                // false keeps the filter groups already loaded for this keyword.
                refreshProductList(isRefreshClassify = false)
            }
        }
    }

    private fun initObservers() {
        // The activity's keyword is forwarded to this fragment's view model as an event.
        observeFlow(searchViewModel.state, viewLifecycleOwner, SearchViewState::searchKeyword) {
            viewModel.dispatch(SearchEvent.SearchKey(it))
        }
        // Each new keyword reloads categories, which in turn clears filters and reloads products.
        observeFlow(viewModel.state, viewLifecycleOwner, ResultViewState::keyword) {
            lifecycleScope.launch {
                getCategoryList()
            }
        }
    }

    private fun initProductAdapter() {
        productAdapter = ProductAdapter(false)
        binding.rvProduct.apply {
            val space10 = 10.intDpToPx()
            val space12 = 12.intDpToPx()
            addItemDecoration(
                ItemDecorationWrapper(
                    ItemPadding(space10, space10, space12, space10)
                )
            )
            layoutManager = GridLayoutManager(context, 2)
            adapter = productAdapter
            productAdapter.setOnItemClickListener { _, _, position ->
                val data = productAdapter.getItem(position)
                // An item with no productId opens the detail screen with 0.
                NewProductDetailActivity.start(requireActivity(), data?.productId ?: 0, "search")
            }
        }
    }

    private fun initView() {
        // Starts on best match, logging its event and styling the tabs before any fetch.
        setSortCriteria(SORT_BEST)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Page is advanced before the fetch; a failed page is stepped back when its
                // response arrives.
                page++
                getProductList(false)
                // Closes the footer after 2000 ms whether or not the response has arrived.
                binding.refreshLayout.finishLoadMore(2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Keeps the current sort, filters and category; only paging restarts.
                refreshProductList(false)
                binding.refreshLayout.finishRefresh(2000)
            }
        })
        // Clicks within 500 ms of the previous one are ignored.
        binding.bestTxt.setDebouncedClickListener(500L) {
            setSortCriteria(SORT_BEST)
            refreshProductList(false)
        }
        binding.hotTxt.setDebouncedClickListener(500L) {
            setSortCriteria(SORT_HOT)
            refreshProductList(false)
        }
        binding.priceLayout.setDebouncedClickListener(500L) {
            priceSortType = if (priceSortType == "asc") "desc" else "asc"
            setSortCriteria(SORT_PRICE)
            refreshProductList(false)
        }
        binding.filterLayout.setDebouncedClickListener(500L) {
            // A null classifyList is sent to the dialog as an empty string.
            val classifyData = JsonUtils.listToJson(classifyList) ?: ""
            val dialogFragment = ProductFilterDialogFragment.newInstance(minPrice, maxPrice, classifyData)
            dialogFragment.setOnFilterListener(object : ProductFilterDialogFragment.OnFilterListener {
                override fun onFilterChanged(map: HashMap<String, String>, classifyList: List<ClassifyBean>) {
                    // The header counts as unfiltered when the map has exactly three keys and both
                    // prices are empty; for example a map with only brand_id set still shows the
                    // plain header.
                    if (map.size == 3 &&
                        map["min_price"].isNullOrEmpty() &&
                        map["max_price"].isNullOrEmpty()
                    ) {
                        binding.nameView.isSelected = false
                        binding.nameView.typeface = Typeface.DEFAULT
                        filter(map, classifyList)
                    } else {
                        binding.nameView.isSelected = true
                        binding.nameView.typeface = Typeface.DEFAULT_BOLD
                        filter(map, classifyList)
                    }
                }
            })
            dialogFragment.show(childFragmentManager, "ProductFilterDialogFragment")
        }
        initCategoryAdapter()
        initProductAdapter()
    }

    internal fun filter(map: HashMap<String, String>, classifyList: List<ClassifyBean>) {
        // The dialog's map replaces the held one and is sent as queryCriteria on the next fetch.
        this.map = map
        minPrice = map["min_price"] ?: ""
        maxPrice = map["max_price"] ?: ""
        this.classifyList = classifyList
        refreshProductList(isRefreshClassify = false)
    }

    private fun refreshProductList(isRefreshClassify: Boolean) {
        page = 1
        listGeneration++
        getProductList(isRefreshClassify)
    }

    /**
     * Logs a "ProductSequencing" event tagged as coming from search, with the given pair added.
     */
    private fun report(pairs: Pair<String, String>) {
        EventTracker.logAppEvent("ProductSequencing", mapOf("from" to "Search", pairs))
    }

    /**
     * Clears the header style, the filter map and the groups, then asks for groups again so the
     * next page-1 response refills them for the dialog.
     */
    internal fun resetRequestDataRefreshProductList() {
        binding.nameView.isSelected = false
        binding.nameView.typeface = Typeface.DEFAULT
        map = hashMapOf("brand_id" to "", "min_price" to "", "max_price" to "")
        classifyList = emptyList()
        refreshProductList(isRefreshClassify = true)
    }

    /**
     * Tag items send their id as s_type and others as cid, blanking the other key; for example a
     * tag item with cateId 5 gives s_type "5" and cid "". A null item blanks both.
     */
    internal fun setParamMap(item: SubCategoryItem?) {
        if (item?.isTag == true) {
            paramsMap["s_type"] = (item?.cateId ?: "").toString()
            paramsMap["cid"] = ""
        } else {
            paramsMap["cid"] = item?.cateId?.toString() ?: ""
            paramsMap["s_type"] = ""
        }

    }

    /**
     * Sets the sort fields, logs the choice and restyles the tabs and sort icon; it does not
     * fetch, so callers follow it with refreshProductList.
     */
    private fun setSortCriteria(type: Int) {
        when (type) {
            SORT_BEST -> {
                report("content" to "Best Match")
                sortCriteria = "comment_num"
                sortType = null
                binding.bestTxt.apply {
                    isSelected = true
                    typeface = Typeface.DEFAULT_BOLD
                }
                binding.hotTxt.apply {
                    isSelected = false
                    typeface = Typeface.DEFAULT
                }
                binding.imageView.setImageResource(ResourceIdsPrimary.sortDefaultIcon)
                binding.tabTitleView.apply {
                    isSelected = false
                    typeface = Typeface.DEFAULT
                }
            }
            SORT_HOT -> {
                report("content" to "Top Sales")
                sortCriteria = "volume"
                sortType = "desc"
                binding.bestTxt.apply {
                    isSelected = false
                    typeface = Typeface.DEFAULT
                }
                binding.hotTxt.apply {
                    isSelected = true
                    typeface = Typeface.DEFAULT_BOLD
                }
                // The plain sort icon is shown whenever price is not the active sort.
                binding.imageView.setImageResource(ResourceIdsPrimary.sortDefaultIcon)
                binding.tabTitleView.apply {
                    isSelected = false
                    typeface = Typeface.DEFAULT
                }
            }
            SORT_PRICE -> {
                report("content" to "Price")
                sortCriteria = "price"
                sortType = priceSortType
                binding.bestTxt.apply {
                    isSelected = false
                    typeface = Typeface.DEFAULT
                }
                binding.hotTxt.apply {
                    isSelected = false
                    typeface = Typeface.DEFAULT
                }
                binding.tabTitleView.apply {
                    isSelected = true
                    typeface = Typeface.DEFAULT_BOLD
                }
                // The arrow icon follows the direction just copied from priceSortType.
                if (sortType.isEqual("desc")) {
                    binding.imageView.setImageResource(ResourceIdsPrimary.sortDescIcon)
                } else {
                    binding.imageView.setImageResource(ResourceIdsPrimary.sortAscIcon)
                }
            }
            SORT_FILTER -> {}
        }
    }
}

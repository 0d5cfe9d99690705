/*
 * Shows search history, hot search keywords and a popular-search ranking in one vertical
 * RecyclerView made of three child adapters joined by a ConcatAdapter. onViewCreated builds the
 * list, then starts observers, then asks the activity-scoped SearchViewModel for data. Each
 * observer takes one slice of the view model's state and either replaces the matching adapter's
 * items or clears them. Two item decorations paint backgrounds behind items whose view type is
 * LayoutRes.headerItem or footerItem, split at 450.intDpToPx. Taps run a search and call recording
 * methods on SearchActivity, or open product detail.
 */
package com.moe.koutlet.search

import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.BaseRecyclerBinding
import app.storage.intDpToPx
import cn.leo.paging_ktx.adapter.DifferData
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.ext.buildConcatAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.koutlet.ApplicationViewState
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplicationViewModel
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.search.adapter.HotSearchHolder
import com.moe.koutlet.search.adapter.PopularSearchHeaderHolder
import com.moe.koutlet.search.adapter.SearchHistoryHolder
import com.moe.koutlet.search.adapter.SearchRankingHolder
import com.moe.koutlet.search.entity.PopularSearchHeaderEntity
import com.moe.koutlet.search.entity.SearchHistoryEntity
import com.moe.koutlet.search.entity.SearchRankingEntity
import com.moe.koutlet.util.observeFlow
import com.moe.koutlet.util.observeFlowInScope
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import stickyheader.ItemDecorationWrapper

@AndroidEntryPoint
class SearchRecommendFragment : Hilt_SearchRecommendFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BaseRecyclerBinding

    /**
     * Scoped to the host activity, so other fragments of that activity see the same search state.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * Must be assigned before onViewCreated runs, because initObservers reads it there.
     */
    lateinit var applicationViewModel: MoeApplicationViewModel

    /**
     * Null until initView assigns them. Observers use safe calls, so an emission with no adapter
     * changes nothing.
     */
    private var hotSearchAdapter: SimplePagingAdapter? = null
    private var historyAdapter: SimplePagingAdapter? = null
    private var popularSearchAdapter: SimplePagingAdapter? = null

    companion object {
        /**
         * The arguments bundle is empty. The fragment reads no arguments.
         */
        fun newInstance(): SearchRecommendFragment {
            val args = Bundle()

            val fragment = SearchRecommendFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only triggers requests. Results reach the adapters through the state observers in
     * initObservers.
     */
    private fun initData() {
        loadHistorySearch()
        loadHotSearch()

        searchViewModel.getSearchRanking()
    }

    private fun initObservers() {
        // One coroutine holds all three collectors. Each one is handed this coroutine's scope.
        lifecycleScope.launch {
            observeFlowInScope(searchViewModel.state, this, SearchViewState::historySearch) {
                // An empty history clears the adapter, so rows disappear after the history is
                // cleared.
                if (it.isEmpty()) {
                    historyAdapter?.clear()
                    return@observeFlowInScope
                }
                // The whole keyword list is wrapped in one SearchHistoryEntity, so this adapter
                // holds exactly one item.
                historyAdapter?.setList(lifecycleScope, listOf(SearchHistoryEntity(it.toMutableList())))
            }
            observeFlowInScope(searchViewModel.state, this, SearchViewState::hotSearchEntity) {
                // Shown only when isOpen is exactly 1 and keyList has entries. A null entity, any
                // other isOpen value, or a null or empty list clears it.
                if (it?.isOpen != 1 || it.keyList.isNullOrEmpty()) {
                    hotSearchAdapter?.clear()
                    return@observeFlowInScope
                }
                hotSearchAdapter?.setList(lifecycleScope, listOf(it))
            }
            observeFlowInScope(searchViewModel.state, this, SearchViewState::searchRanking) {
                AppLogger.info("my debug:: searchRanking: $it")
                if (it.isEmpty()) {
                    popularSearchAdapter?.clear()
                    return@observeFlowInScope
                }
                // A header entity is put in front of the ranking. For example, 10 ranking entries
                // become 11 items with the header at position 0.
                popularSearchAdapter?.setList(
                    lifecycleScope,
                    mutableListOf<DifferData>(PopularSearchHeaderEntity()).apply {
                        addAll(it)
                    },
                )
            }
        }
        // A null coupon response is ignored. A non-null one rebinds every popular row: with 11
        // items, positions 0 through 10 are notified.
        observeFlow(applicationViewModel.viewState, this, ApplicationViewState::availableCouponResponse) {
            it ?: return@observeFlow
            popularSearchAdapter?.notifyItemRangeChanged(0, popularSearchAdapter?.itemCount ?: 0)
        }
    }

    private fun initView() {
        val bgColor = ContextCompat.getDrawable(requireContext(), ResIdsSetThree.bgColor)
        val bg = ContextCompat.getDrawable(requireContext(), ResourceIdsPrimary.primaryBackground)

        // setIsolateViewTypes(false) makes the concat adapter report the child adapters' own view
        // types. The decorations below rely on this when they compare against LayoutRes.headerItem
        // and footerItem.
        with(binding.recyclerView) {
            buildConcatAdapter(
                ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            ) {
                layoutManager(
                    LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false),
                )
                // onDraw of item decorations runs in the order they are added, beneath the item
                // views.
                itemDecoration(ItemDecorationWrapper())
                // Background below the top area, behind the visible header and footer items
                itemDecoration(
                    object : RecyclerView.ItemDecoration() {
                        override fun onDraw(
                            c: Canvas,
                            parent: RecyclerView,
                            state: RecyclerView.State,
                        ) {
                            super.onDraw(c, parent, state)

                            // Scans only the attached children, so the bounds follow what is
                            // currently laid out on screen.
                            val childCount = parent.childCount
                            var start = -1
                            var end = -1
                            var bottomSum = -1

                            val headerViewType = LayoutRes.headerItem
                            val footerViewType = LayoutRes.footerItem

                            for (i in 0 until childCount) {
                                val child = parent.getChildAt(i)
                                val adapterPosition = parent.getChildAdapterPosition(child)
                                if (adapterPosition != RecyclerView.NO_POSITION) {
                                    val viewType = parent.adapter?.getItemViewType(adapterPosition)
                                    if (viewType == headerViewType ||
                                        viewType == footerViewType
                                    ) {
                                        val lp =
                                            child.layoutParams as RecyclerView.LayoutParams
                                        // The horizontal edges come from the first matching child,
                                        // margins included. The bottom edge grows to the lowest
                                        // matching child.
                                        if (start == -1) {
                                            start = child.left - lp.leftMargin
                                            end = child.right + lp.rightMargin
                                        }
                                        bottomSum = maxOf(bottomSum, child.bottom + lp.bottomMargin)
                                    }
                                }
                            }
                            // Example: matching children span x 0 to 1080 with bottoms at 900 and
                            // 1500, giving the rect (0, 450.intDpToPx, 1080, 1500). With no
                            // matching child, left and right stay -1, so the width is zero.
                            bgColor?.setBounds(start, 450.intDpToPx, end, bottomSum)
                            bgColor?.draw(c)
                        }
                    },
                )

                // Background from the first header or footer item's top down to the top area's height
                itemDecoration(
                    object : RecyclerView.ItemDecoration() {
                        override fun onDraw(
                            c: Canvas,
                            parent: RecyclerView,
                            state: RecyclerView.State,
                        ) {
                            super.onDraw(c, parent, state)

                            // Same scan as the decoration above, but it keeps only the first
                            // matching child's edges.
                            val childCount = parent.childCount
                            var left = -1
                            var right = -1
                            var top = -1

                            val headerViewType = LayoutRes.headerItem
                            val footerViewType = LayoutRes.footerItem

                            for (i in 0 until childCount) {
                                val child = parent.getChildAt(i)
                                val adapterPosition = parent.getChildAdapterPosition(child)
                                if (adapterPosition != RecyclerView.NO_POSITION) {
                                    val viewType = parent.adapter?.getItemViewType(adapterPosition)
                                    if (viewType == headerViewType ||
                                        viewType == footerViewType
                                    ) {
                                        val lp =
                                            child.layoutParams as RecyclerView.LayoutParams
                                        if (left == -1) {
                                            left = child.left - lp.leftMargin
                                            right = child.right + lp.rightMargin
                                            // The top edge comes only from the first matching
                                            // child. If that child has scrolled partly off screen,
                                            // top is negative.
                                            top = child.top + lp.topMargin
                                        }
                                    }
                                }
                            }
                            // The rect is drawn from the first matching child's top down to
                            // 450.intDpToPx. With no match, left equals right, so the width is
                            // zero.
                            bg?.setBounds(left, top, right, 450.intDpToPx)
                            bg?.draw(c)
                        }
                    },
                )

                // The order of addAdapter calls sets the display order: history, then hot search,
                // then popular.
                historyAdapter = addAdapter(
                    this@with.buildAdapter {
                        // The search label passed to the view model identifies the history source.
                        // The casts assume the host activity is SearchActivity and throw
                        // otherwise.
                        addHolder(
                            SearchHistoryHolder(
                                onSearch = {
                                    searchViewModel.search(it, "search history")
                                    (activity as SearchActivity).startRecord("1", "", it, "")
                                    (activity as SearchActivity).pauseRecord()
                                },
                                onClear = {
                                    searchViewModel.clearHistorySearch()
                                },
                            ),
                        )
                    },
                )
                // Behaves like the history holder, but the search label identifies the discovery
                // source and there is no clear action.
                hotSearchAdapter = addAdapter(
                    this@with.buildAdapter {
                        addHolder(
                            HotSearchHolder(
                                onSearch = {
                                    searchViewModel.search(it, "search discovery")
                                    (activity as SearchActivity).startRecord("1", "", it, "")
                                    (activity as SearchActivity).pauseRecord()
                                },
                            ),
                        )
                    },
                )

                // One adapter carries two view types: the popular header and the ranking rows.
                popularSearchAdapter = addAdapter(
                    this@with.buildAdapter {
                        addHolder(
                            PopularSearchHeaderHolder(),
                        )
                        addHolder(
                            SearchRankingHolder(),
                        ) {
                            // Only ranking rows get a click handler, so the cast to
                            // SearchRankingEntity only sees ranking data.
                            onItemClick {
                                NewProductDetailActivity.start(
                                    requireActivity(),
                                    (it.data as SearchRankingEntity).goodsId,
                                    "Popular Search",
                                )
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * Writes to state asynchronously through the view model. The observer picks up the result.
     */
    private fun loadHistorySearch() {
        searchViewModel.getHistorySearch()
    }

    private fun loadHotSearch() {
        searchViewModel.getHotSearch()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = BaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each time the fragment is shown again, history and hot search are refreshed. The ranking is
     * not reloaded here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            loadHotSearch()
            loadHistorySearch()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The adapters must exist before the observers push data into them. Observers start before
        // the requests in initData, so the results are collected after those requests.
        initView()
        initObservers()
        initData()
    }
}

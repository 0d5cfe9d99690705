package com.moe.koutlet.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerPageBinding
import app.view.KeyboardUtils
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.koutlet.R
import com.moe.koutlet.search.adapter.RecommendSearchHolder
import com.moe.koutlet.search.entity.RecommendSearchEntity
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.collectEvents
import com.moe.koutlet.util.observeFlow
import com.moe.koutlet.widget.header.CommonToolBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Search entry: the tool bar holds the input, the list under it the suggestions for the typed
 * text, and the container either the recommend page (history, hot search, popular ranking) or the
 * result page. curPage 0 shows the recommend page, 1 the results.
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    companion object {
        const val PAGE_RECOMMEND = 0
        const val PAGE_RESULT = 1

        private const val TAG_RECOMMEND = "search_recommend"
        private const val TAG_RESULT = "search_result"

        /**
         * @param from where the search was opened, e.g. "Home" or "Categories"; null when unknown.
         */
        fun start(context: Context, from: String?) {
            val intent = Intent(context, SearchActivity::class.java)
                .putExtra("extra_from", from)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: RecyclerPageBinding

    private val viewModel: SearchViewModel by viewModels()

    private var recommendAdapter: SimplePagingAdapter? = null

    override fun getLayoutId() = R.layout.activity_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initView()
        initObservers()
    }

    private fun initView() {
        binding.toolbar.setMode(CommonToolBar.MODE_SEARCH)
        binding.toolbar.setBackListener { finish() }
        binding.toolbar.setSearchListener(object : CommonToolBar.ISearchListener {
            override fun onClearSearch() {
                viewModel.clearRecommend()
                viewModel.changeCurPage(PAGE_RECOMMEND)
            }

            override fun onRecommend(key: String) {
                viewModel.getRecommendList(key)
            }

            override fun onSearched(key: String) {
                viewModel.search(key, "search input")
            }
        })

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@SearchActivity, RecyclerView.VERTICAL, false)
            recommendAdapter = buildAdapter {
                // A tapped suggestion is searched as it stands.
                addHolder(RecommendSearchHolder()) {
                    onItemClick {
                        val keyword = (it.data as RecommendSearchEntity).keyword
                        viewModel.search(keyword, "search recommend")
                    }
                }
            }
        }
        binding.recyclerView.visibility = View.GONE

        // The recommend page is added once; a recreated activity finds the restored fragments.
        if (supportFragmentManager.findFragmentByTag(TAG_RECOMMEND) == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.fragmentContainer.id, SearchRecommendFragment.newInstance(), TAG_RECOMMEND)
                .commit()
        }
    }

    private fun initObservers() {
        observeFlow(viewModel.state, this, SearchViewState::recommendListPair) { (keyword, list) ->
            // Suggestions show only while there are some for text not yet searched (an answer for
            // the searched keyword may come after the search cleared them); each keeps the typed text to bold.
            if (list.isEmpty() || keyword == viewModel.state.value.searchKeyword) {
                recommendAdapter?.clear()
                binding.recyclerView.visibility = View.GONE
            } else {
                recommendAdapter?.setList(lifecycleScope, list.map { RecommendSearchEntity(it, keyword) })
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
        observeFlow(viewModel.state, this, SearchViewState::curPage) { page ->
            showPage(page)
        }
        viewModel.events.collectEvents(this) { action ->
            when (action) {
                is SearchAction.Search -> onSearch(action.key, action.from)
            }
        }
    }

    /**
     * A search from any source puts the keyword in the input, stores it first in the history and
     * opens the result page, whose fragment reloads on each keyword change.
     */
    private fun onSearch(keyword: String, from: String) {
        EventTracker.trackSearch(this, from)
        binding.toolbar.setSearchText(keyword)
        KeyboardUtils.hideKeyboard(binding.toolbar)
        // setSearchText asks for suggestions again, so they are cleared after it.
        viewModel.clearRecommend()
        viewModel.addHistorySearch(keyword)
        viewModel.updateSearchKeyword(keyword)
        viewModel.changeCurPage(PAGE_RESULT)
    }

    private fun showPage(page: Int) {
        val fragmentManager = supportFragmentManager
        val recommend = fragmentManager.findFragmentByTag(TAG_RECOMMEND)
        var result: Fragment? = fragmentManager.findFragmentByTag(TAG_RESULT)
        val transaction = fragmentManager.beginTransaction()
        if (page == PAGE_RESULT) {
            if (result == null) {
                result = SearchResultFragment.newInstance()
                transaction.add(binding.fragmentContainer.id, result, TAG_RESULT)
            } else {
                transaction.show(result)
            }
            recommend?.let { transaction.hide(it) }
        } else {
            result?.let { transaction.hide(it) }
            recommend?.let { transaction.show(it) }
        }
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // Back from the results returns to the recommend page first.
        if (viewModel.state.value.curPage == PAGE_RESULT) {
            viewModel.changeCurPage(PAGE_RECOMMEND)
            return
        }
        super.onBackPressed()
    }
}

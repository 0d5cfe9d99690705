/*
 * Shows a paged, pull-to-refresh list for the hid and position passed in its arguments.
 * newInstance packs both into a Bundle, and onViewCreated reads them back and hands them to
 * ExclusiveVoucherDetailViewModel. It then builds the adapter from the view model's pager and
 * starts two collectors on the view lifecycle. One maps the adapter's load state to the refresh
 * header, loading view and empty layout. The other scrolls to the top after each refresh finishes.
 */
package com.moe.koutlet.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.R
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.toCommonStatus
import com.moe.koutlet.util.asMergedLoadStates
import com.moe.koutlet.voucher.adapter.ExclusiveVoucherDetailAdapter
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefreshListBinding9 as RefreshListBinding
import ext.hide
import ext.show
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExclusiveVoucherDetailFragment : Hilt_ExclusiveVoucherDetailFragment() {

    private val viewModel: ExclusiveVoucherDetailViewModel by viewModels()

    private lateinit var binding: RefreshListBinding
    private lateinit var detailAdapter: SimplePagingAdapter
    /**
     * Stays 0 when the fragment has no arguments or no "hid" key, and that 0 is what reaches the
     * view model.
     */
    private var hid: Int = 0
    private var position: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exclusive_vouhcer_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt already returns 0 for a missing key, so the elvis only covers a null arguments
        // Bundle.
        hid = arguments?.getInt("hid") ?: 0
        position = arguments?.getInt("position") ?: 0
        // hid and type reach the view model before initView reads viewModel.pager.
        viewModel.setHid(hid)
        viewModel.setType(position)
        // initView must run before initObservers, because both collectors read detailAdapter, a
        // lateinit set in initView, and reading it earlier throws
        // UninitializedPropertyAccessException.
        initView()
        initObservers()
    }

    private fun initObservers() {

        viewLifecycleOwner.lifecycleScope.launch {
            // toCommonStatus turns the adapter's paging states into LoadState values, and the when
            // below updates the refresh layout, loading view and empty layout for each one.
            detailAdapter.toCommonStatus { status ->
                AppLogger.i("my debug:: status=$status")
                when (status) {
                    LoadState.Loading -> {
                        binding.refreshLayout.finishLoadMore()
                    }
                    LoadState.Empty -> {
                        binding.emptyLayout.hide()
                    }
                    LoadState.NoMore -> {
                        binding.loadingView.loadSuccess()
                        binding.refreshLayout.finishRefresh(true)
                    }
                    is LoadState.RefreshLoadError -> {
                        binding.loadingView.loadFail()
                        binding.refreshLayout.finishRefresh(false)
                        MoeToast.showShortToast(context, status.throwable?.message)
                    }
                    is LoadState.LoadError -> {
                        binding.refreshLayout.finishLoadMore(false)
                        MoeToast.showShortToast(context, status.throwable?.message)
                    }
                    LoadState.Cancelled -> {
                        binding.emptyLayout.hide()
                        // The full-screen spinner appears only when the list is empty and no
                        // pull-to-refresh is running, so during a user refresh the header
                        // indicator stays the only progress shown.
                        if (!binding.refreshLayout.isRefreshing()) {
                            if (detailAdapter.itemCount == 0) {
                                binding.loadingView.loading()
                            }
                        }
                    }
                    LoadState.Idle -> {
                        binding.loadingView.loadSuccess()
                        binding.emptyLayout.show()
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    }
                    LoadState.Initial -> {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    else -> {}
                }
            }
        }
        // Jump back to the top of the list whenever the watched load state changes to the filtered kind
        viewLifecycleOwner.lifecycleScope.launch {
            detailAdapter.loadStateFlow
                .asMergedLoadStates()
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is androidx.paging.LoadState.NotLoading }
                .collect {
                    binding.contentList.scrollToPosition(0)
                }
        }
    }


    private fun initView() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnLoadMoreListener {
            detailAdapter.retry()
        }
        binding.refreshLayout.setOnRefreshListener {
            detailAdapter.refresh()
        }
        // 加载失败，点击重新加载
        binding.loadingView.setRetryListener {
            detailAdapter.retry()
        }
        binding.contentList.layoutManager = LinearLayoutManager(binding.contentList.context)
        // Register the item type and hand over the view model's paging source
        detailAdapter = binding.contentList.buildAdapter {
            addHolder(ExclusiveVoucherDetailAdapter())
            // The pager belongs to the view model, which already holds hid and type by the time
            // this runs.
            setPager(viewModel.pager)
        }
    }

    companion object {

        /**
         * The keys "hid" and "position" must match the ones read in onViewCreated, where position
         * is passed to the view model as its type.
         */
        fun newInstance(hid: Int, position: Int): ExclusiveVoucherDetailFragment {
            val fragment = ExclusiveVoucherDetailFragment()
            val params = Bundle()
            params.putInt("hid", hid)
            params.putInt("position", position)
            fragment.arguments = params
            return fragment
        }
    }
}

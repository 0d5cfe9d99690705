/*
 * Lists withdrawal records in a paged RecyclerView inside a pull-to-refresh layout. The adapter
 * takes its data from the view model's pager. A coroutine watches the adapter's load state to stop
 * the refresh spinner and to toggle the empty view.
 */
package com.moe.koutlet.coins.other

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EmptyRefreshBinding2
import app.wallet.ui.WithdrawRecordAdapter
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.koutlet.R
import com.moe.koutlet.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The user's coin withdrawals, newest first, ten a page (CoinsWithdrawViewModel.pager). Reached
 * from the withdraw screen and from withdrawal rows of the coins history.
 */
@AndroidEntryPoint
class CoinsWithdrawRecordActivity : BaseActivity() {

    lateinit var binding: EmptyRefreshBinding2
    private val viewModel: CoinsWithdrawViewModel by viewModels()
    private lateinit var recordAdapter: SimplePagingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView(), which reads the binding's views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coins_withdraw_record)
        setStatusBarColor()
        initView()
    }

    private fun initView() {
        with(binding.toolBar) {
            setTitle(R.string.coins_withdraw_record_title)
            setBackListener { finish() }
        }
        // The adapter is stored in recordAdapter so the refresh listener and the load-state
        // collector below can reach it.
        recordAdapter = binding.listView.buildAdapter {
            layoutManager(LinearLayoutManager(this@CoinsWithdrawRecordActivity))
            addHolder(WithdrawRecordAdapter())
            setPager(viewModel.pager)
        }
        // Only pull-to-refresh is kept. A pull restarts paging from the first page through
        // recordAdapter.refresh().
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            recordAdapter.refresh()
        }
        // Collection lasts until the activity is destroyed, and it also runs while the activity is
        // stopped.
        lifecycleScope.launch {
            recordAdapter.loadStateFlow.collect { states ->
                if (states.refresh !is LoadState.Loading) {
                    // Runs for both NotLoading and Error, so the spinner also stops when the first
                    // page fails.
                    binding.refreshLayout.finishRefresh()
                    // Nothing loaded (or the first page failed): the empty view shows.
                    binding.emptyView.visibility =
                        if (recordAdapter.itemCount == 0) android.view.View.VISIBLE else android.view.View.GONE
                }
            }
        }
    }
}

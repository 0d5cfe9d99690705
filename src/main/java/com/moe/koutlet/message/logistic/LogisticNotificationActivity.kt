/*
 * Shows a paged list of logistic notifications from NotificationViewModel in a pull-to-refresh
 * RecyclerView. onCreate binds the layout, initView wires the toolbar, the refresh and load-more
 * callbacks and the item clicks, and initData then loads page 1. pageNo is the shared page cursor:
 * refresh resets it to 1, load more raises it, and initData reads it to replace or extend
 * logisticList before handing the adapter a copy. Tapping a row opens its order detail by sNo, and
 * the two copy icons put sNo or courierNo on the clipboard.
 */
package com.moe.koutlet.message.logistic

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import adapter.LogisticAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.message.logistic.entity.LogisticNotificationBean
import com.moe.koutlet.message.viewmodel.NotificationViewModel
import com.moe.koutlet.order.OrderDetailActivityKt
import kotlinx.coroutines.launch
import app.databinding.RefreshListBinding7 as RefreshListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.ClipboardUtils

class LogisticNotificationActivity : BaseActivity() {
    lateinit var binding: RefreshListBinding
    private val notificationViewModel by viewModels<NotificationViewModel>()
    private val logisticAdapter by lazy { LogisticAdapter() }
    private var pageNo = 1
    /**
     * Holds every loaded page in order; the adapter only ever receives copies of it.
     */
    private var logisticList = mutableListOf<LogisticNotificationBean>()

    private fun initData() {
        // Reads the page before launching, so the result handler can check whether pageNo has
        // moved since, for example after a refresh sets it back to 1.
        val page = pageNo
        lifecycleScope.launch {
            notificationViewModel.getLogisticNotification(page).collect {
                when (it.code) {
                    200 -> {
                        // Page 1 replaces the list, so a refresh drops stale rows; later pages are
                        // appended.
                        if (page == 1) {
                            logisticList.clear()
                            it.data?.message?.let { messages -> logisticList.addAll(messages) }
                        } else {
                            it.data?.message?.let { messages -> logisticList.addAll(messages) }
                        }
                        // toList hands the adapter a new list, so later changes to logisticList do
                        // not alter what it is already showing.
                        logisticAdapter.submitList(logisticList.toList())
                    }
                    0 -> {
                        // code 0 leaves the empty view untouched
                        return@collect
                    }

                    // A failed later page is stepped back, so the next load more asks for it again.
                    else -> if (page > 1 && pageNo == page) pageNo--
                }
                // Runs after a success or a failure. The empty view shows whenever no rows are
                // loaded, for example when page 1 fails on first open.
                binding.emptyLayout.visibility = if (logisticList.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initView() {
        binding.toolbar.setTitle(StringIds.logistic_notification)
        binding.toolbar.setBackListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before loading, so initData requests the next page.
                pageNo++
                initData()
                // The indicator is closed after a fixed 2000 ms delay, whether or not the request
                // has finished.
                binding.refreshLayout.finishLoadMore(2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes initData clear the list when the result arrives.
                pageNo = 1
                initData()
                binding.refreshLayout.finishRefresh(2000)
            }

        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@LogisticNotificationActivity)
            adapter = logisticAdapter
        }
        logisticAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        logisticAdapter.addOnItemChildClickListener(ResourceIds.iv_copy){ adapter, view, position ->
            onCopySNo(adapter, view, position)
        }
        logisticAdapter.addOnItemChildClickListener(ResourceIds.iv_copy_courier){ adapter, view, position ->
            onCopyCourierNo(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // getItem may give null, and then a null sNo is passed on.
        val bean = logisticAdapter.getItem(position)
        OrderDetailActivityKt.start(this@LogisticNotificationActivity,bean?.sNo)
    }

    private fun onCopySNo(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        val bean = logisticAdapter.getItem(position)
        ClipboardUtils.copyToClipboard(this@LogisticNotificationActivity,bean?.sNo)
        // Both copy actions show the same toast.
        MoeToast.showShortToast(this@LogisticNotificationActivity, getString(StringIds.arrow_n1))
    }

    private fun onCopyCourierNo(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        val bean = logisticAdapter.getItem(position)
        ClipboardUtils.copyToClipboard(this@LogisticNotificationActivity,bean?.courierNo)
        MoeToast.showShortToast(this@LogisticNotificationActivity, getString(StringIds.arrow_n1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be set here, before initView and initData use it.
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_logistic_notification)
        setStatusBarColor()
        initView()
        initData()
    }
}

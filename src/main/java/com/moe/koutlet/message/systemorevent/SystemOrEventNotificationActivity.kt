/*
 * Shows a paged list of system or event notifications, chosen by the "extra_from" extra, and opens
 * a detail screen for a tapped item. onCreate reads that extra before initView and initData,
 * because both branch on from. Refresh resets page to 1 and load more increments it. Each initData
 * call collects the view model's result for the page it captured and merges it into notifications,
 * which the adapter then receives as a copy.
 */
package com.moe.koutlet.message.systemorevent

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EmptyRefreshListBinding
import com.moe.koutlet.R
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.message.systemorevent.entity.SystemOrEventNotificationBean
import com.moe.koutlet.message.viewmodel.NotificationViewModel
import kotlinx.coroutines.launch
import notification.NotificationAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SystemOrEventNotificationActivity : BaseActivity() {
    companion object {
        const val DEFAULT_SPACING = 8
    }

    lateinit var binding: EmptyRefreshListBinding
    private val viewModel by viewModels<NotificationViewModel>()
    private val notificationAdapter by lazy {
        NotificationAdapter()
    }
    var from: String = ""
    var page = 1
    /**
     * Items accumulated across loaded pages. The list is cleared only when page 1 succeeds, and
     * its emptiness decides whether the empty layout is shown.
     */
    private val notifications: MutableList<SystemOrEventNotificationBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_or_event_notification)
        setStatusBarColor()
        from = intent.getStringExtra("extra_from") ?: ""

        initView()
        initData()
    }

    private fun initView() {
        binding.emptyLayout.setImage(
            if (from == "from_system") R.drawable.ic_empty_system_notification else R.drawable.ic_empty_event_notification
        )
        with(binding.toolBar) {
            setTitle(
                if (from == "from_system") R.string.system_notification else R.string.event_notification
            )
            setBackListener {
                finish()
            }
        }

        with(binding.refreshLayout) {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // load more
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page += 1
                    initData()
                    // Closes the load-more indicator after a 2000 ms delay, not when the response
                    // arrives.
                    binding.refreshLayout.finishLoadMore(2000)
                }

                // refresh
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    initData()
                    binding.refreshLayout.finishRefresh(2000)
                }
            })
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@SystemOrEventNotificationActivity)
            adapter = notificationAdapter
        }

        notificationAdapter.setOnItemClickListener { _, _, position ->
            val item = notificationAdapter.getItem(position)
            // Passes from along with the item's title, time and htmlContent. A null item gives
            // null extras, which the detail screen turns into empty strings.
            startActivity(
                Intent(
                    this@SystemOrEventNotificationActivity,
                    SystemOrEventNotificationDetailActivity::class.java
                )
                    .putExtra("extra_from", from)
                    .putExtra("extra_title", item?.title)
                    .putExtra("extra_time", item?.time)
                    .putExtra("extra_content", item?.htmlContent)
            )
        }
    }

    private fun initData() {
        // The page asked for, kept for its own response.
        val page = page
        lifecycleScope.launch {
            viewModel.getSystemOrEventNotification(
                messageType = if (from == "from_system") {
                    2
                } else {
                    4
                },
                page = page
            ).collect {
                when (it.code) {
                    0 -> {
                        // Returning from this collect lambda skips the empty-layout update below
                        // for this emission only.
                        return@collect
                    }

                    200 -> {
                        // A successful page 1 replaces earlier items, while later pages are
                        // appended. A null message list leaves the current items unchanged.
                        if (page == 1) {
                            notifications.clear()
                            it.data?.message?.let { messages -> notifications.addAll(messages) }
                        } else {
                            it.data?.message?.let { messages -> notifications.addAll(messages) }
                        }
                        // A new ArrayList is handed over, so the adapter never holds the list that
                        // is later cleared or appended.
                        notificationAdapter.submitList(ArrayList(notifications))
                    }

                    // A failed later page is stepped back, so the next load more asks for it again.
                    else -> if (page > 1 && this@SystemOrEventNotificationActivity.page == page)
                        // For example, if page 3 fails while page is still 3, page becomes 2 and
                        // the next load more asks for 3 again. If a refresh has already reset page
                        // to 1, nothing changes.
                        this@SystemOrEventNotificationActivity.page--
                }

                // Runs after every emission except code 0, and shows the empty layout whenever no
                // items are held.
                binding.emptyLayout.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}

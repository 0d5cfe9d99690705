/*
 * Runs the message centre. onCreate only sets up the toolbar, pull-to-refresh and the list; the
 * counts are fetched in onResume, so the first load and every return from a message list refetch
 * them. initData and cleanAllMessage each launch a new collection of a view-model flow, and a
 * successful read-all triggers initData again. The toolbar's back button goes through
 * onBackPressed, so it sets the same result as the system back.
 */
package com.moe.koutlet.message.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshListBinding19
import app.notification.NotificationAdapter
import com.moe.koutlet.R
import com.moe.koutlet.message.home.entity.NotificationBean
import com.moe.koutlet.message.home.entity.NotificationType
import com.moe.koutlet.message.logistic.LogisticNotificationActivity
import com.moe.koutlet.message.order.OrderNotificationActivity
import com.moe.koutlet.message.systemorevent.SystemOrEventNotificationActivity
import com.moe.koutlet.message.viewmodel.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The message centre: one row per message kind (system, order, shipping, event) with its unread
 * count. A row opens that kind's list; "read all" clears every count. It always returns
 * RESULT_OK, so the screen that opened it reloads its counts.
 */
@AndroidEntryPoint
class NotificationHomeActivity : Hilt_NotificationHomeActivity() {

    lateinit var binding: RefreshListBinding19
    private val viewModel by viewModels<NotificationViewModel>()
    /**
     * Created on first use in initView, where the list is given it.
     */
    private val notificationAdapter by lazy {
        NotificationAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_home)
        setStatusBarColor()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from a list has read some messages, so the counts are fetched again.
        initData()
    }

    private fun initView() {
        with(binding.toolBar) {
            setTitle(R.string.notification_home_title)
            setActionTitle(R.string.notification_home_read_all)
            setActionVisible(true)
            setActionListener {
                cleanAllMessage()
            }
            setBackListener {
                onBackPressed()
            }
        }
        // Only pull-to-refresh is offered; there is no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@NotificationHomeActivity)
            adapter = notificationAdapter
        }
        notificationAdapter.setOnItemClickListener { _, _, position ->
            notificationAdapter.getItem(position)?.let { openList(it) }
        }
    }

    private fun openList(item: NotificationBean) {
        // System and event messages share one screen, told apart by the "extra_from" extra; any
        // other type opens nothing.
        val intent = when (item.type) {
            NotificationType.SYSTEM_NOTIFICATION ->
                Intent(this, SystemOrEventNotificationActivity::class.java).putExtra("extra_from", "from_system")

            NotificationType.EVENT_NOTIFICATION ->
                Intent(this, SystemOrEventNotificationActivity::class.java).putExtra("extra_from", "from_event")

            NotificationType.ORDER_NOTIFICATION -> Intent(this, OrderNotificationActivity::class.java)
            NotificationType.LOGISTIC_NOTIFICATION -> Intent(this, LogisticNotificationActivity::class.java)
            else -> return
        }
        startActivity(intent)
    }

    private fun initData() {
        lifecycleScope.launch {
            viewModel.getNotificationHome().collect {
                // Code 0 is the placeholder sent before the reply.
                if (it.code == 0) return@collect
                // The refresh spinner stops for any real reply, success or not. Rows are replaced
                // only on 200, so a failed reply keeps the old counts on screen.
                binding.refreshLayout.finishRefresh()
                if (it.code == 200) {
                    notificationAdapter.submitList(it.data?.items.orEmpty())
                }
            }
        }
    }

    private fun cleanAllMessage() {
        lifecycleScope.launch {
            viewModel.cleanAllMessage().collect {
                // Counts are reloaded only after a 200 reply; a failure leaves the list as it was.
                if (it.code == 200) {
                    initData()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The result is set before super so it is in place when the activity finishes.
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}

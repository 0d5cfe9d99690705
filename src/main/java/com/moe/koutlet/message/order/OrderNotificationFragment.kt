/*
 * Shows one order type's notifications in a list with pull-to-refresh and load-more. onViewCreated
 * reads orderType from the arguments, builds the adapter, wires the refresh listeners and loads
 * page 1. Each load collects the view model's flow into a ResponseCollector. That collector writes
 * back into list and page, so these fields are state it shares with this fragment. Refresh resets
 * page to 1, and load-more raises it before asking.
 */
package com.moe.koutlet.message.order

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListRefreshBinding3 as FragmentOrderNotificationBinding
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.message.order.entity.OrderNotificationBean
import com.moe.koutlet.message.viewmodel.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ordernotification.OrderNotificationAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

@AndroidEntryPoint
class OrderNotificationFragment : Hilt_OrderNotificationFragment() {

    lateinit var binding: FragmentOrderNotificationBinding

    /**
     * Next page to request, starting at 1. ResponseCollector steps it back when a later page
     * fails.
     */
    var page = 1
    /**
     * Rows gathered across pages. The collector clears this list on page 1 and hands the adapter a
     * copy.
     */
    var list: MutableList<OrderNotificationBean> = mutableListOf()
    lateinit var orderAdapter: OrderNotificationAdapter
    private val viewModel: NotificationViewModel by viewModels()
    private var orderType = 1

    companion object {
        /**
         * Passes orderType through the arguments rather than a constructor, so the value comes
         * back when the framework recreates the fragment.
         */
        fun newInstance(orderType: Int): OrderNotificationFragment {
            return OrderNotificationFragment().apply {
                arguments = Bundle().apply {
                    putInt("orderType", orderType)
                }
            }
        }

    }

    private fun initData() {
        lifecycleScope.launch {
            // Each call starts a new collection, and ResponseCollector keeps the page that this
            // request asked for.
            viewModel.getOrderNotification(orderType, page).collect(ResponseCollector(this@OrderNotificationFragment))
        }
    }

    private fun initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                initData()
                // The refresh animation ends after 2000 ms whether or not the data has arrived.
                binding.refreshLayout.finishRefresh(2000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before loading so that the collector captures the new page number; for
                // example, 1 becomes 2 and page 2 is requested.
                page++
                initData()
                binding.refreshLayout.finishLoadMore(2000)
            }

        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orderAdapter
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_order_notification, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to 1 when arguments is null or lacks the key.
        orderType = arguments?.getInt("orderType", 1) ?: 1

        // Must exist before initView assigns it to the recycler view.
        orderAdapter = OrderNotificationAdapter(orderType)

        initView()
        initData()

    }

}

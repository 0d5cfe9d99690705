/*
 * Binds order entities from the inherited mList into OrderViewHolder rows inflated from
 * item_order_list, handing each holder the hosting fragment. A single OrderActionListener is
 * stored here and passed to the holder on every bind, so a replaced listener reaches only rows
 * bound afterwards. Both creation and binding log their elapsed milliseconds through AppLogger.
 */
package com.moe.koutlet.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.moe.base.BaseListAdapter
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.order.entity.OrderEntity
import com.moe.uibase.utils.AppLogger

/**
 * The fragment must be attached when the adapter is built, because requireContext throws
 * otherwise.
 */
class OrderListAdapter(private val fragment: Fragment) : BaseListAdapter<OrderEntity, OrderViewHolder>(fragment.requireContext()) {

    private var listener: OrderActionListener? = null

    fun setListener(listener: OrderActionListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val time = System.currentTimeMillis()
        holder.bind(mList[position])
        // Set on each bind so that a recycled holder drops the listener it held for an earlier
        // row; the listener may be null.
        holder.setListener(listener)
        AppLogger.log("onBindViewHolder position=${position}, cost time-->${(System.currentTimeMillis() - time)} ms")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val time = System.currentTimeMillis()
        val itemView = LayoutInflater.from(mContext).inflate(LayoutRes.item_order_list, parent, false)
        AppLogger.log("onCreateViewHolder cost time-->${(System.currentTimeMillis() - time)} ms")
        return OrderViewHolder(itemView, fragment)
    }

    /**
     * All callbacks except onItemClick and onRefundClick also receive a Boolean callback, used to
     * report the result of the action back to the row.
     */
    interface OrderActionListener {
        fun onOperateOrder(orderId: Int, optType: Int, callback: (Boolean)->Unit)
        fun onItemClick(order: OrderEntity)
        fun onCancelClick(order: OrderEntity, callback: (Boolean)->Unit)
        fun onPayClick(order: OrderEntity, callback: (Boolean)->Unit)
        fun onConfirmReceiptClick(order: OrderEntity, callback: (Boolean)->Unit)
        fun onDeleteClick(order: OrderEntity, callback: (Boolean)->Unit)
        fun onRemindClick(order: OrderEntity, callback: (Boolean)->Unit)
        fun onRefundClick(order: OrderEntity)
        fun onLogisticsClick(order: OrderEntity, callback: (Boolean)->Unit)
    }
}

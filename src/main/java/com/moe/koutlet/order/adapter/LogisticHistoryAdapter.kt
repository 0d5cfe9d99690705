/*
 * Renders a logistics timeline where each history entry shows its content and a formatted time,
 * and the row's position picks the connector lines, icon and text color. The first row is styled
 * as the current step, in the primary color, with an icon chosen by the stored status. The last
 * row hides its lower connector, and middle rows show both connectors. Because setStatus does not
 * notify the adapter, the status should be set before rows bind, or the list refreshed afterwards.
 */
package com.moe.koutlet.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.ColorRes
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.order.entity.LogisticHistoryInfoBean
import app.databinding.ItemUserInfoBinding
import utils.DateUtils

class LogisticHistoryAdapter : BaseQuickAdapter<LogisticHistoryInfoBean, LogisticHistoryAdapter.LogisticHistoryViewHolder>() {
    /**
     * Read only when binding row 0: a value of 5 picks the que_suc icon and any other value picks
     * wait_suc.
     */
    private var status = 0
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): LogisticHistoryViewHolder = LogisticHistoryViewHolder(parent)


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: LogisticHistoryViewHolder,
        position: Int,
        item: LogisticHistoryInfoBean?
    ) {
        val binding: ItemUserInfoBinding = holder.getBinding()
        binding.nameText.text = item?.content
        // dateTime is taken as seconds and scaled to milliseconds, so 1700000000 becomes
        // 1700000000000; a null item or time formats 0.
        binding.descText.text = DateUtils.format(((item?.dateTime?.toLong() ?: 0) * 1000))
        // A single-item list takes this branch, and its lower connector is hidden.
        if (position == 0) {
            // Every branch sets both lines, the icon and both text colors, because a recycled
            // holder keeps whatever an earlier row set on it.
            binding.vLine1.visibility = View.GONE
            binding.vLine3.visibility = if (getItemCount() > 1) View.VISIBLE else View.GONE
            binding.avatar.setImageResource(if(status == 5) ResourceIdsPrimary.que_suc else ResourceIdsPrimary.wait_suc)
            binding.nameText.setTextColor(ContextCompat.getColor(context, ColorRes.colorPrimary))
            binding.descText.setTextColor(ContextCompat.getColor(context, ColorRes.colorPrimary))
        } else if (position == getItemCount() - 1) {
            binding.vLine1.visibility = View.VISIBLE
            binding.vLine3.visibility = View.GONE
            binding.avatar.setImageResource(ResIdsSetThree.setThreeIdLowT)
            binding.nameText.setTextColor(ContextCompat.getColor(context, ColorRes.textColorPrimary))
            binding.descText.setTextColor(ContextCompat.getColor(context, ColorRes.textColorPrimary))
        } else {
            binding.vLine1.visibility = View.VISIBLE
            binding.vLine3.visibility = View.VISIBLE
            binding.avatar.setImageResource(ResIdsSetThree.setThreeIdLowT)
            binding.nameText.setTextColor(ContextCompat.getColor(context, ColorRes.textColorPrimary))
            binding.descText.setTextColor(ContextCompat.getColor(context, ColorRes.textColorPrimary))
        }
    }

    /**
     * This only stores the value; rows that are already bound keep their icon until they are
     * rebound.
     */
    fun setStatus(status: Int) {
        this.status = status
    }

    class LogisticHistoryViewHolder(
        parent: ViewGroup,
        //view 绑定器 ------------------
        private val binding: ItemUserInfoBinding = ItemUserInfoBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ItemUserInfoBinding {
            return binding
        }
    }
}

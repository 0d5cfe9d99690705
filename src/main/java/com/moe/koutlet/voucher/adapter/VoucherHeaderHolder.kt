/*
 * Binds a voucher list header row by showing its title and wiring the rules icon to an optional
 * callback that receives the header item.
 */
package com.moe.koutlet.voucher.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import clicks.setDebouncedClickListener
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.voucher.entity.VoucherHeaderEntity
import recycler.BaseViewHolder
import recycler.ListItem

class VoucherHeaderHolder(itemView: View, private val onClickRules: ((item: VoucherHeaderEntity) -> Unit)?) : BaseViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(ResourceIds.titleTextId)
    private val rulesIcon: ImageView = itemView.findViewById(ResourceIds.rulesIconId)

    override fun bind(item: ListItem) {
        // Items that are not VoucherHeaderEntity leave the row untouched.
        if (item is VoucherHeaderEntity) {
            titleView.text = item.title
            // Each bind replaces the listener so it captures the current item, and clicks within
            // 500 ms are debounced; a null onClickRules makes taps do nothing.
            rulesIcon.setDebouncedClickListener(500L) {
                onClickRules?.invoke(item)
            }
        }
    }
}

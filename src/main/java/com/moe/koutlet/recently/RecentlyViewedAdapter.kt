/*
 * Binds one recently viewed row: its formatted price, its image, and a checkbox whose state is
 * read from and written back to the adapter's check tracking.
 */
package com.moe.koutlet.recently

import android.view.View
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.ext.isChecked
import cn.leo.paging_ktx.ext.isCheckMode
import cn.leo.paging_ktx.ext.isMultiCheckMode
import cn.leo.paging_ktx.simple.SimpleCheckedAdapter
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.recently.entity.RecentlyViewedItem
import com.moe.uibase.utils.AppLogger
import app.databinding.CheckableItemBinding
import format.PriceFormatter

class RecentlyViewedAdapter :
        SimpleHolder<RecentlyViewedItem>(LayoutRes.item_recently_viewed) {
    override fun bindItem(item: ItemHelper,
                   data: RecentlyViewedItem,
                   payloads: List<Any>?) {
        val vb = item.binding<CheckableItemBinding>()
        vb?.let {
            try {
                // toLong truncates, so 12.9 shows as 12. A failed conversion is only logged.
                vb.titleText.text = PriceFormatter.formatPrice(data.price.toDouble().toLong())
            } catch (e: Exception) {
                AppLogger.info("price parse error->${e.message}")
            }
            vb.imageView.setImageURI(data.img)
            // Clearing the listener first keeps the isChecked assignment below from being reported
            // back to the adapter.
            vb.checkbox.setOnCheckedChangeListener(null)
            vb.checkbox.isChecked = item.isChecked()
            vb.checkbox.visibility = if (item.isCheckMode() || item.isMultiCheckMode()) View.VISIBLE else View.GONE
            vb.checkbox.setOnCheckedChangeListener { _, isChecked ->
                val adapter = item.adapter as? SimpleCheckedAdapter
                adapter?.setChecked(item.layoutPosition, isChecked)
            }
        }
    }
}

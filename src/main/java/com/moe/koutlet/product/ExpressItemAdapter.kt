/*
 * Binds one express shipping option to a recycled list row, reusing a data-binding object cached
 * on the item. It shows the warehouse name, selection state, sold-out mark, delivery time and
 * freight, with placeholder strings when freight or delivery time is missing. When freight and
 * maxPostageAmount are both present and nonzero, the freight is struck through and a second fee is
 * shown, equal to freight minus that amount and floored at zero.
 */
package com.moe.koutlet.product

import android.graphics.Paint
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextBinding10 as ImageTextBinding
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StringIds
import com.moe.koutlet.product.entity.ExpressWrapper
import pricing.formatPrice
import widget.hideView
import widget.showView

class ExpressItemAdapter : SimpleHolder<ExpressWrapper>(LayoutRes.item_express) {
    override fun bindItem(item: ItemHelper, data: ExpressWrapper, payloads: List<Any>?) {
        // Reuse the binding cached on the item, binding the view on first use
        val binding = item.getTag<Any>("DataBinding_Key") as? ImageTextBinding
            ?: DataBindingUtil.bind<ImageTextBinding>(item.itemView)?.also {
                item.setTag("DataBinding_Key", it)
            }
        binding?.let {
            it.iconLeft.isSelected = data.express.isSelected
            it.titleText.text = data.express.warehouseName
            it.tvOriginShippingFee.showView()
            // The row may be recycled from one where the struck-through branch ran, so the
            // strike-through bit is cleared first and only set again when a reduced fee applies.
            it.tvOriginShippingFee.paintFlags = it.tvOriginShippingFee.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            val freight = data.express.freight
            it.tvOriginShippingFee.text = if (freight == null) {
                item.context.getString(StringIds.freight_unavailable)
            } else {
                freight.formatPrice()
            }
            it.tvReceivedTime.text = if (data.express.agingStr.isNullOrEmpty())  {
                item.context.getString(StringIds.aging_unknown)
            } else {
                data.express.agingStr
            }
            // Delivery time is only shown when a freight value exists, even if agingStr is set.
            it.tvReceivedTime.visibility = if (freight != null) View.VISIBLE else View.GONE
            it.ivSoldOut.visibility = if (data.express.hasStock) View.GONE else View.VISIBLE
            when  {
                data.maxPostageAmount == null || data.maxPostageAmount == 0 -> {
                    it.tvRealShippingFee.hideView()
                }
                freight == null || freight == 0 -> {
                    it.tvRealShippingFee.hideView()
                }
                else -> {
                    // With freight 1200 and maxPostageAmount 500 the shown fee is 700. With
                    // maxPostageAmount 1500 the difference is -300, which becomes 0.
                    val sparePrice = freight - data.maxPostageAmount!!
                    it.tvRealShippingFee.showView()
                    it.tvRealShippingFee.text = sparePrice.coerceAtLeast(0).formatPrice()
                    it.tvOriginShippingFee.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
            }
        }
    }
}

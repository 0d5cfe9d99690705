/*
 * Binds a ProductEntity into a grid card with 10 dp item padding. The card shows the cover, the
 * computed price and the struck-through original price. A discount label appears only when the
 * product has discount text and the global Const.isGoodRightLabel flag is on. The last product
 * also gets a mask and a "see all" view. The productType given to the constructor picks one of two
 * title strings for every card.
 */
package com.moe.koutlet.index.home.adapter.components

import android.graphics.Paint
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.InfoCardBinding
import app.storage.intDpToPx
import pricing.PriceFormatter
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StringIds
import com.moe.koutlet.constant.Const
import com.moe.koutlet.db.entity.ProductEntity

class ProductGridAdapter(val productType: Int): SimpleHolder<ProductEntity>(
    LayoutRes.productGridItem,
    ItemPadding(10.intDpToPx)
){
    override fun bindItem(item: ItemHelper, data: ProductEntity, payloads: MutableList<Any>?) {
        var binding = item.getTag("DataBinding_Key") as? InfoCardBinding
        if (binding == null) {
            binding = DataBindingUtil.bind(item.itemView);
            if (binding != null) {
                item.setTag("DataBinding_Key", binding)
            }
        }

        binding?.apply {
            // 绘制中划线
            countText.paint.flags = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            imageView.setImageURI(data.coverImg)
            val computedPrice = data.getComputedPrice()
            // Both conditions must hold for the label to show; an empty discountStr hides
            // containerLayout even when the flag is set.
            if (data.discountStr.isNotEmpty() && Const.isGoodRightLabel) {
                subtitleText.text = data.discountStr
                containerLayout.visibility = View.VISIBLE
            } else
                containerLayout.visibility = View.GONE

            // The current price uses formatPrice and the original price uses formatOriginalPrice,
            // so the two can be formatted differently.
            timeText.text = PriceFormatter.formatPrice(computedPrice)
            countText.text = PriceFormatter.formatOriginalPrice(data.originPrice)
            // The same isLastProduct flag controls mask and tvSeeAll, so they always appear or
            // disappear together.
            mask.visibility = if (data.isLastProduct) View.VISIBLE else View.GONE
            tvSeeAll.visibility = if (data.isLastProduct) View.VISIBLE else View.GONE

            // For any productType other than 0 or 1, titleText is not set here and keeps whatever
            // text the layout or an earlier bind left in it.
            when (productType) {
                0 -> {
                    titleText.setText(StringIds.productTypeZeroTitle)
                }
                1 -> {
                    titleText.setText(StringIds.productTypeOneTitle)
                }
            }
        }
    }

}

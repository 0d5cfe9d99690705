/*
 * Shows a product as a full-width compact row on a layout whose binding is UserHeaderBinding. Each
 * bind first restyles the shared header views (cover radius, paddings, text sizes, background,
 * hidden action area), then fills them. The title goes into countView, the computed price into
 * levelView, the struck-through original price into tvOriginPrice, the cover into avatarView, and
 * a play marker appears only for products with a video.
 */
package com.moe.koutlet.index.home.adapter.components

import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.UserHeaderBinding
import app.storage.intDpToPx
import app.storage.setGoneIf
import app.storage.setRoundFrameCornerRadius
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import pricing.PriceFormatter
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.db.entity.ProductEntity

class ProductCompactAdapter: SimpleHolder<ProductEntity>(LayoutRes.productCompactItem){
    /**
     * Returning true for every position makes each row span all columns of a multi-column layout.
     */
    override fun isFullSpan(position: Int): Boolean {
        return true
    }
    override fun bindItem(item: ItemHelper, product: ProductEntity, payloads: MutableList<Any>?) {
        // 先尝试获取已经存在的绑定
        var binding = item.getTag("DataBinding_Key") as? UserHeaderBinding
        if (binding == null) {
            binding = DataBindingUtil.bind(item.itemView)
            if (binding != null) {
                item.setTag("DataBinding_Key", binding)
            }
        }
        binding?.apply {

            // The styling is reapplied on every bind because the layout is also set up for other
            // uses, and a recycled view must not keep those settings.
            avatarView.setRadius(item.context.getColor(ResIdsSetOne.coverCornerColor),0,0)
            bodyLayout.setPadding(0,0,0,0)
            tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,10f)
            levelView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)

            cardContainer.setRoundFrameCornerRadius(0)
            cardContainer.setPadding(8.intDpToPx,cardContainer.paddingTop,8.intDpToPx,10.intDpToPx)
            // setGoneIf is called with no argument here, so clAction is hidden under whatever
            // default condition that helper uses.
            clAction.setGoneIf()
            bodyLayout.setBackgroundResource(ResIdsSetThree.compactCardBackground)
            // 绘制中划线
            tvOriginPrice.paint.flags = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            countView.text = product.title
            val computedPrice = product.getComputedPrice()

            // Both prices go through formatOriginalPrice, so the current and the original price
            // are formatted the same way.
            levelView.text = PriceFormatter.formatOriginalPrice(computedPrice)
            tvOriginPrice.text = PriceFormatter.formatOriginalPrice(product.originPrice)
            // The original price is hidden when it equals the computed price, so with both at 10.0
            // only levelView shows a price.
            tvOriginPrice.visibility = if (product.originPrice == computedPrice) View.GONE else View.VISIBLE


            avatarView.setImageURI(product.coverImg)
            tvRanking.visibility = View.GONE
            // The play marker is shown only when product.video is neither null nor empty.
            ivVideoPlay.visibility = if(product.video.isNullOrEmpty()) View.GONE else View.VISIBLE


        }
    }
}

/*
 * Shows one product as a full-span card with cover, title, computed price, struck-through original
 * price, an optional rank badge and a video marker. bindItem caches the data binding under
 * "DataBinding_Key", then sets the side margins and the themed fill colour. It then calls
 * applyCardStyle, which picks padding, radius, text sizes and the action area from the product's
 * forPage value. After that it fills the texts and works out the rank number, which comes either
 * from the product or from the item position.
 */
package com.moe.koutlet.index.home.adapter.components

import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.UserHeaderBinding
import app.storage.intDpToPx
import app.storage.parseColorSafe
import app.storage.setGoneIf
import app.storage.setRoundButtonFillColor
import app.storage.setRoundFrameCornerRadius
import app.storage.setRoundFrameFillColor
import app.storage.showView
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.index.home.entity.component.SingleColumnsProduct
import theme.ThemeColorResolver
import utils.PriceFormatter

class SingleColumnsProductHolder : SimpleHolder<SingleColumnsProduct>(LayoutRes.SINGLE_COLUMNS_PRODUCT) {

    override fun isFullSpan(position: Int): Boolean {
        return true
    }

    override fun bindItem(item: ItemHelper, data: SingleColumnsProduct, payloads: MutableList<Any>?) {

        var binding = item.getTag("DataBinding_Key") as? UserHeaderBinding
        if (binding == null) DataBindingUtil.bind<UserHeaderBinding>(
            item.itemView
        )?.let {
            binding = it
            item.setTag("DataBinding_Key", binding!!)
        }
        if (binding != null) {
            val isShowEdge = data.isShowEdge == 1
            // The 12dp margin applies only when isShowEdge is 1, and otherwise both margins are
            // reset to 0.
            val padding = if (isShowEdge) 12.intDpToPx() else 0
            val layoutParams =
                binding!!.cardContainer.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = padding
            layoutParams.marginEnd = padding
            binding!!.cardContainer.layoutParams = layoutParams

            val resolved = ThemeColorResolver.resolveThemeColor(data.backgroundColor)
            val product = data.product
            binding!!.cardContainer.setRoundFrameFillColor(resolved.parseColorSafe())
            // The style is applied before the texts are set, and it depends on product.forPage
            // rather than on any field of the component.
            applyCardStyle(item, binding!!, product)
            // Assigning the paint flags replaces all existing flags with strike-through plus
            // anti-aliasing.
            binding!!.tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            binding!!.countView.text = product.title
            val price = product.getComputedPrice()
            binding!!.levelView.text = PriceFormatter.format(price)
            binding!!.tvOriginPrice.text = PriceFormatter.format(product.originPrice)
            // The original price is shown only when it differs from the computed price, so a
            // product with no discount shows a single price.
            binding!!.tvOriginPrice.visibility = if (product.originPrice != price) View.VISIBLE else View.GONE
            binding!!.avatarView.setImageURI(product.coverImg)
            // ranking is zero-based. forPage 13 uses the product's own ranking, and other pages
            // use item.position.
            val ranking = if (data.product.forPage == ProductEntity.FOR_SINGLE_COLUMN_PRODUCT_COMPONENT) product.ranking else item.position
            // The badge is visible only for ranks 0 to 9, so it shows the numbers 1 to 10.
            binding!!.tvRanking.visibility =
                if (product.showRanking && ranking < 10) View.VISIBLE else View.GONE
            if (product.showRanking) {
                // The displayed number is ranking + 1, for example a ranking of 0 shows "1". The
                // text and colour are set whenever showRanking is true, even when the badge itself
                // is hidden.
                binding!!.tvRanking.text = (ranking + 1).toString()
                // Ranks 0, 1 and 2 each get their own fill colour, and every other rank gets the
                // grey one.
                when (ranking) {
                    0 -> binding!!.tvRanking.setRoundButtonFillColor(Color.parseColor("#FFFF4040"))
                    1 -> binding!!.tvRanking.setRoundButtonFillColor(Color.parseColor("#FFF75C32"))
                    2 -> binding!!.tvRanking.setRoundButtonFillColor(Color.parseColor("#FFF7B932"))
                    else -> binding!!.tvRanking.setRoundButtonFillColor(Color.parseColor("#FFA1A1A1"))
                }
            }
            // The play marker shows only when the product has a non-empty video string.
            binding!!.ivVideoPlay.visibility = if (product.video.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
    /**
     * Applies one of three card looks according to data.forPage, each setting the cover radius,
     * body padding, price text sizes, card radius, action area visibility and body background. The
     * single-column component look and the fallback look differ only in their body background
     * resource, and the single-column look also sets custom card padding.
     */
    private fun applyCardStyle(item: ItemHelper, binding: UserHeaderBinding, data: ProductEntity) {
        when (data.forPage) {
            ProductEntity.FOR_SINGLE_COLUMN_PRODUCT_COMPONENT -> {
                binding.avatarView.setRadius(
                    item.context.getColor(ResIdsSetOne.setOneIdLowH1),
                    0,
                    0
                )
                binding.bodyLayout.setPadding(0, 0, 0, 0)
                binding.tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                binding.levelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

                binding.cardContainer.setRoundFrameCornerRadius(0)

                // Only the left, right and bottom card padding change (8dp, 8dp and 10dp), and the
                // existing top padding is kept.
                binding.cardContainer.setPadding(8.intDpToPx(),
                    binding.cardContainer.paddingTop,
                    8.intDpToPx(),
                    10.intDpToPx())

                binding.clAction.setGoneIf()
                binding.bodyLayout.setBackgroundResource(ResIdsSetThree.setThreeIdLowE)
            }

            // The today-latest look uses 10dp rounding on both the cover and the card, and it
            // shows clAction.
            ProductEntity.FOR_TODAY_LATEST_PRODUCT -> {
                binding.avatarView.setRadius(
                    item.context.getColor(ResIdsSetOne.setOneIdLowH1),
                    10.intDpToPx(),
                    10.intDpToPx()
                )
                binding.bodyLayout.setPadding(10.intDpToPx(), 10.intDpToPx(), 0, 10.intDpToPx())
                binding.tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.levelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                binding.cardContainer.setRoundFrameCornerRadius(10.intDpToPx())
                binding.clAction.showView()
                // Clearing the background removes any resource set by the other two branches on a
                // recycled view.
                binding.bodyLayout.background = null
            }

            else -> {
                binding.avatarView.setRadius(
                    item.context.getColor(ResIdsSetOne.setOneIdLowH1),
                    0,
                    0
                )
                binding.bodyLayout.setPadding(0, 0, 0, 0)
                binding.tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                binding.levelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

                binding.cardContainer.setRoundFrameCornerRadius(0)
                binding.clAction.setGoneIf()
                binding.bodyLayout.setBackgroundResource(ResIdsSetThree.setThreeIdLowV)
            }
        }
    }


}

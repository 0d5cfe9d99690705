/*
 * Binds a single-line product block in the home list, filling a wrap layout with one product card
 * per entry in SingleLineProductList. bindItem restyles the container from the data (edge margins,
 * padding, spacing and theme background) and then adds a fresh set of cards. Each card gets its
 * product, an absolute position and a click that opens product detail.
 */
package com.moe.koutlet.index.home.adapter.components

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.WrapLayoutBinding
import click.setDebouncedClickListener
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.constant.Const
import com.moe.koutlet.index.home.entity.component.SingleLineProductList
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.widget.product.ProductView
import theme.ThemeColorResolver
import utils.intDpToPx
import utils.parseColorSafe

class SingleLineProductHolder: SimpleHolder<SingleLineProductList>(LayoutRes.singleLineProduct) {
    override fun isFullSpan(position: Int): Boolean {
        return true
    }

    override fun bindItem(item: ItemHelper, data: SingleLineProductList, payloads: MutableList<Any>?) {
        // Reuse the binding cached on the item, binding the view on first use
        var binding: WrapLayoutBinding? = item.getTag("DataBinding_Key") as? WrapLayoutBinding
        if (binding == null) {
            binding = DataBindingUtil.bind(item.itemView) as WrapLayoutBinding?
            binding?.let { item.setTag("DataBinding_Key", it) }
        }

        // If the bind failed, binding stays null and nothing is drawn. Otherwise old cards are
        // removed first, so rebinding a recycled holder does not pile up views.
        binding?.let {
            it.wrapLayout.removeAllViews()
            // Only isShowEdge == 1 gives 12dp side margins; any other value leaves the block edge
            // to edge.
            var padding = 0
            if (data.isShowEdge == 1) {
                padding = intDpToPx(12)
            }
            (it.wrapLayout.layoutParams as ViewGroup.MarginLayoutParams).let { lp ->
                lp.marginStart = padding
                lp.marginEnd = padding
                // Assigning the params back makes the view apply the changed margins.
                it.wrapLayout.layoutParams = lp
            }
            // Only the horizontal padding is forced to 8dp; the top and bottom padding stay as the
            // layout set them.
            it.wrapLayout.setPadding(intDpToPx(8), it.wrapLayout.paddingTop, intDpToPx(8), it.wrapLayout.paddingBottom)
            it.wrapLayout.horizontalSpacing = intDpToPx(10)

            // Background colour names are resolved through the theme before parsing.
            val colorString = ThemeColorResolver.resolveThemeColor(data.backgroundColor)
            it.wrapLayout.setBackgroundColor(parseColorSafe(colorString))

            data.products.forEachIndexed { index, product ->
                val view = Const.adapterHelper.obtainView(it.wrapLayout, LayoutRes.productCardItem)
                // Each card is data.width wide with wrapped height. With startPos 4, the third
                // product is reported at position 6.
                it.wrapLayout.addView(view, ViewGroup.LayoutParams(data.width, ViewGroup.LayoutParams.WRAP_CONTENT))

                (view as? ProductView)?.updateProductData(product, data.startPos + index, data.width)
                // Taps within 500 ms are debounced; each one opens detail for that card's
                // productId.
                view.setDebouncedClickListener(500L) { NewProductDetailActivity.start(item.context, product.productId, null) }
            }
        }
    }
}

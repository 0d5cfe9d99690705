/*
 * Shows a home-page component as a full-width row that holds a horizontally scrolling list of
 * products. On each bind, the holder reuses the data binding cached on the item, or creates and
 * caches one. It then resets the inner list's margins, item decorations, layout manager and
 * adapter. Last, it passes the component's products to the new adapter within the holder's
 * coroutine scope. Tapping a product opens its detail page, unless the product is flagged as the
 * last one; then the component's own content string is handled instead.
 */
package com.moe.koutlet.index.home.adapter.components

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.index.home.entity.component.HorizontalProductComponent
import com.moe.koutlet.product.detail.NewProductDetailActivity
import app.databinding.RecyclerBinding5
import decoration.EdgeItemDecoration
import ext.clearItemDecorations
import ext.intDpToPx
import ext.parseColorSafe
import kotlinx.coroutines.CoroutineScope
import product.ProductAdapter
import theme.ThemeColorResolver

class HorizontalProductComponentHolder(
    private val scope: CoroutineScope
) : SimpleHolder<HorizontalProductComponent>(
    LayoutRes.itemHorizontalProductComponent, null, true
) {

    /**
     * Every row of this type spans all columns, so in a multi-column grid the product list gets
     * the full width.
     */
    override fun isFullSpan(position: Int): Boolean {
        return true
    }

    override fun bindItem(
        item: ItemHelper,
        data: HorizontalProductComponent,
        payloads: List<Any>?
    ) {
        // Reuse the binding cached on the item, or bind the view and cache it
        (item.getTag("DataBinding_Key") as? RecyclerBinding5
            ?: DataBindingUtil.bind<RecyclerBinding5>(item.itemView)?.also { item.setTag("DataBinding_Key", it) })?.let { binding ->
            val margin = if (data.isShowEdge == 1) intDpToPx(12) else 0
            // The side margin is 12dp only when isShowEdge equals 1; any other value, such as 0 or
            // 2, gives no margin.
            val betterRecyclerView = binding.rvList
            betterRecyclerView.layoutParams = betterRecyclerView.layoutParams.apply {
                val params = this as ViewGroup.MarginLayoutParams
                params.marginStart = margin
                params.marginEnd = margin
            }
            betterRecyclerView.setHasFixedSize(true)
            // Holders are recycled, so old decorations are cleared first; without this, each bind
            // would add another EdgeItemDecoration and the spacing would keep growing.
            betterRecyclerView.clearItemDecorations()
            betterRecyclerView.addItemDecoration(EdgeItemDecoration(data.isShowEdge))
            val layoutManager = LinearLayoutManager(item.context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager.initialPrefetchItemCount = 3
            // A fresh adapter and layout manager are built on every bind, so the setList call
            // below must run after this step to fill the new adapter.
            betterRecyclerView.buildAdapter {
                layoutManager(layoutManager)
                addHolder(ProductAdapter(decorationPadding = ItemPadding(intDpToPx(12), 0, intDpToPx(12), 0))) {
                    onItemClick {
                        val product = it.data
                        // A product flagged isLastProduct goes to the component's content, passing
                        // the component name and the home-component flag, instead of a product
                        // detail page.
                        if (product.isLastProduct) {
                            CommonUriHandler.handleContentString(item.context, data.content, data.name, true)
                        } else {
                            NewProductDetailActivity.start(item.context, product.productId, data.name)
                        }
                    }
                }
            }
            // The background value is first mapped through the theme resolver and then parsed with
            // the safe color parser, not Color.parseColor.
            binding.rvList.setBackgroundColor(
                (ThemeColorResolver.resolveThemeColor(data.backgroundColor)).parseColorSafe()
            )
            (binding.rvList.adapter as? SimplePagingAdapter)?.setList(scope, data.products)
        }
    }

}

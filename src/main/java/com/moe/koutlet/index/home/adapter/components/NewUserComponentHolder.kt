/*
 * Binds the new-user welfare component, a full-width row with a horizontal product list.
 * bindSticky builds the list's layout manager, decoration, product holder and click routing.
 * bindItem wires the two banner views to the welfare page. It fills the list only if productList
 * already has a SimplePagingAdapter, so the adapter must be set up before products can show.
 */
package com.moe.koutlet.index.home.adapter.components

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBaseBinding
import app.storage.clearItemDecorations
import app.ui.click2.setDebouncedClickListener
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.index.home.entity.component.NewUserProductComponent
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.search.welfare.NewUserWelfareProductActivity
import com.moe.koutlet.util.EventTracker
import kotlinx.coroutines.CoroutineScope
import stickyheader.ItemDecorationWrapper

class NewUserComponentHolder(val scope: CoroutineScope) :
    SimpleHolder<NewUserProductComponent>(LayoutRes.componentNewUser, null, true) {

    override fun isFullSpan(position: Int): Boolean {
        return true
    }

    override fun bindItem(
        item: ItemHelper,
        data: NewUserProductComponent,
        payloads: MutableList<Any>?
    ) {
        val binding = item.getTag("DataBinding_Key") as? ItemBaseBinding
            ?: DataBindingUtil.bind<ItemBaseBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        binding?.apply {
            // 设置点击事件
            tvNewUserWelfare.setDebouncedClickListener(500L) {
                val context = root.context
                EventTracker.logEvent(
                    context,
                    "NewUserWelfare"
                )
                NewUserWelfareProductActivity.start(context)
            }

            bgNewUserWelfare.setDebouncedClickListener(500L) {
                val context = root.context
                EventTracker.logEvent(
                    context,
                    "NewUserWelfare"
                )
                NewUserWelfareProductActivity.start(context)
            }

            (productList.adapter as? SimplePagingAdapter)?.setList(scope, data.getProducts())
        }
    }

    override fun bindSticky(item: ItemHelper, data: NewUserProductComponent?) {
        super.bindSticky(item, data)
        // Null data returns after the superclass call, leaving the list as it was.
        data ?: return
        val binding = item.getTag("DataBinding_Key") as? ItemBaseBinding
            ?: DataBindingUtil.bind<ItemBaseBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }

        binding?.productList?.apply {
            setHasFixedSize(true)
            // Decorations are cleared before one is added, so repeated calls do not stack them.
            clearItemDecorations()
            addItemDecoration(ItemDecorationWrapper())

            buildAdapter {
                // The layout manager is horizontal and prefetches 4 items when the nested list
                // first comes into view.
                layoutManager(LinearLayoutManager(this@apply.context, RecyclerView.HORIZONTAL, false).apply {
                    // 提高预加载的缓存数量
                    initialPrefetchItemCount = 4
                })
                addHolder(
                    ProductGridAdapter(1)
                ) {
                    onItemClick {
                        val context = this@apply.context
                        // An entry flagged isLastProduct acts as a see-all tile: it logs its own
                        // event and opens the welfare list instead of a product detail.
                        if (it.data.isLastProduct) {
                            EventTracker.logEvent(
                                context,
                                "NewUserWelfareSeeAll"
                            )
                            NewUserWelfareProductActivity.start(context)
                        } else {
                            // Other entries open the detail page for their productId, with the
                            // fixed source label and type 1.
                            NewProductDetailActivity.startWithUseType(
                                context,
                                it.data.productId,
                                "New User Welfare",
                                1
                            )
                        }
                    }
                }
            }
        }
    }
}

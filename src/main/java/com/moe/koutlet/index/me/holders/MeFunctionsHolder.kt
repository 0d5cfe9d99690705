/*
 * Full-width row that hosts a nested five-column grid of function items. initView builds the inner
 * adapter on the row's RecyclerView with a grid layout manager, a padding decoration and a
 * MeFunctionItemHolder whose clicks are forwarded to listItemClick. bindData then pushes
 * data.items into that inner adapter using scope. It depends on the adapter that initView
 * installed: if the RecyclerView's adapter is missing or is not a SimplePagingAdapter, the safe
 * cast yields null and no list is set.
 */
package com.moe.koutlet.index.me.holders

import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.layoutmanager.QuickGridLayoutManager
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import cn.leo.paging_ktx.simple.SimplePagingHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.index.me.entity.MeFunctionType
import com.moe.koutlet.index.me.entity.MeFunctionsEntity
import app.databinding.ItemListBinding
import extensions.clearItemDecorations
import extensions.intDpToPx
import kotlinx.coroutines.CoroutineScope
import stickyheader.ItemDecorationWrapper

class MeFunctionsHolder(
    val scope: CoroutineScope,
    val listItemClick: (MeFunctionType) -> Unit,
) : SimplePagingHolder<MeFunctionsEntity>(LayoutRes.itemList) {

    /**
     * Returning true for every position makes the row span all columns of the outer grid.
     */
    override fun isFullSpan(position: Int) = true

    override fun bindData(item: ItemHelper, data: MeFunctionsEntity, payloads: MutableList<Any>?) {
        item.getDataBinding<ItemListBinding>()?.apply {
            (recyclerView.adapter as? SimplePagingAdapter)?.setList(scope, data.items)
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun initView(item: ItemHelper, data: MeFunctionsEntity?) {
        val bind = item.getDataBinding<ItemListBinding>()
        bind?.apply {
            val recycler = recyclerView
            // Disabled so the inner grid does not take part in nested scrolling with the outer
            // list.
            recycler.isNestedScrollingEnabled = false
            recycler.buildAdapter {
                layoutManager(QuickGridLayoutManager(item.context, 5))
                recycler.clearItemDecorations()
                itemDecoration(
                    ItemDecorationWrapper(
                        ItemPadding(0, 5.intDpToPx(), 6.intDpToPx(), 5.intDpToPx(), 0,
                            10.intDpToPx())
                    )
                )

                addHolder(MeFunctionItemHolder()) {
                    onItemClick {
                        // it.data is the MeFunctionType of the tapped cell.
                        listItemClick.invoke(it.data)
                    }
                }
            }
        }
    }
}

/*
 * Defines the contract that a paging adapter implements. It covers the view type, span and layout
 * for each position, binding an item into an ItemHelper with optional payloads, item lookup, and
 * four listener lambdas. The companion defaults do nothing, and the long-click defaults return
 * false.
 */
package cn.leo.paging_ktx.adapter

import android.view.View

interface AdapterInterface<T> {
    companion object {
        val DefaultOnItemClickListener = { _: AdapterInterface<*>, _: View, _: Int -> }
        val DefaultOnItemLongClickListener = { _: AdapterInterface<*>, _: View, _: Int -> false }
        val DefaultOnItemChildClickListener = { _: AdapterInterface<*>, _: View, _: Int -> }
        val DefaultOnItemChildLongClickListener = { _: AdapterInterface<*>, _: View, _: Int -> false }
    }

    fun getItemViewType(position: Int): Int

    fun isFullSpan(position: Int): Boolean

    fun getItemLayoutId(position: Int): Int

    /**
     * Payloads may be null, which means a full bind rather than a partial update.
     */
    fun convert(helper: ItemHelper, item: T, payloads: MutableList<Any>?)

    fun getData(position: Int): T

    val onItemClickListener: (AdapterInterface<*>, View, Int) -> Unit

    val onItemLongClickListener: (AdapterInterface<*>, View, Int) -> Boolean

    val onItemChildClickListener: (AdapterInterface<*>, View, Int) -> Unit

    val onItemChildLongClickListener: (AdapterInterface<*>, View, Int) -> Boolean

    /**
     * Because of its defaults, edit can be called with only a position: the payload is null and
     * the block does nothing.
     */
    fun edit(position: Int, payload: Any? = null, block: (item: T) -> Unit = {})
}

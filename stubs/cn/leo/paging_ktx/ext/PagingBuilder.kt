// Stand-in for paging_ktx (cn.leo.paging_ktx, not served): the block of RecyclerView.buildAdapter { }:
// layout manager, decorations, the row holders with their callbacks, and the pager.
package cn.leo.paging_ktx.ext

import androidx.recyclerview.widget.RecyclerView
import cn.leo.paging_ktx.simple.SimpleHolder
import cn.leo.paging_ktx.simple.SimplePager

class PagingBuilder(val recyclerView: RecyclerView) {
    internal class Entry<T>(val holder: SimpleHolder<T>, val fullSpan: Boolean, val builder: HolderBuilder<T>)

    internal val entries = ArrayList<Entry<*>>()
    internal var layoutManager: RecyclerView.LayoutManager? = null
    internal val decorations = ArrayList<RecyclerView.ItemDecoration>()
    internal var pager: SimplePager<*, *>? = null

    fun layoutManager(layoutManager: RecyclerView.LayoutManager) {
        this.layoutManager = layoutManager
    }

    fun itemDecoration(decoration: RecyclerView.ItemDecoration) {
        decorations.add(decoration)
    }

    /** Same as layoutManager (the setup { } form). */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) = layoutManager(layoutManager)

    /** Same as itemDecoration (the setup { } form). */
    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) = itemDecoration(decoration)

    fun <T> addHolder(holder: SimpleHolder<T>, listener: HolderBuilder<T>.() -> Unit) {
        entries.add(Entry(holder, false, HolderBuilder<T>().apply(listener)))
    }

    /** [fullSpan] makes every row of this holder span all grid columns. */
    fun <T> addHolder(holder: SimpleHolder<T>, fullSpan: Boolean = false, registerHolder: HolderBuilder<T>.() -> Unit = {}) {
        entries.add(Entry(holder, fullSpan, HolderBuilder<T>().apply(registerHolder)))
    }

    /** Same as addHolder (the setup { } form). */
    fun <T> bindHolder(holder: SimpleHolder<T>, registerHolder: HolderBuilder<T>.() -> Unit = {}) =
        addHolder(holder, false, registerHolder)

    fun setPager(pager: SimplePager<*, *>) {
        this.pager = pager
    }
}

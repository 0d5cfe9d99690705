// Stand-in for paging_ktx (cn.leo.paging_ktx, not served): the block of addHolder(holder) { }, where
// the row's click, child-click, long-click and check callbacks are set.
package cn.leo.paging_ktx.ext

import androidx.annotation.IdRes

class HolderBuilder<T> {
    internal var itemClick: ((EventData<T>) -> Unit)? = null
    internal var itemLongClick: ((EventData<T>) -> Boolean)? = null
    internal val childClicks = LinkedHashMap<Int, (EventData<T>) -> Unit>()
    internal var itemChecked: ((CheckedEventData<T>) -> Unit)? = null

    fun onItemClick(block: (EventData<T>) -> Unit) {
        itemClick = block
    }

    /** Same as onItemClick. */
    fun register(block: (EventData<T>) -> Unit) = onItemClick(block)

    fun onItemLongClick(block: (EventData<T>) -> Boolean) {
        itemLongClick = block
    }

    fun onItemChildClick(@IdRes id: Int, block: (EventData<T>) -> Unit) {
        childClicks[id] = block
    }

    /** Same as onItemChildClick. */
    fun onChildClick(@IdRes id: Int, block: (EventData<T>) -> Unit) = onItemChildClick(id, block)

    fun onItemChecked(block: (CheckedEventData<T>) -> Unit) {
        itemChecked = block
    }
}

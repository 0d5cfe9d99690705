// Stand-in for paging_ktx (cn.leo.paging_ktx, not served): the block of addHolder(holder) { }, where
// the row's click, child-click, long-click and check callbacks are set.
package cn.leo.paging_ktx.ext

import androidx.annotation.IdRes

class HolderBuilder<T> {
    internal var clickAction: ((EventData<T>) -> Unit)? = null
    internal var longClickAction: ((EventData<T>) -> Boolean)? = null
    internal val childClickActions = LinkedHashMap<Int, (EventData<T>) -> Unit>()
    internal var checkedAction: ((CheckedEventData<T>) -> Unit)? = null

    fun onItemClick(block: (EventData<T>) -> Unit) {
        clickAction = block
    }

    /** Same as onItemClick. */
    fun register(block: (EventData<T>) -> Unit) = onItemClick(block)

    fun onItemLongClick(block: (EventData<T>) -> Boolean) {
        longClickAction = block
    }

    fun onItemChildClick(@IdRes id: Int, block: (EventData<T>) -> Unit) {
        childClickActions[id] = block
    }

    /** Same as onItemChildClick. */
    fun onChildClick(@IdRes id: Int, block: (EventData<T>) -> Unit) = onItemChildClick(id, block)

    /** Same as onItemChildClick. */
    fun onClick(@IdRes id: Int, block: (EventData<T>) -> Unit) = onItemChildClick(id, block)

    /** Same as onItemClick. */
    fun itemClick(block: (EventData<T>) -> Unit) = onItemClick(block)

    /** Same as onItemChildClick. */
    fun clickBind(@IdRes id: Int, block: (EventData<T>) -> Unit) = onItemChildClick(id, block)

    fun onItemChecked(block: (CheckedEventData<T>) -> Unit) {
        checkedAction = block
    }
}

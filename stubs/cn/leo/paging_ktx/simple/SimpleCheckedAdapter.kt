// Stand-in for paging_ktx's cn.leo.paging_ktx.simple.SimpleCheckedAdapter (not served): a
// SimplePagingAdapter whose rows can be checked, one at a time or several (multi-check); a row
// click checks it (toggles it in multi-check, in check mode only) and reports the new totals to
// onItemChecked.
package cn.leo.paging_ktx.simple

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.leo.paging_ktx.ext.CheckedEventData
import cn.leo.paging_ktx.ext.HolderBuilder
import kotlinx.coroutines.CoroutineScope

open class SimpleCheckedAdapter : SimplePagingAdapter() {
    private val checked = sortedSetOf<Int>()
    var isMultiCheck: Boolean = true
        private set
    var isCheckMode: Boolean = false
        private set
    private var attached: RecyclerView? = null

    fun setMultiCheck(multi: Boolean) {
        isMultiCheck = multi
        if (!multi && checked.size > 1) {
            val keep = checked.first()
            val dropped = checked.filter { it != keep }
            checked.retainAll(setOf(keep))
            dropped.forEach { notifyItemChanged(it) }
        }
    }

    fun startCheckMode() {
        isCheckMode = true
        notifyItemRangeChanged(0, itemCount)
    }

    fun stopCheckMode() {
        isCheckMode = false
        checked.clear()
        notifyItemRangeChanged(0, itemCount)
    }

    fun isChecked(position: Int): Boolean = position in checked

    fun setList(scope: CoroutineScope, list: List<Any>, checkedIndex: Int) {
        checked.clear()
        setList(scope, list)
        if (checkedIndex in list.indices) checked.add(checkedIndex)
    }

    override fun setList(scope: CoroutineScope, list: List<Any>) {
        checked.removeAll { it >= list.size }
        super.setList(scope, list)
    }

    fun setChecked(position: Int, isChecked: Boolean) {
        if (position < 0 || position >= itemCount) return
        if ((position in checked) == isChecked) return
        if (isChecked) {
            if (!isMultiCheck) {
                val old = checked.toList()
                checked.clear()
                old.filter { it != position }.forEach { notifyItemChanged(it, false) }
            }
            checked.add(position)
        } else {
            checked.remove(position)
        }
        notifyItemChanged(position, isChecked)
        dispatchChecked(position, isChecked)
    }

    fun checkAll() {
        if (!isMultiCheck) return
        for (i in 0 until itemCount) checked.add(i)
        notifyItemRangeChanged(0, itemCount, true)
        if (itemCount > 0) dispatchChecked(itemCount - 1, true)
    }

    fun uncheckAll() {
        checked.clear()
        notifyItemRangeChanged(0, itemCount, false)
        if (itemCount > 0) dispatchChecked(0, false)
    }

    fun getCheckedData(): List<Any> = checked.filter { it < itemCount }.mapNotNull { peek(it) }

    fun getCheckedPositions(): List<Int> = checked.filter { it < itemCount }

    /** The first checked row, -1 when none. */
    fun getCheckedPosition(): Int = checked.firstOrNull { it < itemCount } ?: -1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attached = recyclerView
    }

    override fun onRowClick(holder: RecyclerView.ViewHolder, view: View) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION && position < itemCount) {
            if (isMultiCheck) { if (isCheckMode) setChecked(position, position !in checked) } else if (position !in checked) setChecked(position, true)
        }
        super.onRowClick(holder, view)
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchChecked(position: Int, isChecked: Boolean) {
        val data = peek(position) ?: return
        val view = attached?.findViewHolderForAdapterPosition(position)?.itemView ?: attached ?: return
        val registration = registrationAt(position) ?: return
        val event = CheckedEventData<Any>(
            this, position, data, view, isChecked,
            isAllChecked = itemCount > 0 && checked.count { it < itemCount } == itemCount,
            checkedCount = checked.count { it < itemCount },
        )
        (registration.builder as HolderBuilder<Any>).checkedAction?.invoke(event)
    }
}

// Stand-in for paging_ktx (cn.leo.paging_ktx, not served): a GridLayoutManager in which the rows whose
// holder is full-span (also inside a ConcatAdapter) take all columns.
package cn.leo.paging_ktx.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.leo.paging_ktx.adapter.AdapterInterface

open class QuickGridLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    private var recyclerView: RecyclerView? = null

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (isFullSpan(position)) getSpanCount() else 1
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    private fun isFullSpan(position: Int): Boolean {
        var local = position
        when (val adapter = recyclerView?.adapter) {
            is AdapterInterface<*> -> return adapter.isFullSpan(local)
            is ConcatAdapter -> {
                for (inner in adapter.adapters) {
                    val count = inner.itemCount
                    if (local < count) return (inner as? AdapterInterface<*>)?.isFullSpan(local) ?: false
                    local -= count
                }
            }
        }
        return false
    }
}

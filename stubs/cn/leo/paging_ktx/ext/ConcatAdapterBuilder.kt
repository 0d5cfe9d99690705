// Stand-in for paging_ktx (cn.leo.paging_ktx, not served): the block of
// RecyclerView.buildConcatAdapter { }, which joins several adapters in one list.
package cn.leo.paging_ktx.ext

import androidx.recyclerview.widget.RecyclerView

class ConcatAdapterBuilder(val recyclerView: RecyclerView) {
    internal var layoutManager: RecyclerView.LayoutManager? = null
    internal val decorations = ArrayList<RecyclerView.ItemDecoration>()
    internal val adapters = ArrayList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

    fun layoutManager(layoutManager: RecyclerView.LayoutManager) {
        this.layoutManager = layoutManager
    }

    fun itemDecoration(decoration: RecyclerView.ItemDecoration) {
        decorations.add(decoration)
    }

    /** Appends [adapter] and returns it. */
    fun <A : RecyclerView.Adapter<out RecyclerView.ViewHolder>> addAdapter(adapter: A): A {
        adapters.add(adapter)
        return adapter
    }
}

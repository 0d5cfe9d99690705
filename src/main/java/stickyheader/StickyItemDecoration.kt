package stickyheader

import android.graphics.Canvas
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import cn.leo.paging_ktx.adapter.AdapterInterface
import com.moe.koutlet.util.stickyitemdecoration.StickyHeadContainer

/**
 * Keeps the last header row (the rows laid out from [headLayout]) above the first visible row
 * pinned in [container]: the container is given that row's position to show, and is pushed up
 * as the next header row arrives. The list's adapter must tell each row's layout
 * (AdapterInterface.getItemLayoutId).
 */
class StickyItemDecoration(
    private val container: StickyHeadContainer,
    @LayoutRes private val headLayout: Int
) : RecyclerView.ItemDecoration() {

    private var listener: StickyHeadListener? = null

    private var shownPosition = RecyclerView.NO_POSITION

    fun setStickyHeadListener(listener: StickyHeadListener?) {
        this.listener = listener
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val adapter = parent.adapter as? AdapterInterface<*> ?: return
        val firstChild = parent.getChildAt(0) ?: return
        val first = parent.getChildAdapterPosition(firstChild)
        if (first == RecyclerView.NO_POSITION) return
        var header = RecyclerView.NO_POSITION
        for (position in first downTo 0) {
            if (isHeader(adapter, position)) {
                header = position
                break
            }
        }
        if (header == RecyclerView.NO_POSITION) {
            shownPosition = RecyclerView.NO_POSITION
            listener?.onStickyHidden()
            return
        }
        if (header != shownPosition) {
            shownPosition = header
            container.onDataChange(header)
        }
        // The next header row below the top pushes the pinned one up as it comes near.
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position > header && isHeader(adapter, position)) {
                val top = child.top
                if (top in 1 until container.height) offset = top - container.height
                break
            }
        }
        listener?.onStickyOffsetChanged(offset)
    }

    private fun isHeader(adapter: AdapterInterface<*>, position: Int): Boolean =
        position >= 0 && adapter.getItemLayoutId(position) == headLayout
}

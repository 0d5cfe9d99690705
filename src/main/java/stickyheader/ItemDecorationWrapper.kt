package stickyheader

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.leo.paging_ktx.adapter.ItemPadding

/**
 * Lets a list take a decoration (item padding, spacing) where it expects this type; every call is
 * handed to the wrapped decoration, and with none the list is left undecorated.
 */
class ItemDecorationWrapper @JvmOverloads constructor(
    private val decoration: RecyclerView.ItemDecoration? = null
) : RecyclerView.ItemDecoration() {

    /** A list's item padding, applied as offsets around every item (start/end mirrored in RTL). */
    constructor(padding: ItemPadding) : this(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
            outRect.set(padding.resolvedLeft(rtl), padding.top, padding.resolvedRight(rtl), padding.bottom)
        }
    })

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        decoration?.getItemOffsets(outRect, view, parent, state) ?: super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        decoration?.onDraw(c, parent, state)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        decoration?.onDrawOver(c, parent, state)
    }
}

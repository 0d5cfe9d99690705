package stickyheader

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a list take a decoration (item padding, spacing) where it expects this type; every call is
 * handed to the wrapped decoration, and with none the list is left undecorated.
 */
class ItemDecorationWrapper @JvmOverloads constructor(
    private val decoration: RecyclerView.ItemDecoration? = null
) : RecyclerView.ItemDecoration() {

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

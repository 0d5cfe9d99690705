package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Edge spacing of a horizontal product row. With isShowEdge 1 the row itself already carries
 * 12dp margins, so nothing is added; otherwise the first card gets 12dp before it and the last one
 * 12dp after it, so the cards do not touch the screen edges.
 */
class EdgeItemDecoration(private val isShowEdge: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isShowEdge == 1) return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val edge = (EDGE_DP * view.resources.displayMetrics.density + 0.5f).toInt()
        if (position == 0) outRect.left = edge
        if (position == state.itemCount - 1) outRect.right = edge
    }

    private companion object {
        const val EDGE_DP = 12
    }
}

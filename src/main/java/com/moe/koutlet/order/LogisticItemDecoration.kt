package com.moe.koutlet.order

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kit.toPx

/**
 * Spacing of the horizontal row of product pictures on the logistics page: every picture after
 * the first keeps a gap from the one before it.
 */
internal class LogisticItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = toPx(8)
        }
    }
}

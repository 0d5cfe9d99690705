/*
 * Horizontal, non-reversed LinearLayoutManager with horizontal scrolling switched off, so the row
 * cannot be dragged.
 */
package com.moe.koutlet.index.me

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollableLinearLayoutManager(context: Context?) :
    LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally() = false
}

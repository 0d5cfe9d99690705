package com.moe.koutlet.order

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list for the tracking history on the logistics page. The history is one part of the
 * page, which scrolls as a whole, so the list itself does not scroll and lays out every row.
 */
internal class LogisticLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false
}

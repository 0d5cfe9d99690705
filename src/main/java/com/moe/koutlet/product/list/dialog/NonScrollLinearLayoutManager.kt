/*
 * Linear layout manager that reports vertical scrolling as unavailable, so the list never scrolls
 * itself.
 */
package com.moe.koutlet.product.list.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}

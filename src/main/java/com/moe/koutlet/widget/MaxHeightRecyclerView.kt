/*
 * RecyclerView that can cap its own height. A positive value from setMaxHeight replaces the
 * parent's height spec with AT_MOST that value. Zero or less leaves the parent's spec in force.
 */
package com.moe.koutlet.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView : RecyclerView {
    private var mMaxHeight = 0
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    @SuppressLint("WrongConstant")
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val tHeightSpec = if (mMaxHeight > 0) MeasureSpec.makeMeasureSpec(
            mMaxHeight,
            MeasureSpec.AT_MOST
        ) else heightSpec
        super.onMeasure(widthSpec, tHeightSpec)
    }

    fun setMaxHeight(maxHeight: Int) {
        mMaxHeight = maxHeight
        // Relayout makes the new cap apply on the next measure.
        requestLayout()
    }
}

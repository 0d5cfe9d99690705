package com.moe.koutlet.util.stickyitemdecoration

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame over a list that holds the list's sticky header. The decoration reports which row is
 * pinned (onDataChange, handed on to the screen's callback that fills the header) and how far the
 * next header pushes it up (setOffset).
 */
class StickyHeadContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var dataCallback: ((position: Int) -> Unit)? = null

    fun setDataCallback(callback: (position: Int) -> Unit) {
        dataCallback = callback
    }

    fun onDataChange(position: Int) {
        dataCallback?.invoke(position)
    }

    /** Moves the header up by the overlap of the next header (offset <= 0). */
    fun setOffset(offset: Int) {
        translationY = offset.toFloat()
    }

    /** Takes the header off screen and back to its resting place. */
    fun hide() {
        translationY = 0f
        visibility = INVISIBLE
    }
}

package com.moe.koutlet.util.stickyitemdecoration

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame over a list that holds the list's sticky header. */
class StickyHeadContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)

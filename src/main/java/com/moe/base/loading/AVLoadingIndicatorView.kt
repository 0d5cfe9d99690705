package com.moe.base.loading

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/** The spinning indicator of the common loading view: show() starts it, hide() takes it away. */
class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}

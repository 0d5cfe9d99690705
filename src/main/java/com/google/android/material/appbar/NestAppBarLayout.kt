package com.google.android.material.appbar

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * App class kept in material's package: an AppBarLayout whose default behaviour is
 * FixFlingBehavior, for layouts that nest a scrolling list under the bar.
 */
class NestAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> = FixFlingBehavior()
}

package com.google.android.material.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * App class kept in material's package so that it can reach HeaderBehavior's fling scroller.
 * AppBarLayout's own behaviour lets a fling of the bar and a fling of the list below run on
 * together; this one stops both as soon as the user touches the bar again, and stops the list's
 * fling when it has pushed the bar fully open.
 */
class FixFlingBehavior : AppBarLayout.Behavior {

    private var dependencyView: View? = null

    /** -1 until a screen sets it; 0 means the scrolling child has no content to scroll. */
    private var scrollViewChildHeight = -1

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setDependencyView(view: View) {
        dependencyView = view
    }

    fun setScrollViewChildHeight(height: Int) {
        scrollViewChildHeight = height
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            scroller?.abortAnimation()
            stopDependencyFling()
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        if (scrollViewChildHeight == 0) return false
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // A fling from the list that has opened the bar all the way has nothing left to move.
        if (type == ViewCompat.TYPE_NON_TOUCH && dy < 0 && topAndBottomOffset == 0) {
            ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH)
        }
    }

    private fun stopDependencyFling() {
        when (val view = dependencyView) {
            is RecyclerView -> view.stopScroll()
            null -> Unit
            else -> ViewCompat.stopNestedScroll(view, ViewCompat.TYPE_NON_TOUCH)
        }
    }
}

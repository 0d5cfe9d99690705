/*
 * Builds show and hide animators that slide a floating window between its current position and a
 * point just past one screen edge. Both public entry points share one builder and differ only in
 * direction: show runs from off-screen to the current spot, hide the reverse. The edge and axis
 * come from the side pattern, or, for patterns not listed, from whichever edge the window sits
 * nearest. Each frame writes the animated value into the layout params' x or y and pushes the
 * params to the window manager.
 */
package app.floatanim

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import app.storage.getStatusBarHeight
import app.floatwindow.FloatAnimator
import com.lzf.easyfloat.enums.SidePattern

open class EdgeFloatAnimator : FloatAnimator {
    override fun createShowAnimator(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern,
    ): Animator = createAnimator(view, params, windowManager, sidePattern, false)

    override fun createHideAnimator(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern,
    ): Animator = createAnimator(view, params, windowManager, sidePattern, true)

    private fun createAnimator(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        pattern: SidePattern,
        isHiding: Boolean,
    ): Animator {
        // Example: LEFT with view.right 200 and params.x 30 gives (-200, 30, true), so show
        // animates x from -200 to 30 and hide from 30 to -200.
        val target = calculateTargetPosition(view, params, windowManager, pattern)
        val animator =
            ValueAnimator.ofInt(
                if (isHiding) target.second else target.first,
                if (isHiding) target.first else target.second,
            )
        animator.addUpdateListener { animation ->
            try {
                val value = animation.animatedValue as Int
                // The third element selects the axis: true moves x, false moves y.
                if (target.third) {
                    params.x = value
                } else {
                    params.y = value
                }
                windowManager.updateViewLayout(view, params)
            } catch (ignore: Exception) {
                animator.cancel()
            }
        }
        return animator
    }

    // Returns the off-screen position, the current position and whether the move runs along the x axis.
    private fun calculateTargetPosition(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        pattern: SidePattern,
    ): Triple<Int, Int, Boolean> {
        val display = Rect().also { windowManager.defaultDisplay.getRectSize(it) }
        val leftMargin = params.x
        // view.right serves as the window width here; with a display right of 1080, x 800 and
        // width 200, the right margin is 80.
        val rightMargin = display.right - (params.x + view.right)
        val topMargin = params.y
        val bottomMargin = display.bottom - (params.y + view.bottom)
        // These nearest-edge distances are used only by the fallback branch.
        val currentHorizontalDistance = minOf(leftMargin, rightMargin)
        val currentVerticalDistance = minOf(topMargin, bottomMargin)

        return when (pattern) {
            // Moving to -view.right puts the whole view beyond the left edge.
            SidePattern.LEFT, SidePattern.RESULT_LEFT ->
                Triple(-view.right, params.x, true)

            SidePattern.RIGHT, SidePattern.RESULT_RIGHT ->
                Triple(display.right, params.x, true)

            SidePattern.TOP, SidePattern.RESULT_TOP ->
                Triple(-view.bottom, params.y, false)

            SidePattern.BOTTOM, SidePattern.RESULT_BOTTOM -> {
                // The bottom target can be pushed further down by the status bar height so the
                // view fully clears the screen.
                val bottomPos = display.bottom + getStatusBarOffset(view, params)
                Triple(bottomPos, params.y, false)
            }

            SidePattern.DEFAULT, SidePattern.AUTO_HORIZONTAL, SidePattern.RESULT_HORIZONTAL -> {
                // Equal left and right margins send the window to the right edge.
                val targetPos = if (leftMargin < rightMargin) -view.right else display.right
                Triple(targetPos, params.x, true)
            }

            SidePattern.AUTO_VERTICAL, SidePattern.RESULT_VERTICAL -> {
                val targetPos =
                    if (topMargin < bottomMargin) {
                        -view.bottom
                    } else {
                        display.bottom + getStatusBarOffset(view, params)
                    }
                Triple(targetPos, params.y, false)
            }

            else -> {
                // Ties favour the horizontal axis. Example: margins left 30, right 850, top 400,
                // bottom 1500 give 30 <= 400, so the window slides left to -view.right.
                val isHorizontal = currentHorizontalDistance <= currentVerticalDistance
                if (isHorizontal) {
                    val targetPos = if (leftMargin < rightMargin) -view.right else display.right
                    Triple(targetPos, params.x, true)
                } else {
                    val targetPos =
                        if (topMargin < bottomMargin) {
                            -view.bottom
                        } else {
                            display.bottom + getStatusBarOffset(view, params)
                        }
                    Triple(targetPos, params.y, false)
                }
            }
        }
    }

    /**
     * Returns the status bar height only when the view's on-screen y equals params.y, otherwise 0;
     * this offset is added to every downward off-screen target.
     */
    private fun getStatusBarOffset(
        view: View,
        params: WindowManager.LayoutParams,
    ): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return if (location[1] == params.y) {
            getStatusBarHeight(view.context)
        } else {
            0
        }
    }
}

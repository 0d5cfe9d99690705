/*
 * On every scroll callback, shrinks RecyclerView children in proportion to how far each child's
 * horizontal centre sits from the list's centre. The child nearest the centre is found and scaled
 * first, then the loop scales every other child with the same formula.
 */
package membership.analysis.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

open class CenterScaleScrollListener : RecyclerView.OnScrollListener() {
    private val minScale = 0.8f

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)

        val lm = recyclerView.layoutManager ?: return
        val centerChild = findCenterChild(lm) ?: return

        val distanceToCenter =
            (
                centerChild.left +
                    centerChild.width / 2 -
                    recyclerView.width / 2
            ).toFloat()
        // Scale falls linearly by up to 1 - minScale per full list width. In a 1000 px list, a
        // child centred 250 px off gives 1 - 0.25 × 0.2 = 0.95, and one centred exactly gives 1.
        val scale = 1f - abs(distanceToCenter) / recyclerView.width * (1f - minScale)

        centerChild.apply {
            scaleX = scale
            scaleY = scale
        }

        for (i in 0 until lm.childCount) {
            val child = lm.getChildAt(i) as View
            if (child != centerChild) {
                val dist =
                    (
                        child.left +
                            child.width / 2 -
                            recyclerView.width / 2
                    ).toFloat()
                val s = 1f - abs(dist) / recyclerView.width * (1f - minScale)
                child.apply {
                    scaleX = s
                    scaleY = s
                }
            }
        }
    }

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    /**
     * Measures against the layout manager's width rather than the RecyclerView's. On a tie the
     * earlier child wins, because only a strictly smaller distance replaces it. An empty layout
     * gives null, and onScrolled then stops.
     */
    private fun findCenterChild(lm: RecyclerView.LayoutManager): View? {
        val childCount = lm.childCount
        if (childCount == 0) return null

        var centerChild: View? = null
        var minDistance = Int.MAX_VALUE

        for (i in 0 until childCount) {
            val child = lm.getChildAt(i) as View
            val childCenter = (child.left + child.right) / 2
            val distance = abs(childCenter - lm.width / 2)

            if (distance < minDistance) {
                minDistance = distance
                centerChild = child
            }
        }

        return centerChild
    }
}

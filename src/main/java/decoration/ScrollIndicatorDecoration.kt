package decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a small horizontal scroll indicator centred under a horizontally scrolling list: a grey
 * track with a darker thumb whose width and position follow the visible share of the content.
 * Nothing is drawn while all the content fits.
 */
class ScrollIndicatorDecoration : RecyclerView.ItemDecoration() {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = TRACK_COLOR }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = THUMB_COLOR }
    private val rect = RectF()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Room under the items for the indicator and its margins.
        outRect.bottom = dp(parent, HEIGHT_DP + MARGIN_DP * 2)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val range = parent.computeHorizontalScrollRange()
        val extent = parent.computeHorizontalScrollExtent()
        if (range <= 0 || extent >= range) return
        val trackWidth = dp(parent, TRACK_WIDTH_DP).toFloat()
        val height = dp(parent, HEIGHT_DP).toFloat()
        val left = (parent.width - trackWidth) / 2f
        val bottom = parent.height - dp(parent, MARGIN_DP).toFloat()
        val radius = height / 2f
        rect.set(left, bottom - height, left + trackWidth, bottom)
        c.drawRoundRect(rect, radius, radius, trackPaint)
        val thumbWidth = trackWidth * extent / range
        val maxOffset = (range - extent).toFloat()
        val thumbLeft = left + (trackWidth - thumbWidth) * (parent.computeHorizontalScrollOffset() / maxOffset).coerceIn(0f, 1f)
        rect.set(thumbLeft, bottom - height, thumbLeft + thumbWidth, bottom)
        c.drawRoundRect(rect, radius, radius, thumbPaint)
    }

    private fun dp(view: View, value: Int): Int = (value * view.resources.displayMetrics.density + 0.5f).toInt()

    private companion object {
        const val TRACK_WIDTH_DP = 36
        const val HEIGHT_DP = 3
        const val MARGIN_DP = 6
        const val TRACK_COLOR = 0x1F000000
        const val THUMB_COLOR = 0x80000000.toInt()
    }
}

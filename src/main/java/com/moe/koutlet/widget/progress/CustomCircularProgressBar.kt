package com.moe.koutlet.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring: the track all round and, from the top clockwise, an arc for the progress as a
 * percentage (0 to 100).
 */
class CustomCircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = 6 * resources.displayMetrics.density
    private val trackPaint = ringPaint(Color.LTGRAY)
    private val progressPaint = ringPaint(Color.RED)
    private val oval = RectF()
    private var progress = 0f

    private fun ringPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CustomCircularProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        this.color = color
    }

    fun setProgress(percent: Float) {
        progress = percent.coerceIn(0f, 100f)
        invalidate()
    }

    fun setTrackColor(color: Int) {
        trackPaint.color = color
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2
        oval.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        if (progress > 0) canvas.drawArc(oval, -90f, 360f * progress / 100f, false, progressPaint)
    }
}

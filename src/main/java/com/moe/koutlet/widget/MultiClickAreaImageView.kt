/*
 * Image view that reports taps on rectangular areas by their index, and outlines those areas with
 * a red stroke when showClickRect is set. setClickAreas replaces the areas and setOnAreaClicked
 * stores the callback. onTouchEvent matches the down and up points against the areas, then passes
 * every event on to the parent class.
 */
package com.moe.koutlet.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import com.moe.image.SimpleImageView
import ext.intDpToPx
import com.facebook.drawee.generic.GenericDraweeHierarchy

class MultiClickAreaImageView : SimpleImageView {
    constructor(context: Context?, hierarchy: GenericDraweeHierarchy?) : super(context, hierarchy) {
        paint.isAntiAlias = true
        paint.color = Color.RED
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = intDpToPx(1).toFloat()
    }

    constructor(context: Context?) : super(context) {
        paint.isAntiAlias = true
        paint.color = Color.RED
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = intDpToPx(1).toFloat()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        paint.isAntiAlias = true
        paint.color = Color.RED
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = intDpToPx(1).toFloat()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        paint.isAntiAlias = true
        paint.color = Color.RED
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = intDpToPx(1).toFloat()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        paint.isAntiAlias = true
        paint.color = Color.RED
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = intDpToPx(1).toFloat()
    }

    private val paint = Paint()
    var showClickRect = false
    private var onAreaClicked: ((Int) -> Unit)? = null

    /**
     * Rectangles in view coordinates; list order decides which index wins where areas overlap.
     */
    private val clickAreaList = mutableListOf<Rect>()

    /**
     * Touch-down position, kept until the matching ACTION_UP.
     */
    private var lastX = -1
    private var lastY = -1

    fun setClickAreas(list: List<Rect>) {
        clickAreaList.clear()
        // The Rect objects are added by reference, so changing one afterwards changes its hit area
        // too.
        clickAreaList.addAll(list)
        requestLayout()
    }

    fun setOnAreaClicked(callback: (Int) -> Unit) {
        onAreaClicked = callback
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showClickRect) {
            clickAreaList.forEach {
                canvas.drawRect(it, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no areas, touches get only the parent class's handling.
        if (clickAreaList.isEmpty()) {
            return super.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x.toInt()
                lastY = event.y.toInt()
            }

            MotionEvent.ACTION_UP -> {
                val lastIndex = inAreaIndex(lastX, lastY)
                val currentIndex = inAreaIndex(event.x.toInt(), event.y.toInt())

                // A callback fires only when down and up land in the same area. Example with
                // A(0,0,100,100) and B(100,0,200,100): down at (50,50) gives 0 and up at (150,50)
                // gives 1, so nothing fires. Rect.contains excludes the right and bottom edges, so
                // x 100 belongs to B. Two misses give null == null, which let skips.
                if (lastIndex == currentIndex) {
                    currentIndex?.let { onAreaClicked?.invoke(it) }
                }
            }
        }

        return super.onTouchEvent(event)
    }

    private fun inAreaIndex(x: Int, y: Int):Int? {
        for ((i, r) in clickAreaList.withIndex()) {
            if (r.contains(x, y)) {
                return i
            }
        }
        return null
    }

}

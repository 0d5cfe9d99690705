/*
 * CardView that clips its drawing to a rounded rectangle whose four corners can each have a
 * different radius. init reads the four radii from the radiusCardView attributes, defaulting to 0,
 * and the setters change them at run time. onDraw builds the clip path from the current values on
 * every pass.
 */
package com.moe.koutlet.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.moe.koutlet.AttrIds

class RadiusCardView : CardView {
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private var tlRadius = 0f
    private var trRadius = 0f
    private var brRadius = 0f
    private var blRadius = 0f

    /**
     * Rebuilt on each access from getDrawingRect, which includes the current scroll offset.
     */
    private val rectF: RectF
        get() {
            val rect = Rect()
            getDrawingRect(rect)
            return RectF(rect)
        }

    private fun init(attrs: AttributeSet?) {
        // CardView's own uniform radius is zeroed so only the per-corner clip shapes the corners.
        radius = 0f
        val typedArray = context.obtainStyledAttributes(attrs, AttrIds.radiusCardView)
        tlRadius = typedArray.getDimension(AttrIds.radiusCardViewTopLeftRadius, 0f)
        trRadius = typedArray.getDimension(AttrIds.radiusCardViewTopRightRadius, 0f)
        brRadius = typedArray.getDimension(AttrIds.radiusCardViewBottomRightRadius, 0f)
        blRadius = typedArray.getDimension(AttrIds.radiusCardViewBottomLeftRadius, 0f)
        typedArray.recycle()
        // Replaces CardView's card background with a colourless ColorDrawable.
        background = ColorDrawable()
    }

    override fun onDraw(canvas: Canvas) {
        val path = Path()
        val rectF = rectF
        //左上
        //左上
        //右上角
        //右上角
        //右下角
        //右下角
        //左下角
        //左下角
        val cornerRadii = floatArrayOf(
            tlRadius, tlRadius,
            trRadius, trRadius,
            brRadius, brRadius,
            blRadius, blRadius
        )
        // addRoundRect takes x,y radius pairs clockwise from top-left, so the array follows tl,
        // tr, br, bl. Setting only tlRadius to 16 rounds just the top-left corner.
        path.addRoundRect(rectF, cornerRadii, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    /**
     * Each setter only redraws, since the radii change the clip and not the size.
     */
    fun setTlRadius(radius: Float) {
        tlRadius = radius
        invalidate()
    }

    fun setTrRadius(radius: Float) {
        trRadius = radius
        invalidate()
    }

    fun setBrRadius(radius: Float) {
        brRadius = radius
        invalidate()
    }

    fun setBlRadius(radius: Float) {
        blRadius = radius
        invalidate()
    }

    fun setFourRadius(radius: Float) {
        tlRadius = radius
        trRadius = radius
        blRadius = radius
        brRadius = radius
        invalidate()
    }
}

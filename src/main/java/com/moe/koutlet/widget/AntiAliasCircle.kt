/*
 * Draws a ripple as a filled, antialiased circle centred on the touch point, with a radius that
 * grows with the animation value.
 */
package com.moe.koutlet.widget

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.LinearInterpolator
import app.ripple.RippleEffect

/**
 * Draws ripples as an antialiased circle.
 *
 * @param radius circle radius in pixels.
 */
class AntiAliasCircle(private val radius: Int) : RippleEffect {

    /**
     * A new LinearInterpolator is returned on every read.
     */
    override val interpolator: TimeInterpolator get() = LinearInterpolator()

    override val duration: Long get() = 0

    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        paint.isAntiAlias = true
        // The value scales the radius: 0.5 with a radius of 40 draws a circle 20 pixels across
        // from the centre.
        canvas.drawCircle(point.x, point.y, value * radius, paint)
    }
}

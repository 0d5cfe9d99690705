/*
 * Draws a ripple as a circle centred on the touch point, its radius scaled by the animation value;
 * duration defaults to 500 ms and the interpolator to a decelerating curve with factor 2.
 */
package app.ripple

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.DecelerateInterpolator
import java.util.concurrent.TimeUnit

/**
 *
 * 类描述: 圆态波纹效果
 */
class CircleRippleEffect(private val radius: Float,
                         override val duration: Long = DEFAULT_DURATION,
                         override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR) :
    RippleEffect {
    companion object {
        @JvmField
        val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500)
        @JvmField
        val DEFAULT_INTERPOLATOR = DecelerateInterpolator(2.0f)
    }

    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        // The drawn radius is value times radius, so with radius 40 and value 0.25 the circle has
        // radius 10.
        canvas.drawCircle(point.x, point.y, value * radius, paint) // 在指定的位置绘制圆
    }
}

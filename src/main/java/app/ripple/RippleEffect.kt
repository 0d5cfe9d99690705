package app.ripple

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/**
 *
 * 类描述: 波纹效果，接口
 */
interface RippleEffect {
    /**
     * 波纹动画过渡时间
     *
     * @return 动画时间
     */
    val duration: Long

    /**
     * 波纹动画的 [TimeInterpolator]
     *
     * @return [TimeInterpolator]
     */
    val interpolator: TimeInterpolator

    /**
     * 绘制水波纹
     *
     * @param canvas  在哪里绘制
     * @param point   触摸点坐标
     * @param value   动画值
     * @param paint   画笔
     */
    fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint)
}

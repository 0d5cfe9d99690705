/*
 * Draws an eight-wedge wheel, each wedge showing its bitmap clipped to that slice plus a red dot.
 * Each touch-down picks a wedge index at random, weighted by probabilities. startLuckyDraw turns
 * the weights into cumulative bounds with the local scan. It stores the first index whose bound
 * exceeds a random number in currentSegment, then requests a redraw.
 */
package com.moe.koutlet.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.moe.koutlet.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class LuckyDrawView : View {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context, attrs, defStyleAttr
    ) {
        paint.isAntiAlias = true
    }

    private val paint = Paint()
    private val segments = 8
    /**
     * One bitmap per wedge, indexed in step with the segments loop in onDraw, so the list needs at
     * least segments entries.
     */
    private val segmentBitmaps = listOf(
            BitmapFactory.decodeResource(resources, R.drawable.ic_facebook), // 替换为你的中奖概率的位图资源
            BitmapFactory.decodeResource(resources, R.drawable.ic_facebook), // 替换为你的中奖概率的位图资源
            BitmapFactory.decodeResource(resources, R.drawable.ic_facebook), // 替换为你的中奖概率的位图资源
            BitmapFactory.decodeResource(resources, R.drawable.ic_facebook), // 替换为你的中奖概率的位图资源
            BitmapFactory.decodeResource(resources, R.drawable.ic_facebook), // 替换为你的中奖概率的位图资源
            BitmapFactory.decodeResource(resources, R.drawable.ic_facebook), // 替换为你的中奖概率的位图资源
            BitmapFactory.decodeResource(resources, R.drawable.ic_facebook), // 替换为你的中奖概率的位图资源
            BitmapFactory.decodeResource(resources, R.drawable.ic_facebook)  // 替换为你的中奖概率的位图资源
    )

    private val probabilities =
            listOf(0.1, 0.2, 0.15, 0.25, 0.05, 0.1, 0.1, 0.05) // 每个区域的中奖概率

    /**
     * Running fold that, unlike the standard scan, leaves initial out of the result, so the output
     * has exactly one entry per element.
     */
    private fun <T, R> Iterable<T>.scan(initial: R, operation: (accumulator: R, element: T) -> R): List<R> {
        var accumulator = initial
        val list = ArrayList<R>()
        for (element in this) {
            accumulator = operation(accumulator, element)
            list.add(accumulator)
        }
        return list
    }

    private fun startLuckyDraw() {
        // 根据概率计算中奖区域索引
        val accumulatedProbabilities = probabilities.scan(0.0) { totalProbability, probability ->
            totalProbability + probability
        }

        val randomNumber = Math.random() // 生成一个范围在 [0, 1) 的随机数

        // With the weights above, the bounds are about 0.1, 0.3, 0.45, 0.7, 0.75, 0.85, 0.95 and
        // 1.0. A random 0.5 first falls below 0.7, so index 3 wins. If no bound exceeds the
        // number, currentSegment keeps its previous value.
        for (i in accumulatedProbabilities.indices) {
            if (randomNumber < accumulatedProbabilities[i]) {
                // 计算中奖区域索引
                currentSegment = i

                break
            }
        }

        invalidate() // 重新绘制视图
    }

    private var currentSegment = -1 // 当前中奖区域索引
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height
        // The dot radius uses the shorter side, while the wedges follow an arc over the full view
        // bounds.
        val radius = min(width, height) / 2f
        val segmentAngle = 360f / segments

        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        for (i in 0 until segments) {
            // 绘制扇形
            val path = Path()
            path.moveTo(width / 2f, height / 2f)
            // Angles start at the 3 o'clock position and grow clockwise. With 8 segments each
            // wedge spans 45 degrees, so wedge 1 covers 45 to 90.
            val startAngle = i * segmentAngle
            path.arcTo(rectF, startAngle, segmentAngle)
            path.close()

            // 设置位图裁剪区域
            canvas.save()
            // Clipping to the wedge limits the full-view bitmap below to this slice, and save and
            // restore drop the clip before the next wedge.
            canvas.clipPath(path)

            // 绘制位图
            val bitmap = segmentBitmaps[i]
            canvas.drawBitmap(bitmap, null, RectF(0f, 0f, width.toFloat(), height.toFloat()), paint)

            canvas.restore()

            // 绘制每个扇形的指示点
            val radiusAngle = segmentAngle / 2f + startAngle
            // The dot sits halfway out along the wedge's bisector, at 67.5 degrees for wedge 1.
            val pointX = width / 2 + (radius / 2) * cos(Math.toRadians(radiusAngle.toDouble()))
            val pointY = height / 2 + (radius / 2) * sin(Math.toRadians(radiusAngle.toDouble()))
            paint.color = Color.RED
            canvas.drawCircle(pointX.toFloat(), pointY.toFloat(), 30f, paint)
        }

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only touch-down starts a draw and consumes the event; other events get View's default
        // handling.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            startLuckyDraw() // 触摸时开始抽奖
            return true
        }
        return super.onTouchEvent(event)
    }

}

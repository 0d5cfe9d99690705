// Stand-in for Spotlight's com.takusemba.spotlight.Spotlight (the library is not served).
// Adds a full-size layer to the container that darkens it with the background colour and cuts
// the current target's shape out at its anchor, shows the target's overlay view on top, fades in
// and out over the given duration, and steps through the targets with next/previous/show.
package com.takusemba.spotlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

class Spotlight private constructor(
    private val spotlight: SpotlightView,
    private val targets: Array<Target>,
    private val duration: Long,
    private val interpolator: TimeInterpolator,
    private val container: ViewGroup,
    private val listener: OnSpotlightListener?,
) {
    private var currentIndex = NO_POSITION

    fun start() {
        if (spotlight.parent != null) return
        container.addView(spotlight, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        spotlight.alpha = 0f
        ObjectAnimator.ofFloat(spotlight, View.ALPHA, 0f, 1f).apply {
            duration = this@Spotlight.duration
            interpolator = this@Spotlight.interpolator
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    listener?.onStarted()
                }
            })
            start()
        }
        // The first target shows at once while the layer fades in, while the library shows it only
        // after the fade-in ends.
        show(0)
    }

    fun show(index: Int) {
        if (spotlight.parent == null) return
        // The old target's hole is replaced at once here, without the closing animation the
        // library runs before it opens the next one.
        if (currentIndex != NO_POSITION) targets[currentIndex].listener?.onEnded()
        if (index !in targets.indices) {
            finish()
            return
        }
        currentIndex = index
        val target = targets[index]
        spotlight.showTarget(target)
        target.listener?.onStarted()
    }

    fun next() = show(currentIndex + 1)

    fun previous() = show(currentIndex - 1)

    fun finish() {
        if (spotlight.parent == null) return
        if (currentIndex in targets.indices) targets[currentIndex].listener?.onEnded()
        currentIndex = NO_POSITION
        ObjectAnimator.ofFloat(spotlight, View.ALPHA, spotlight.alpha, 0f).apply {
            duration = this@Spotlight.duration
            interpolator = this@Spotlight.interpolator
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    spotlight.cleanup()
                    container.removeView(spotlight)
                    listener?.onEnded()
                }
            })
            start()
        }
    }

    companion object {
        private const val NO_POSITION = -1
        private val DEFAULT_DURATION = 1000L
        private val DEFAULT_ANIMATION: TimeInterpolator = DecelerateInterpolator(2f)
        private const val DEFAULT_OVERLAY_COLOR = 0x6000000
    }

    class Builder(private val activity: Activity) {
        private var targets: Array<Target>? = null
        private var duration = DEFAULT_DURATION
        private var interpolator: TimeInterpolator = DEFAULT_ANIMATION
        private var backgroundColor: Int = DEFAULT_OVERLAY_COLOR
        private var container: ViewGroup? = null
        private var listener: OnSpotlightListener? = null

        fun setTargets(vararg targets: Target): Builder = apply {
            require(targets.isNotEmpty()) { "targets should not be empty. " }
            this.targets = arrayOf(*targets)
        }

        fun setTargets(targets: List<Target>): Builder = apply {
            require(targets.isNotEmpty()) { "targets should not be empty. " }
            this.targets = targets.toTypedArray()
        }

        fun setDuration(duration: Long): Builder = apply { this.duration = duration }
        fun setAnimation(interpolator: TimeInterpolator): Builder = apply { this.interpolator = interpolator }
        fun setBackgroundColor(backgroundColor: Int): Builder = apply { this.backgroundColor = backgroundColor }
        fun setContainer(container: ViewGroup): Builder = apply { this.container = container }
        fun setOnSpotlightListener(listener: OnSpotlightListener): Builder = apply { this.listener = listener }

        fun build(): Spotlight {
            val spotlightView = SpotlightView(activity, backgroundColor)
            val targets = requireNotNull(targets) { "targets should not be null. " }
            val container = container ?: activity.window.decorView as ViewGroup
            return Spotlight(spotlightView, targets, duration, interpolator, container, listener)
        }
    }
}

/** The darkened layer with the cut-out; it swallows touches that its overlay leaves. */
internal class SpotlightView(context: Context, private val backgroundColor: Int) : FrameLayout(context) {
    private val backgroundPaint = Paint().apply { color = backgroundColor }
    private val shapePaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private var target: Target? = null
    private var value = 0f
    private var animator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        isClickable = true
    }

    fun showTarget(target: Target) {
        removeAllViews()
        this.target = target
        target.overlay?.let { overlay ->
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        animator?.cancel()
        val shape = target.shape
        if (shape == null || shape.duration <= 0) {
            value = 1f
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = shape.duration
            interpolator = shape.interpolator
            addUpdateListener {
                value = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun cleanup() {
        animator?.cancel()
        animator = null
        removeAllViews()
        target = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        val target = target ?: return
        val shape = target.shape ?: return
        val anchor = target.anchorOnScreen()
        val location = IntArray(2)
        getLocationOnScreen(location)
        shape.draw(canvas, PointF(anchor.x - location[0], anchor.y - location[1]), value, shapePaint)
    }
}

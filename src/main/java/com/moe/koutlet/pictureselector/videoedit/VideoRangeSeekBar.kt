/*
 * Draws a trimming selector over a scrolling strip of video frames and lets the user drag its two
 * thumbs to choose a clip. Times are kept as float milliseconds and mapped to screen x by
 * timeToPosition, which uses the ms-per-pixel ratio, a left inset and the current scroll offset.
 * setRange must run first to supply the duration, the clip limits and the ratio. After that,
 * onScroll keeps both thumbs fixed on screen by shifting their times as the strip scrolls. Touch
 * drags move startMs or endMs within the clip limits, redraw, and report through
 * SeekBarChangeListener, whose owner reads startTime and endTime.
 */
package com.moe.koutlet.pictureselector.videoedit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import display.dpToPixels
import com.moe.koutlet.ResourceIdsPrimary

class VideoRangeSeekBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : View(context, attributeSet) {

    private var leftThumbBitmap: Bitmap?
    private var rightThumbBitmap: Bitmap?
    private var barPaint: Paint
    /**
     * Half-transparent black that dims the parts of the video outside the selected range.
     */
    private var shadePaint: Paint

    private var videoDuration = 0L
    /**
     * The selected range in video milliseconds, kept as floats so fractional per-pixel deltas are
     * not lost between move events.
     */
    private var startMs = 0F
    private var endMs = 0F
    /**
     * Zero until setRange supplies it, and timeToPosition and the shade math divide by it, so
     * setRange must run before drawing.
     */
    private var msPerPixel = 0F
    /**
     * The last offset passed to onScroll; it is used to compute scroll deltas and is subtracted in
     * timeToPosition.
     */
    private var scrollX = 0

    /**
     * Both are set on each ACTION_DOWN by hit-testing; both can be true when the thumbs overlap,
     * and then a drag moves both.
     */
    private var leftThumbTouched = false
    private var rightThumbTouched = false
    /**
     * The previous handled touch x, so each move applies only the distance moved since then.
     */
    private var lastTouchX = 0F
    private var listener: SeekBarChangeListener? = null

    /**
     * Limits on the selected length in milliseconds; these defaults apply until setRange replaces
     * them.
     */
    private var maxClipTime = 15000L
    private var minClipTime = 3000L

    init {
        barPaint = Paint()
        barPaint.color = Color.WHITE
        barPaint.isAntiAlias = true

        shadePaint = Paint()
        shadePaint.color = Color.BLACK
        shadePaint.alpha = 127
        shadePaint.isAntiAlias = true

        // Thumb images are scaled to 9 by 50 dp and drawn centred on their thumb's x, starting at
        // the top of the view.
        leftThumbBitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(resources, ResourceIdsPrimary.video_range_left_thumb),
            context.dpToPixels(9),
            context.dpToPixels(50),
            false
        )
        rightThumbBitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(resources, ResourceIdsPrimary.video_range_right_thumb),
            context.dpToPixels(9),
            context.dpToPixels(50),
            false
        )
    }

    /**
     * The selection ends at the clip maximum, or at the video's end if the video is shorter. For
     * example, duration 20000 with maxClipTime 15000 gives endMs 15000, and duration 8000 gives
     * 8000. startMs is left unchanged.
     */
    fun setRange(
        duration: Long,
        maxClipTime: Long,
        minClipTime: Long,
        videoMsPerPx: Float
    ) {
        videoDuration = duration
        this.maxClipTime = maxClipTime
        this.minClipTime = minClipTime
        this.msPerPixel = videoMsPerPx
        endMs = (if (duration > maxClipTime) maxClipTime else duration) * 1F
        visibility = VISIBLE
    }

    /**
     * The hit area is the bitmap's width centred on the start position and spans the full view
     * height.
     */
    fun hitsLeftThumb(x: Float, y: Float): Boolean {
        val position = timeToPosition(startMs)
        return leftThumbBitmap?.let { bitmap ->
            RectF(
                position * 1F - bitmap.width / 2F,
                0F,
                position * 1F + bitmap.width / 2F,
                height * 1F
            ).contains(x, y)
        } ?: false
    }

    /**
     * Same test as hitsLeftThumb, centred on the end position instead.
     */
    fun hitsRightThumb(x: Float, y: Float): Boolean {
        val position = timeToPosition(endMs)
        return rightThumbBitmap?.let { bitmap ->
            RectF(
                position * 1F - bitmap.width / 2F,
                0F,
                position * 1F + bitmap.width / 2F,
                height * 1F
            ).contains(x, y)
        } ?: false
    }

    /**
     * Example: time 3000 at msPerPixel 100 gives 30 px, plus context.dpToPixels(48), minus
     * scrollX. With a 144 px inset and no scroll the result is 174.
     */
    fun timeToPosition(time: Float): Int {
        return (time * 1F / msPerPixel).toInt() + context.dpToPixels(48) - scrollX
    }

    /**
     * Shifts both times by the scrolled distance in video time so the thumbs stay put on screen.
     * Going from scrollX 0 to 50 at 100 ms per pixel adds 5000 to each time, so timeToPosition
     * gains 50 from the time and loses 50 from scrollX.
     */
    fun onScroll(scroll: Int) {
        val dx = scroll - this.scrollX
        this.scrollX = scroll
        this.startMs += dx * 1F * msPerPixel
        this.endMs += dx * 1F * msPerPixel

        invalidate()
    }

    val endScreenPosition: Int
        get() = timeToPosition(endMs)

    val endTime: Long
        get() = this.endMs.toLong()

    val startScreenPosition: Int
        get() = timeToPosition(startMs)

    val startTime: Long
        get() = this.startMs.toLong()

    override fun onDraw(canvas: Canvas) {
        val startPosition = timeToPosition(startMs)
        val endPosition = timeToPosition(endMs)
        // Bars 3 dp high along the top and bottom join the two thumbs.
        canvas.drawRect(
            Rect(
                startPosition,
                0,
                endPosition,
                context.dpToPixels(3)
            ),
            barPaint
        )
        canvas.drawRect(
            Rect(
                startPosition,
                height - context.dpToPixels(3),
                endPosition,
                height
            ),
            barPaint
        )

        if (startMs > 0) {
            // startPosition minus startMs in pixels is the screen x of time zero, clamped to the
            // left edge. The shade runs from there to the left thumb, widened by one pixel.
            val leftX = (startPosition - startMs / msPerPixel).let {
                if (it < 0F) 0F else it
            }
            canvas.drawRect(
                Rect(
                    leftX.toInt() - 1,
                    0,
                    startPosition,
                    height
                ),
                shadePaint
            )
        }
        if (endMs < videoDuration) {
            // This is the screen x of the video's end, clamped to the view width, so the right
            // shade covers the unselected tail plus one pixel.
            val right =
                (endPosition + (videoDuration - endMs) / msPerPixel).let {
                    if (it > width * 1F) width * 1F else it
                }
            canvas.drawRect(
                Rect(
                    endPosition,
                    0,
                    right.toInt() + 1,
                    height
                ),
                shadePaint
            )
        }

        // The thumbs are drawn last so they sit on top of the bars and the shade.
        leftThumbBitmap?.let { bitmap ->
            canvas.drawBitmap(
                bitmap,
                startPosition * 1F - bitmap.width / 2F,
                0F,
                null
            )
        }
        rightThumbBitmap?.let { bitmap ->
            canvas.drawBitmap(
                bitmap,
                endPosition * 1F - bitmap.width / 2F,
                0F,
                null
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A video shorter than the minimum clip cannot be trimmed, so no touch is consumed.
        if (videoDuration < minClipTime) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                leftThumbTouched = hitsLeftThumb(event.x, event.y)
                rightThumbTouched = hitsRightThumb(event.x, event.y)
                // The owner is told a drag started only when a thumb was hit. On a miss the method
                // returns false, so the rest of that gesture goes elsewhere.
                if (leftThumbTouched || rightThumbTouched) {
                    listener?.onTouchStateChanged(true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves within 48 dp of either edge are ignored but still consumed. lastTouchX is
                // not updated, so the next move inside the band applies the whole distance since
                // the last handled event.
                if (event.x < context.dpToPixels(48)
                    || event.x > width - context.dpToPixels(48)
                ) {
                    return leftThumbTouched || rightThumbTouched
                }

                val distanceX = event.x - lastTouchX
                lastTouchX = event.x

                // Converts the pixel delta to video time: 20 px at 100 ms per pixel is 2000 ms.
                val timeInMilliseconds =
                    distanceX * msPerPixel
                // The clamps run in order: maximum length, video end, then minimum length.
                // Example: start 0, end 15000, max 15000, and a drag of +2000 gives 17000, which
                // is cut back to 15000.
                if (rightThumbTouched) {
                    endMs += timeInMilliseconds
                    if (endMs - startMs > maxClipTime) {
                        endMs = startMs + maxClipTime
                    }
                    if (endMs > videoDuration) {
                        endMs = videoDuration * 1F
                    }
                    if (endMs - startMs < minClipTime) {
                        endMs = startMs + minClipTime
                    }
                    invalidate()
                    // This is called once per moved thumb, so it fires twice when both thumbs are
                    // held.
                    listener?.onRangeChanged(leftThumbTouched, rightThumbTouched)
                }
                // Mirrors the right thumb: maximum length, no earlier than zero, then minimum
                // length, each measured against endMs.
                if (leftThumbTouched) {
                    startMs += timeInMilliseconds
                    if (endMs - startMs > maxClipTime) {
                        startMs = endMs - maxClipTime
                    }
                    if (startMs < 0) {
                        startMs = 0F
                    }
                    if (endMs - startMs < minClipTime) {
                        startMs = endMs - minClipTime
                    }
                    invalidate()
                    listener?.onRangeChanged(leftThumbTouched, rightThumbTouched)
                }
                return leftThumbTouched || rightThumbTouched
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // The touch flags are not cleared here; the next ACTION_DOWN resets them.
                if (leftThumbTouched || rightThumbTouched) {
                    listener?.onTouchStateChanged(false)
                }
            }
        }

        return leftThumbTouched || rightThumbTouched
    }

    fun setOnSeekBarChangeListener(listener: SeekBarChangeListener) {
        this.listener = listener
    }

    /**
     * Implemented by the owner to react to range changes and to the start and end of a thumb drag.
     */
    interface SeekBarChangeListener {
        fun onRangeChanged(isTouchLeftThumb: Boolean, isTouchRightThumb: Boolean)
        fun onTouchStateChanged(isTouchThumb: Boolean)
    }
}

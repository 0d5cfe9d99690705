// Stand-in for Spotlight's com.takusemba.spotlight.Target (the library is not served): one step of
// the guide, a hole of the given shape at the anchor's centre plus an overlay view.
// The shape is the app's own RippleEffect (app/ripple), which has Spotlight's Shape members.
package com.takusemba.spotlight

import android.graphics.PointF
import android.view.View
import app.ripple.RippleEffect

class Target(
    internal val anchorView: View?,
    internal val anchorPoint: PointF,
    val shape: RippleEffect?,
    val overlay: View?,
    val listener: OnTargetListener?,
) {
    /** The anchor's centre in screen coordinates. */
    fun anchorOnScreen(): PointF {
        val view = anchorView ?: return anchorPoint
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return PointF(location[0] + view.width / 2f, location[1] + view.height / 2f)
    }

    class Builder {
        private var anchorView: View? = null
        private var anchor = PointF(0f, 0f)
        private var shape: RippleEffect? = null
        private var overlay: View? = null
        private var listener: OnTargetListener? = null

        fun setAnchor(view: View): Builder = apply { anchorView = view }
        fun setAnchor(x: Float, y: Float): Builder = apply { anchor = PointF(x, y) }
        fun setAnchor(point: PointF): Builder = apply { anchor = point }
        fun setShape(shape: RippleEffect): Builder = apply { this.shape = shape }
        fun setOverlay(overlay: View): Builder = apply { this.overlay = overlay }
        fun setOnTargetListener(listener: OnTargetListener): Builder = apply { this.listener = listener }
        fun build(): Target = Target(anchorView, anchor, shape, overlay, listener)
    }
}

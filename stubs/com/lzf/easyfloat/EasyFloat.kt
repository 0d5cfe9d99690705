// Stand-in for EasyFloat's com.lzf.easyfloat.EasyFloat (EasyFloat is not served). Shows a float
// view inside the activity's content (the library's current-activity mode): placed by gravity and
// offset, draggable when enabled, snapped to a side by the side pattern, found, resized and
// dismissed by its tag. Nothing is drawn over other apps.
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView
import java.lang.ref.WeakReference
import kotlin.math.abs

class EasyFloat {
    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = LinkedHashMap<String, Pair<WeakReference<Activity>, FloatConfig>>()

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)

        private fun tagOf(tag: String?) = tag ?: DEFAULT_TAG

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) {
            val entry = floats.remove(tagOf(tag)) ?: return
            val view = entry.second.layoutView ?: return
            (view.parent as? ViewGroup)?.removeView(view)
            entry.second.isShow = false
            entry.second.floatCallbacks?.builder?.dismissAction?.invoke()
        }

        @JvmStatic
        @JvmOverloads
        fun hide(tag: String? = null) {
            val config = floats[tagOf(tag)]?.second ?: return
            config.layoutView?.let {
                it.visibility = View.GONE
                config.floatCallbacks?.builder?.hideAction?.invoke(it)
            }
            config.isShow = false
        }

        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            val config = floats[tagOf(tag)]?.second ?: return
            config.layoutView?.let {
                it.visibility = View.VISIBLE
                config.floatCallbacks?.builder?.showAction?.invoke(it)
            }
            config.isShow = true
        }

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = floats[tagOf(tag)]?.second?.isShow ?: false

        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = floats[tagOf(tag)]?.second?.layoutView

        @JvmStatic
        @JvmOverloads
        fun dragEnable(dragEnable: Boolean, tag: String? = null) {
            floats[tagOf(tag)]?.second?.dragEnable = dragEnable
        }

        /** -1 keeps the current value. */
        @JvmStatic
        @JvmOverloads
        fun updateFloat(tag: String? = null, x: Int = -1, y: Int = -1, width: Int = -1, height: Int = -1) {
            val view = floats[tagOf(tag)]?.second?.layoutView ?: return
            val lp = view.layoutParams as? FrameLayout.LayoutParams ?: return
            if (width >= 0) lp.width = width
            if (height >= 0) lp.height = height
            view.layoutParams = lp
            if (x >= 0) view.x = x.toFloat()
            if (y >= 0) view.y = y.toFloat()
        }

        internal fun register(activity: Activity, config: FloatConfig) {
            // A float already shown under the same tag is dismissed and replaced here, whereas
            // EasyFloat keeps the existing float and reports createResult false for a repeated
            // tag.
            dismiss(config.floatTag)
            floats[tagOf(config.floatTag)] = Pair(WeakReference(activity), config)
        }
    }

    class Builder(private val context: Context) {
        private val config = FloatConfig()

        fun setTag(floatTag: String?): Builder = apply { config.floatTag = floatTag }

        @JvmOverloads
        fun setLayout(layoutView: View, invokeView: OnInvokeView? = null): Builder = apply {
            config.layoutView = layoutView
            config.invokeView = invokeView
        }

        fun setSidePattern(sidePattern: SidePattern): Builder = apply { config.sidePattern = sidePattern }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0): Builder = apply {
            config.gravity = gravity
            config.offsetPair = Pair(offsetX, offsetY)
        }

        fun setDragEnable(dragEnable: Boolean): Builder = apply { config.dragEnable = dragEnable }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit): Builder = apply {
            config.floatCallbacks = FloatCallbacks().apply { registerListener(builder) }
        }

        fun show() {
            val view = config.layoutView
            // The float lives in an activity's content; any other context has none to hold it.
            val activity = context as? Activity
            val content = activity?.findViewById<ViewGroup>(android.R.id.content) as? FrameLayout
            if (view == null || activity == null || content == null) {
                config.floatCallbacks?.builder?.createdAction?.invoke(false, "no layout or no activity content", null)
                return
            }
            // No enter animation runs and config.floatAnimator is never used here, so the float
            // appears at once, whereas EasyFloat plays its animator when the float appears and
            // again before removing it on dismiss.
            register(activity, config)
            (view.parent as? ViewGroup)?.removeView(view)
            val gravity = if (config.gravity == 0) Gravity.START or Gravity.TOP else config.gravity
            val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity)
            content.addView(view, lp)
            val (offsetX, offsetY) = config.offsetPair
            view.translationX = offsetX.toFloat()
            view.translationY = offsetY.toFloat()
            config.invokeView?.invoke(view)
            view.setOnTouchListener(DragListener(content, config))
            config.isShow = true
            config.floatCallbacks?.builder?.createdAction?.invoke(true, null, view)
            config.floatCallbacks?.builder?.showAction?.invoke(view)
        }
    }

    private class DragListener(private val parent: ViewGroup, private val config: FloatConfig) : View.OnTouchListener {
        private var lastX = 0f
        private var lastY = 0f
        private var dragging = false
        private val slop = ViewConfiguration.get(parent.context).scaledTouchSlop

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            config.floatCallbacks?.builder?.touchEventAction?.invoke(v, event)
            if (!config.dragEnable) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - lastX
                    val dy = event.rawY - lastY
                    if (!dragging && abs(dx) < slop && abs(dy) < slop) return false
                    dragging = true
                    lastX = event.rawX
                    lastY = event.rawY
                    v.translationX += dx
                    v.translationY += dy
                    return true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) {
                        snap(v)
                        config.floatCallbacks?.builder?.dragEndAction?.invoke(v)
                        return true
                    }
                }
            }
            return false
        }

        private fun snap(v: View) {
            val left = v.left + v.translationX
            val top = v.top + v.translationY
            val toLeft = -v.left.toFloat()
            val toRight = (parent.width - v.width - v.left).toFloat()
            val toTop = -v.top.toFloat()
            val toBottom = (parent.height - v.height - v.top).toFloat()
            val nearLeft = left + v.width / 2f < parent.width / 2f
            val nearTop = top + v.height / 2f < parent.height / 2f
            // LEFT, RIGHT, TOP, BOTTOM and the AUTO_ patterns move the float to a side only when
            // the drag ends, just as their RESULT_ twins do here, whereas in EasyFloat they hold
            // the float on that side while it is being dragged.
            when (config.sidePattern) {
                SidePattern.LEFT, SidePattern.RESULT_LEFT -> v.animate().translationX(toLeft).start()
                SidePattern.RIGHT, SidePattern.RESULT_RIGHT -> v.animate().translationX(toRight).start()
                SidePattern.TOP, SidePattern.RESULT_TOP -> v.animate().translationY(toTop).start()
                SidePattern.BOTTOM, SidePattern.RESULT_BOTTOM -> v.animate().translationY(toBottom).start()
                SidePattern.AUTO_HORIZONTAL, SidePattern.RESULT_HORIZONTAL ->
                    v.animate().translationX(if (nearLeft) toLeft else toRight).start()
                SidePattern.AUTO_VERTICAL, SidePattern.RESULT_VERTICAL ->
                    v.animate().translationY(if (nearTop) toTop else toBottom).start()
                SidePattern.AUTO_SIDE, SidePattern.RESULT_SIDE -> {
                    val dxSide = minOf(abs(left), abs(parent.width - v.width - left))
                    val dySide = minOf(abs(top), abs(parent.height - v.height - top))
                    if (dxSide <= dySide) v.animate().translationX(if (nearLeft) toLeft else toRight).start()
                    else v.animate().translationY(if (nearTop) toTop else toBottom).start()
                }
                SidePattern.DEFAULT -> {
                    v.translationX = v.translationX.coerceIn(toLeft, toRight.coerceAtLeast(toLeft))
                    v.translationY = v.translationY.coerceIn(toTop, toBottom.coerceAtLeast(toTop))
                }
            }
        }
    }
}

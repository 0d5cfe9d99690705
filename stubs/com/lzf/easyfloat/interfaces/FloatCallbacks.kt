// Stand-in for EasyFloat's com.lzf.easyfloat.interfaces.FloatCallbacks (EasyFloat is not served):
// the callbacks set through registerCallback { }.
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

/**
 * The library's builder also has drag, called with the view and event on each move of a drag;
 * there is no counterpart to it here.
 */
class FloatCallbacks {
    lateinit var builder: Builder

    fun registerListener(builder: Builder.() -> Unit) {
        this.builder = Builder().also(builder)
    }

    inner class Builder {
        internal var createdAction: ((Boolean, String?, View?) -> Unit)? = null
        internal var showAction: ((View) -> Unit)? = null
        internal var hideAction: ((View) -> Unit)? = null
        internal var dismissAction: (() -> Unit)? = null
        internal var touchEventAction: ((View, MotionEvent) -> Unit)? = null
        internal var dragEndAction: ((View) -> Unit)? = null

        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createdAction = action
        }

        fun show(action: (View) -> Unit) {
            showAction = action
        }

        fun hide(action: (View) -> Unit) {
            hideAction = action
        }

        fun dismiss(action: () -> Unit) {
            dismissAction = action
        }

        fun touchEvent(action: (view: View, event: MotionEvent) -> Unit) {
            touchEventAction = action
        }

        fun dragEnd(action: (View) -> Unit) {
            dragEndAction = action
        }
    }
}

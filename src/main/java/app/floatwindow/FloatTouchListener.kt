/*
 * Callback interface that takes one MotionEvent per onTouchEvent call.
 */
package app.floatwindow

import android.view.MotionEvent

interface FloatTouchListener {
    fun onTouchEvent(event: MotionEvent)
}

/*
 * Runs a click handler only when more than wait milliseconds of uptime have passed since the
 * view's last accepted click, keeping that time in a view tag.
 */
package app.ui.click2

import android.os.SystemClock
import android.view.View

import ids.TagIds

fun View.setDebouncedClickListener(wait: Long = 200, block: (view: View) -> Unit) {
    setOnClickListener(createDebouncedListener(wait, block))
}

fun createDebouncedListener(wait: Long, block: (view: View) -> Unit): View.OnClickListener {
    return View.OnClickListener { view ->
        val currentTime = SystemClock.uptimeMillis()
        // An untagged view counts as last clicked at 0, so its first click passes once uptime
        // exceeds wait.
        val lastClickTime = view.getTag(TagIds.lastClickTime) as? Long ?: 0L
        if (currentTime - lastClickTime > wait) {
            view.setTag(TagIds.lastClickTime, currentTime)
            block(view)
        }
    }
}

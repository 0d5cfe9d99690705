package throttle

import android.view.View
import app.ui.click2.setDebouncedClickListener as setDebouncedClickListenerImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
fun View.setDebouncedClickListener(wait: Long = 200, block: (view: View) -> Unit) = setDebouncedClickListenerImpl(wait, block)
fun View.click(wait: Long = 200, block: (view: View) -> Unit) = setDebouncedClickListenerImpl(wait, block)
fun View.onThrottleClick(wait: Long = 200, block: (view: View) -> Unit) = setDebouncedClickListenerImpl(wait, block)

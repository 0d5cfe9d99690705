package click

import android.view.View
import app.ui.click2.setDebouncedClickListener as setDebouncedClickListenerImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
fun View.setDebouncedClickListener(throttleTimeInMills: Long = 200, block: (view: View) -> Unit) = setDebouncedClickListenerImpl(throttleTimeInMills, block)
@JvmName("setDebouncedClickListenerOf") fun setDebouncedClickListener(view: View, wait: Long, block: (view: View) -> Unit) = view.setDebouncedClickListenerImpl(wait, block)

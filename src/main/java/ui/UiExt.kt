/*
 * Names in package ui for status-bar height, debounced clicks and showing or hiding views, each a
 * single forwarding call.
 */
package ui

import android.content.Context
import android.view.View
import app.storage.getStatusBarHeight as getStatusBarHeightImpl
import app.storage.setInvisible as setInvisibleImpl
import app.storage.showView as showViewImpl
import app.ui.click2.setDebouncedClickListener as setDebouncedClickListenerImpl

// These names hand on to the one implementation in app.storage and app.ui.click2.
fun getStatusBarHeight(context: Context): Int = getStatusBarHeightImpl(context)
/**
 * Omitting wait here passes 200 to the implementation, whatever default it declares itself.
 */
fun View.setDebouncedClickListener(wait: Long = 200, block: (view: View) -> Unit) = setDebouncedClickListenerImpl(wait, block)
fun View.setInvisible() = setInvisibleImpl()
fun View.showView() = showViewImpl()

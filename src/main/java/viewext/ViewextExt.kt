/*
 * Top-level aliases that each call straight through to an imported extension, passing their
 * arguments unchanged. The two plain functions carry JVM names ending in Of, so Java code calls
 * them as contextDpToPxOf and getScreenWidthOf.
 */
package viewext

import android.content.Context
import android.view.View
import app.storage.contextDpToPx as contextDpToPxImpl
import app.storage.getScreenWidth as getScreenWidthImpl
import app.storage.intDpToPx as intDpToPxImpl
import app.storage.setGoneIf as setGoneIfImpl
import app.storage.showView as showViewImpl
import app.ui.click2.setDebouncedClickListener as setDebouncedClickListenerImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
@JvmName("contextDpToPxOf") fun contextDpToPx(dp: Int, context: Context): Int = dp.contextDpToPxImpl(context)
@JvmName("getScreenWidthOf") fun getScreenWidth(context: Context): Int = getScreenWidthImpl(context)
fun Int.intDpToPx(): Int = intDpToPxImpl()
/**
 * Only the 200 default for wait is set here.
 */
fun View.setDebouncedClickListener(wait: Long = 200, block: (view: View) -> Unit) = setDebouncedClickListenerImpl(wait, block)
fun View.setGone() = setGoneIfImpl()
fun View.showView() = showViewImpl()

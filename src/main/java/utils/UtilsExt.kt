/*
 * Extension and top-level names in utils for dp-to-px conversion, screen and bar sizes, app
 * settings, color parsing and visibility, each one call into app.storage.
 */
package utils

import android.content.Context
import android.view.View
import app.storage.floatDpToPx as floatDpToPxImpl
import app.storage.getNavigationBarHeight as getNavigationBarHeightImpl
import app.storage.getScreenHeight as getScreenHeightImpl
import app.storage.getScreenWidth as getScreenWidthImpl
import app.storage.getStatusBarHeight as getStatusBarHeightImpl
import app.storage.intDpToPx as intDpToPxImpl
import app.storage.openAppSettings as openAppSettingsImpl
import app.storage.parseColorSafe as parseColorSafeImpl
import app.storage.setGoneIf as setGoneIfImpl
import app.storage.showView as showViewImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
fun Float.floatDpToPx(): Int = floatDpToPxImpl()
fun Context.getNavigationBarHeight(): Int = getNavigationBarHeightImpl(this)
fun Context.getScreenHeight(): Int = getScreenHeightImpl(this)
fun Context.getScreenWidth(): Int = getScreenWidthImpl(this)
fun Context.getStatusBarHeight(): Int = getStatusBarHeightImpl(this)
fun Int.intDpToPx(): Int = intDpToPxImpl()
/**
 * Java sees this as intDpToPxOf, since Int.intDpToPx() above already compiles to a static
 * intDpToPx(int) in the same file class and the two would clash.
 */
@JvmName("intDpToPxOf") fun intDpToPx(dp: Int): Int = dp.intDpToPxImpl()
/**
 * Java callers reach this and the next as openAppSettingsOf and parseColorSafeOf.
 */
@JvmName("openAppSettingsOf") fun openAppSettings(context: Context) = openAppSettingsImpl(context)
@JvmName("parseColorSafeOf") fun parseColorSafe(color: String): Int = color.parseColorSafeImpl()
fun View.setVisible() = setGoneIfImpl()
fun View.showView() = showViewImpl()

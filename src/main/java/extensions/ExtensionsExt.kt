/*
 * Collects short names in the extensions package for visibility, dp and screen metrics, text
 * watching, tab and app-bar behaviour, QMUI round-widget colours and debounced clicks. Each one
 * forwards straight to a single function in app.storage or app.ui.click2. Several names are
 * aliases of one target, such as gone, hideView and setGone, or dp2px and intDpToPx, so any change
 * in behaviour has to be made in that shared target. Top-level forms carry @JvmName so Java sees
 * them as ...Of methods, which also avoids clashes with extensions of the same name.
 */
package extensions

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.addTextWatcher as addTextWatcherImpl
import app.storage.applyBoldSelectedTab as applyBoldSelectedTabImpl
import app.storage.clearItemDecorations as clearItemDecorationsImpl
import app.storage.contextDpToPx as contextDpToPxImpl
import app.storage.disableItemAnimations as disableItemAnimationsImpl
import app.storage.dpToPixels as dpToPixelsImpl
import app.storage.getNavigationBarHeight as getNavigationBarHeightImpl
import app.storage.getScreenDensity as getScreenDensityImpl
import app.storage.getScreenHeight as getScreenHeightImpl
import app.storage.getScreenWidth as getScreenWidthImpl
import app.storage.getStatusBarHeight as getStatusBarHeightImpl
import app.storage.intDpToPx as intDpToPxImpl
import app.storage.openAppSettings as openAppSettingsImpl
import app.storage.parseColorSafe as parseColorSafeImpl
import app.storage.setAppBarOffset as setAppBarOffsetImpl
import app.storage.setDrawableTop as setDrawableTopImpl
import app.storage.setFlingDependencyView as setFlingDependencyViewImpl
import app.storage.setFlingScrollChildHeight as setFlingScrollChildHeightImpl
import app.storage.setGoneIf as setGoneIfImpl
import app.storage.setInvisible as setInvisibleImpl
import app.storage.setRoundButtonFillColor as setRoundButtonFillColorImpl
import app.storage.setRoundFrameBorder as setRoundFrameBorderImpl
import app.storage.setRoundFrameFillColor as setRoundFrameFillColorImpl
import app.storage.setRoundLinearFillColor as setRoundLinearFillColorImpl
import app.storage.showView as showViewImpl
import app.ui.click2.setDebouncedClickListener as setDebouncedClickListenerImpl
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

// These names hand on to the one implementation in app.storage (and app.ui.click2).
fun EditText.addTextWatcher(listener: (String) -> Unit) = addTextWatcherImpl(listener)
fun TabLayout.applyBoldSelectedTab() = applyBoldSelectedTabImpl()
/**
 * Without the JvmName this would clash with TabLayout.applyBoldSelectedTab(), since both compile
 * to applyBoldSelectedTab(TabLayout).
 */
@JvmName("applyBoldSelectedTabOf") fun applyBoldSelectedTab(tabLayout: TabLayout) = tabLayout.applyBoldSelectedTabImpl()
fun RecyclerView.clearItemDecorations() = clearItemDecorationsImpl()
/**
 * With an Int receiver and with a Context receiver these compile to contextDpToPx(int, Context)
 * and contextDpToPx(Context, int), which differ, so neither needs renaming.
 */
fun Int.contextDpToPx(context: Context): Int = contextDpToPxImpl(context)
fun Context.contextDpToPx(dp: Int): Int = dp.contextDpToPxImpl(this)
/**
 * dipToPx and the later Int.dpToPx make the same call as Int.contextDpToPx.
 */
fun Int.dipToPx(context: Context): Int = contextDpToPxImpl(context)
fun RecyclerView.disableItemAnimations() = disableItemAnimationsImpl()
val Int.dp2px: Int get() = intDpToPxImpl()
/**
 * The implementation takes the context first and dp second, so this passes this and dp, and the
 * top-level form below puts its arguments into that order.
 */
fun Context.dpToPixels(dp: Int): Int = dpToPixelsImpl(this, dp)
@JvmName("dpToPixelsOf") fun dpToPixels(dp: Int, context: Context): Int = dpToPixelsImpl(context, dp)
fun Int.dpToPx(context: Context): Int = contextDpToPxImpl(context)
fun Context.getNavigationBarHeight(): Int = getNavigationBarHeightImpl(this)
fun Context.getScreenDensity(): Float = getScreenDensityImpl(this)
/**
 * Renamed because Context.getScreenDensity() also compiles to getScreenDensity(Context).
 */
@JvmName("getScreenDensityOf") fun getScreenDensity(context: Context): Float = getScreenDensityImpl(context)
fun Context.getScreenHeight(): Int = getScreenHeightImpl(this)
fun Context.getScreenWidth(): Int = getScreenWidthImpl(this)
@JvmName("getScreenWidthOf") fun getScreenWidth(context: Context): Int = getScreenWidthImpl(context)
fun Context.getStatusBarHeight(): Int = getStatusBarHeightImpl(this)
@JvmName("getStatusBarHeightOf") fun getStatusBarHeight(context: Context): Int = getStatusBarHeightImpl(context)
fun View.gone() = setGoneIfImpl()
fun View.hideView() = setGoneIfImpl()
fun Int.intDpToPx(): Int = intDpToPxImpl()
val Int.intDpToPx: Int get() = intDpToPxImpl()
/**
 * The extension function above already compiles to intDpToPx(int), while the property getter is
 * getIntDpToPx(int), so only this form needs the JvmName.
 */
@JvmName("intDpToPxOf") fun intDpToPx(dp: Int): Int = dp.intDpToPxImpl()
/**
 * True only for a string with at least one character: null and "" give false, and " " gives true
 * because blanks are not trimmed.
 */
fun String?.isNonEmpty(): Boolean = !isNullOrEmpty()
@JvmName("openAppSettingsOf") fun openAppSettings(context: Context) = openAppSettingsImpl(context)
@JvmName("parseColorSafeOf") fun parseColorSafe(color: String): Int = color.parseColorSafeImpl()
fun AppBarLayout.setAppBarOffset(offset: Int) = setAppBarOffsetImpl(offset)
fun View.setDebouncedClickListener(wait: Long = 200, block: (view: View) -> Unit) = setDebouncedClickListenerImpl(wait, block)
fun TextView.setDrawableTop(drawable: Int) = setDrawableTopImpl(drawable)
fun AppBarLayout.setFlingDependencyView(view: View) = setFlingDependencyViewImpl(view)
/** The list the bar's fling hands on to, as the Me tab names it. */
fun AppBarLayout.attachRecyclerView(view: View) = setFlingDependencyViewImpl(view)
@JvmName("setFlingScrollChildHeightOf") fun setFlingScrollChildHeight(appBarLayout: AppBarLayout, height: Int) = appBarLayout.setFlingScrollChildHeightImpl(height)
fun View.setGone() = setGoneIfImpl()
/**
 * Renamed because View.setGone() also compiles to setGone(View).
 */
@JvmName("setGoneOf") fun setGone(view: View) = view.setGoneIfImpl()
/**
 * conditions defaults to true, so a call without arguments passes true.
 */
fun View.setGoneIf(conditions: Boolean = true) = setGoneIfImpl(conditions)
fun View.setInvisible() = setInvisibleImpl()
fun QMUIRoundButton.setRoundButtonFillColor(color: Int) = setRoundButtonFillColorImpl(color)
fun QMUIRoundFrameLayout.setRoundFrameBorder(width: Int, color: Int) = setRoundFrameBorderImpl(width, color)
fun QMUIRoundFrameLayout.setRoundFrameFillColor(color: Int) = setRoundFrameFillColorImpl(color)
fun QMUIRoundLinearLayout.setRoundLinearFillColor(color: Int) = setRoundLinearFillColorImpl(color)
fun View.setVisible() = setGoneIfImpl()
/**
 * Makes the same setGoneIf call as setGone(view); the JvmName avoids a clash with
 * View.setVisible().
 */
@JvmName("setVisibleOf") fun setVisible(view: View) = view.setGoneIfImpl()
/**
 * Passes its flag to the same setGoneIf as setGoneIf does, with true as the default.
 */
fun View.setVisibleIf(conditions: Boolean = true) = setGoneIfImpl(conditions)
fun View.showView() = showViewImpl()
@JvmName("showViewOf") fun showView(view: View) = view.showViewImpl()
fun View.showViews() = showViewImpl()

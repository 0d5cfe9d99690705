/*
 * Gathers short names in the ext package for view visibility, dp conversion, colour parsing, tab
 * and app-bar styling, debounced clicks and fragment replacement. Each one forwards to a single
 * function in app.storage, app.ui.click2 or FragmentNavigator and has no logic of its own. Many
 * names share one target, so a change made there reaches every alias at once. On the top-level
 * forms, @JvmName sets the name Java calls, and where an extension of the same name exists it also
 * keeps the two apart on the JVM.
 */
package ext

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.storage.applyTabTextStyle as applyTabTextStyleImpl
import app.storage.onNextPreDraw as onNextPreDrawImpl
import app.storage.setAppBarOffset as setAppBarOffsetImpl
import app.storage.setRoundButtonFillColor as setRoundButtonFillColorImpl
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import navigation.FragmentNavigator
import app.storage.clearCompoundDrawables as clearCompoundDrawablesImpl
import app.storage.clearItemDecorations as clearItemDecorationsImpl
import app.storage.getScreenWidth as getScreenWidthImpl
import app.storage.getStatusBarHeight as getStatusBarHeightImpl
import app.storage.intDpToPx as intDpToPxImpl
import app.storage.openAppSettings as openAppSettingsImpl
import app.storage.parseColorSafe as parseColorSafeImpl
import app.storage.setDrawableLeft as setDrawableLeftImpl
import app.storage.setGoneIf as setGoneIfImpl
import app.storage.setInvisible as setInvisibleImpl
import app.storage.setVisible as setVisibleImpl
import app.storage.showView as showViewImpl
import app.ui.click2.setDebouncedClickListener as setDebouncedClickListenerImpl
import com.google.android.material.tabs.TabLayout

// These names hand on to the one implementation in app.storage (and app.ui.click2).
fun TabLayout.applyTabTextStyle(unselectedSize: Int, selectedSize: Int, isBold: Boolean) = applyTabTextStyleImpl(unselectedSize, selectedSize, isBold)
fun TextView.clearCompoundDrawables() = clearCompoundDrawablesImpl()
fun RecyclerView.clearItemDecorations() = clearItemDecorationsImpl()
fun Context.getScreenWidth(): Int = getScreenWidthImpl(this)
@JvmName("getStatusBarHeightOf") fun getStatusBarHeight(context: Context): Int = getStatusBarHeightImpl(context)
/**
 * gone and hide make the identical call: setGoneIf with its default argument.
 */
fun View.gone() = setGoneIfImpl()
fun View.hide() = setGoneIfImpl()
fun Int.intDpToPx(): Int = intDpToPxImpl()
val Int.intDpToPx: Int get() = intDpToPxImpl()
/**
 * Int.intDpToPx() above already compiles to intDpToPx(int), so this top-level form needs the
 * JvmName to sit alongside it; the property compiles to getIntDpToPx(int) and does not clash.
 */
@JvmName("intDpToPxOf") fun intDpToPx(dp: Int): Int = dp.intDpToPxImpl()
fun View.invisible() = setInvisibleImpl()
@JvmName("openAppSettingsOf") fun openAppSettings(context: Context) = openAppSettingsImpl(context)
fun String.parseColorSafe(): Int = parseColorSafeImpl()
/**
 * Same as String.parseColorSafe(), and renamed because both would otherwise compile to
 * parseColorSafe(String).
 */
@JvmName("parseColorSafeOf") fun parseColorSafe(color: String): Int = color.parseColorSafeImpl()
/**
 * The wait defaults to 200 and is passed on unchanged to the debounced listener.
 */
fun View.setDebouncedClickListener(timeoutMs: Long = 200, block: (view: View) -> Unit) = setDebouncedClickListenerImpl(timeoutMs, block)
fun TextView.setDrawableLeft(drawable: Int) = setDrawableLeftImpl(drawable)
fun View.setGone() = setGoneIfImpl()
fun View.setGoneIf(conditions: Boolean = true) = setGoneIfImpl(conditions)
fun View.setVisible() = setGoneIfImpl()
fun View.setVisible(show: Boolean) = setVisibleImpl(show)
fun View.show() = showViewImpl()
fun View.showView() = showViewImpl()
/**
 * The JvmName keeps this apart from View.showView(), which compiles to the same showView(View).
 */
@JvmName("showViewOf") fun showView(view: View) = view.showViewImpl()
fun View.visible() = showViewImpl()
/** Runs [block] once the view is attached and measured, before its next draw, when the window's insets (status bar, notch) can be read. */
fun View.applyStatusBarInsets(block: () -> Unit) = onNextPreDrawImpl { block() }
/** Scrolls the collapsing bar to [offset] (0 fully expanded, negative collapsed by that much). */
@JvmName("setScrollOf") fun setScroll(appBarLayout: AppBarLayout, offset: Int) = appBarLayout.setAppBarOffsetImpl(offset)
fun QMUIRoundButton.setRoundButtonFillColor(color: Int) = setRoundButtonFillColorImpl(color)
/**
 * Passes this manager as the first argument and returns whatever FragmentNavigator.replaceFragment
 * returns.
 */
fun FragmentManager.replaceFragment(fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean): Fragment =
    FragmentNavigator.replaceFragment(this, fragment, containerId, addToBackStack)

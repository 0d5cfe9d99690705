/*
 * Gathers small Android UI helpers: dp-to-pixel conversion, screen and system-bar measurements,
 * color parsing, and changes to QMUI round-widget backgrounds and AppBarLayout behaviors. The dp
 * conversions come in two families: one goes through a Context via DimensionUtils, and the other
 * reads the system-wide display metrics. Status bar height is measured once and kept in a global
 * field that every caller shares. The widget helpers reach through a view's background or layout
 * params and do nothing when those are not of the expected type, except setAppBarOffset, which
 * casts its layout params directly.
 */
package app.storage

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.FixFlingBehavior
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import me.jessyan.autosize.AutoSizeCompat
import utils.DimensionUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable as RoundDrawable

/**
 * Global cache for getStatusBarHeight, where -1 means not yet measured; once it is set, the first
 * measured value is returned for every later Context.
 */
@JvmField
var statusBarHeight = -1

fun Int.contextDpToPx(context: Context) =
    dpToPixels(context, this)

/**
 * Uses the system Resources' density rather than a Context's, and truncates toward zero: 3 dp at
 * density 1.5 gives 4.5, which is returned as 4.
 */
fun Int.intDpToPx() =
    (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Fractional dp is truncated the same way: 0.5f at density 3.0 gives 1.5, which is returned as 1.
 */
fun Float.floatDpToPx() =
    (this * Resources.getSystem().displayMetrics.density).toInt()

// The same conversions in the other forms the callers use.
val Int.intDpToPx: Int get() = intDpToPx()

@JvmName("intDpToPxOf")
fun intDpToPx(dp: Int): Int = dp.intDpToPx()

@JvmName("contextDpToPxOf")
fun contextDpToPx(dp: Int, context: Context): Int = dp.contextDpToPx(context)

@JvmName("getScreenWidthOfContext")
fun Context.getScreenWidth(): Int = getScreenWidth(this)

@JvmName("parseColorSafeOf")
fun parseColorSafe(color: String): Int = color.parseColorSafe()

fun dpToPixels(context: Context, dp: Int): Int {
    return DimensionUtils.dpToPx(context, dp)
}

fun getScreenHeight(context: Context): Int {
    return context.resources.displayMetrics.heightPixels
}

fun getScreenWidth(context: Context): Int {
    return context.resources.displayMetrics.widthPixels
}

fun getScreenDensity(context: Context): Float {
    return context.resources.displayMetrics.density
}

fun getStatusBarHeight(context: Context): Int {
    if (statusBarHeight == -1) {
        // Measured once with AutoSize adaptation suspended, then cached
        AutoSizeCompat.cancelAdapt(context.resources)
        statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(context)
        AutoSizeCompat.autoConvertDensityOfGlobal(context.resources)
    }
    return statusBarHeight
}

/**
 * Adds the leading # when it is missing, so "ff0000" and "#ff0000" both parse to opaque red. Any
 * text that Color.parseColor rejects yields 0, which is the same value as fully transparent.
 */
fun String.parseColorSafe(): Int {
    return try {
        Color.parseColor(if (this.startsWith("#")) this else "#$this")
    } catch (e: Exception) {
        0
    }
}

fun RecyclerView.clearItemDecorations() {
    // The range is fixed from the count at the start, and index 0 is removed on each pass, so the
    // list shrinks from the front until every decoration is gone. Any exception is printed and the
    // remaining decorations stay in place.
    try {
        (0 until itemDecorationCount).forEach { _ ->
            removeItemDecorationAt(0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Like the other round-widget helpers, this changes the view's QMUIRoundButtonDrawable background
 * in place and does nothing if the background is some other drawable.
 */
fun QMUIRoundButton.setRoundButtonFillColor(color: Int) {
    (background as? RoundDrawable)?.setColor(color)
}

fun QMUIRoundFrameLayout.setRoundFrameFillColor(color: Int) {
    (background as? RoundDrawable)?.setColor(color)
}

fun QMUIRoundLinearLayout.setRoundLinearFillColor(color: Int) {
    (background as? RoundDrawable)?.setColor(color)
}

fun QMUIRoundFrameLayout.setRoundFrameTopCorners(radius: Int) {
    (background as? RoundDrawable)?.apply {
        val r = radius.toFloat()
        setCornerRadii(
            floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                r,
                r,
                r,
                r
            )
        )
    }
}

fun QMUIRoundLinearLayout.setRoundLinearTopCorners(radius: Int) {
    (background as? RoundDrawable)?.apply {
        val r = radius.toFloat()
        setCornerRadii(
            floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                r,
                r,
                r,
                r
            )
        )
    }
}

fun QMUIRoundFrameLayout.setRoundFrameBottomCorners(radius: Int) {
    (background as? RoundDrawable)?.apply {
        val r = radius.toFloat()
        setCornerRadii(
            floatArrayOf(
                r,
                r,
                r,
                r,
                0f,
                0f,
                0f,
                0f
            )
        )
    }
}

fun QMUIRoundFrameLayout.setRoundFrameCornerRadius(radius: Int) {
    (background as? RoundDrawable)?.apply {
        cornerRadius = radius.toFloat()
    }
}

fun QMUIRoundLinearLayout.setRoundLinearCornerRadius(radius: Int) {
    (background as? RoundDrawable)?.apply {
        cornerRadius = radius.toFloat()
    }
}

fun QMUIRoundFrameLayout.setRoundFrameBorder(width: Int, color: Int) {
    (background as? RoundDrawable)?.setStrokeData(width, ColorStateList.valueOf(color))
}

/**
 * The layout params cast is unchecked, so this throws if the bar is not a direct child of a
 * CoordinatorLayout. A behavior of another type is skipped.
 */
fun AppBarLayout.setAppBarOffset(offset: Int) {
    ((this.layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior)?.apply {
        if (topAndBottomOffset != offset) {
            topAndBottomOffset = offset
        }
    }
}

/**
 * Both fling helpers pass their value on to a FixFlingBehavior only when the bar's
 * CoordinatorLayout behavior is one; otherwise the call is ignored.
 */
fun AppBarLayout.setFlingDependencyView(view: View) {
    ((this.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? FixFlingBehavior)?.setDependencyView(
        view
    )
}

fun AppBarLayout.setFlingScrollChildHeight(height: Int) {
    ((this.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? FixFlingBehavior)?.setScrollViewChildHeight(
        height
    )
}

fun openAppSettings(context: Context) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // Builds the package-scheme URI naming the calling app, which the application details settings
    // screen takes as its data.
    val uri = Uri.fromParts("package", context.packageName, null)
    intent.data = uri
    val taskList = context.packageManager.queryIntentActivities(intent, 0)
    // If no activity can show the details screen, the function returns quietly instead of letting
    // startActivity fail.
    if (taskList.size == 0) return
    context.startActivity(intent)
}

fun getNavigationBarHeight(context: Context): Int {
    var navigationBarHeight = 0
    // Returns 0 when the framework has no config_showNavigationBar identifier or it is false.
    val rid = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
    if (rid != 0 && context.resources.getBoolean(rid)) {
        // The framework dimension is read only when the navigation bar is reported as shown;
        // otherwise the result stays 0.
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        navigationBarHeight = context.resources.getDimensionPixelSize(resourceId)
    }
    return navigationBarHeight
}

package storage

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.storage.addTextWatcher as addTextWatcherImpl
import app.storage.clearCompoundDrawables as clearCompoundDrawablesImpl
import app.storage.contextDpToPx as contextDpToPxImpl
import app.storage.getScreenWidth as getScreenWidthImpl
import app.storage.getStatusBarHeight as getStatusBarHeightImpl
import app.storage.intDpToPx as intDpToPxImpl
import app.storage.parseColorSafe as parseColorSafeImpl
import app.storage.setFlingDependencyView as setFlingDependencyViewImpl
import app.storage.setGoneIf as setGoneIfImpl
import app.storage.setInvisible as setInvisibleImpl
import app.storage.setRoundButtonFillColor as setRoundButtonFillColorImpl
import app.storage.setRoundFrameBottomCorners as setRoundFrameBottomCornersImpl
import app.storage.setRoundFrameCornerRadius as setRoundFrameCornerRadiusImpl
import app.storage.setRoundFrameFillColor as setRoundFrameFillColorImpl
import app.storage.setRoundFrameTopCorners as setRoundFrameTopCornersImpl
import app.storage.setRoundLinearCornerRadius as setRoundLinearCornerRadiusImpl
import app.storage.setRoundLinearTopCorners as setRoundLinearTopCornersImpl
import app.storage.showView as showViewImpl
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

// These names hand on to the one implementation in app.storage (and app.ui.click2).
fun EditText.addTextWatcher(listener: (String) -> Unit) = addTextWatcherImpl(listener)
fun TextView.clearCompoundDrawables() = clearCompoundDrawablesImpl()
fun Int.contextDpToPx(context: Context): Int = contextDpToPxImpl(context)
@JvmName("contextDpToPxOf") fun contextDpToPx(dp: Int, context: Context): Int = dp.contextDpToPxImpl(context)
@JvmName("getScreenWidthOf") fun getScreenWidth(context: Context): Int = getScreenWidthImpl(context)
@JvmName("getStatusBarHeightOf") fun getStatusBarHeight(context: Context): Int = getStatusBarHeightImpl(context)
fun View.hideView() = setGoneIfImpl()
fun Int.intDpToPx(): Int = intDpToPxImpl()
val Int.intDpToPx: Int get() = intDpToPxImpl()
@JvmName("intDpToPxOf") fun intDpToPx(dp: Int): Int = dp.intDpToPxImpl()
@JvmName("parseColorSafeOf") fun parseColorSafe(color: String): Int = color.parseColorSafeImpl()
fun AppBarLayout.setFlingDependencyView(view: View) = setFlingDependencyViewImpl(view)
fun View.setGoneIf(conditions: Boolean = true) = setGoneIfImpl(conditions)
@JvmName("setGoneIfOf") fun setGoneIf(view: View) = view.setGoneIfImpl()
fun View.setInvisible() = setInvisibleImpl()
fun QMUIRoundButton.setRoundButtonFillColor(color: Int) = setRoundButtonFillColorImpl(color)
fun QMUIRoundFrameLayout.setRoundFrameBottomCorners(radius: Int) = setRoundFrameBottomCornersImpl(radius)
fun QMUIRoundFrameLayout.setRoundFrameCornerRadius(radius: Int) = setRoundFrameCornerRadiusImpl(radius)
fun QMUIRoundFrameLayout.setRoundFrameFillColor(color: Int) = setRoundFrameFillColorImpl(color)
fun QMUIRoundFrameLayout.setRoundFrameTopCorners(radius: Int) = setRoundFrameTopCornersImpl(radius)
fun QMUIRoundLinearLayout.setRoundLinearCornerRadius(radius: Int) = setRoundLinearCornerRadiusImpl(radius)
fun QMUIRoundLinearLayout.setRoundLinearTopCorners(radius: Int) = setRoundLinearTopCornersImpl(radius)
fun View.setVisible() = setGoneIfImpl()
fun View.showView() = showViewImpl()
@JvmName("showViewOf") fun showView(view: View) = view.showViewImpl()

/*
 * Screen size and status bar helpers, each passing the context on to the function of the same name
 * in app.storage.
 */
package screen

import android.content.Context
import app.storage.getScreenDensity as getScreenDensityImpl
import app.storage.getScreenHeight as getScreenHeightImpl
import app.storage.getScreenWidth as getScreenWidthImpl
import app.storage.getStatusBarHeight as getStatusBarHeightImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
@JvmName("getScreenDensityOf") fun getScreenDensity(context: Context): Float = getScreenDensityImpl(context)
@JvmName("getScreenHeightOf") fun getScreenHeight(context: Context): Int = getScreenHeightImpl(context)
@JvmName("getScreenWidthOf") fun getScreenWidth(context: Context): Int = getScreenWidthImpl(context)
fun Context.getStatusBarHeight(): Int = getStatusBarHeightImpl(this)
/**
 * Renamed on the JVM because the Context extension above compiles to the same static
 * getStatusBarHeight(Context).
 */
@JvmName("getStatusBarHeightOf") fun getStatusBarHeight(context: Context): Int = getStatusBarHeightImpl(context)

/*
 * Gives this package Java-friendly names for dp conversion and screen metrics. Each one forwards
 * to the app.storage function that does the same job and adds nothing of its own.
 */
package display

import android.content.Context
import app.storage.contextDpToPx as contextDpToPxImpl
import app.storage.dpToPixels as dpToPixelsImpl
import app.storage.getScreenDensity as getScreenDensityImpl
import app.storage.getScreenWidth as getScreenWidthImpl
import app.storage.intDpToPx as intDpToPxImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
@JvmName("contextDpToPxOf") fun contextDpToPx(dp: Int, context: Context): Int = dp.contextDpToPxImpl(context)
fun Context.dpToPixels(dp: Int): Int = dpToPixelsImpl(this, dp)
@JvmName("getScreenDensityOf") fun getScreenDensity(context: Context): Float = getScreenDensityImpl(context)
@JvmName("getScreenWidthOf") fun getScreenWidth(context: Context): Int = getScreenWidthImpl(context)
@JvmName("intDpToPxOf") fun intDpToPx(dp: Int): Int = dp.intDpToPxImpl()

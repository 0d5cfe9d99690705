package display

import android.app.Activity
import android.content.Context
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUINotchHelper
import utils.DimensionUtils

/**
 * Notch and navigation-bar facts for laying out under a translucent status bar. The notch height
 * is the display cutout's safe inset at the top (0 without a notch), read through QMUI, which
 * also knows the vendor notches of phones older than API 28.
 */
object DisplayUtils {

    @JvmStatic
    fun hasNotch(activity: Activity): Boolean = QMUINotchHelper.hasNotch(activity)

    @JvmStatic
    fun hasNotchScreen(activity: Activity): Boolean = hasNotch(activity)

    @JvmStatic
    fun isNotchScreen(activity: Activity): Boolean = hasNotch(activity)

    @JvmStatic
    fun getNotchHeight(activity: Activity): Int = QMUINotchHelper.getSafeInsetTop(activity)

    @JvmStatic
    fun hasNavigationBar(context: Context): Boolean = QMUIDisplayHelper.hasNavigationBar(context)

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int =
        if (hasNavigationBar(context)) app.storage.getNavigationBarHeight(context) else 0

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = DimensionUtils.dpToPx(context, dp)
}

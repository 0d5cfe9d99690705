package util

import android.content.Context
import utils.DimensionUtils

/**
 * Screen size and dp conversions in the Context's own density; the dp names are one conversion
 * under the several names the callers use.
 */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = app.storage.getScreenWidth(context)

    @JvmStatic
    fun getScreenHeight(context: Context): Int = app.storage.getScreenHeight(context)

    @JvmStatic
    fun screenWidth(context: Context): Int = getScreenWidth(context)

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = DimensionUtils.dpToPx(context, dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dipToPx(context: Context, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dpToPixels(context: Context, dp: Int): Int = dpToPx(context, dp)
}

/** dp to px for the dialog sizes (the one implementation in ScreenUtils). */
fun dpToPx(context: Context, dp: Int): Int = ScreenUtils.dpToPx(context, dp)

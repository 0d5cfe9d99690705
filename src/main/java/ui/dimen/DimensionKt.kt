/*
 * Converts between dp and px using the display density, adding 0.5 before truncating so positive
 * results round to nearest.
 */
package ui.dimen

import android.content.Context

/***
 * dimen 转换
 * dpToPx 为根据设备像素密度得出的px值
 * pxToDp 根据设备像素密度得出的dp值
 * */
fun Context.dpToPx(dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

fun Context.pxToDp(pxValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

/*
 * Sets the smooth-scroll pace to 80 ms per inch, converted to milliseconds per pixel through the
 * screen's densityDpi.
 */
package com.moe.koutlet.start.guide

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SpeedScroller(activity: NewUserGuideActivity) : LinearSmoothScroller(activity) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 80f / displayMetrics.densityDpi
    }
}

/*
 * Turns a hex color string into the one to draw in the current mode. Day mode only adds a missing
 * #, while night mode swaps common greys, black and white through a fixed table and keeps any
 * alpha.
 */
package theme

import app.common.AppUtils

/**
 * 颜色资源解析工具
 */
object ThemeColorResolver {
    fun resolveThemeColor(color: String?): String {
            // Null or empty input gets the mode's default background color instead.
            if (color == null || color.isEmpty()) return if (AppUtils.isNightMode()) "#030303" else "#F7F7F7"
        var result = color
        if (AppUtils.isNightMode()) {
            var alpha = "FF"
            if (!result.startsWith("#")) {
                result = "#$result"
            }
            // A 9-character #AARRGGBB value has its alpha split off for matching and put back at
            // the end; other lengths get alpha FF.
            if (result.length == 9) {
                alpha = result.substring(1, 3)
            }
            if (result.length == 9) {
                result = "#" + result.substring(3)
            }
            val upper = result.uppercase()
            when (upper) {
                "#666666", "#999999", "#333333" -> result = "#C1C1C1"
                "#000000", "#101010" -> result = "#FFFFFF"
                "#E7E7E7" -> result = "#363636"
                "#FFFFFF", "#F7F7F7" -> result = "#030303"
            }
            // For example, 80333333 becomes #80C1C1C1, and an unmatched #123456 comes back as
            // #FF123456.
            return "#$alpha" + result.substring(1, result.length)
        }
        if (!result.startsWith("#")) {
            result = "#$result"
        }
        return result
    }
}

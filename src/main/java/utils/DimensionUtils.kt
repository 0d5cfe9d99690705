package utils

import android.content.Context

object DimensionUtils {

    /**
     * Uses the Context's own density and rounds to the nearest pixel.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}

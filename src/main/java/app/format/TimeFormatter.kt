package app.format

import java.util.Locale

/**
 * Durations as the video editor shows them: seconds with one decimal, e.g. 12.345f gives "12.3".
 */
object TimeFormatter {

    @JvmStatic
    fun formatSeconds(seconds: Float): String = String.format(Locale.US, "%.1f", seconds)
}

package utils

object TimeUtils {

    /**
     * Seconds left as "HH:mm:ss", e.g. 3725 gives "01:02:05". Hours are not wrapped at 24, and a
     * negative count shows as "00:00:00".
     */
    @JvmStatic
    fun formatCountDown(seconds: Long): String {
        val total = seconds.coerceAtLeast(0)
        return String.format("%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60)
    }
}

package dateutil

import utils.TimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss", or a Unix time in seconds or millis)
 * and as the screens show them. Times are in the device's zone.
 */
object DateUtils2 {

    const val DEFAULT_PATTERN = "yyyy-MM-dd"

    const val TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    @JvmField
    val pattern = "yyyy-MM-dd HH:mm"

    /** Millis since the epoch for text in pattern; 0 when it can't be read. */
    @JvmStatic
    fun parseDate(text: String?, pattern: String): Long {
        if (text.isNullOrBlank()) return 0L
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text.trim())?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    /**
     * Millis for a server time: digits are a Unix time (ten digits or fewer are seconds), other
     * text is read as TIME_PATTERN, then as DEFAULT_PATTERN; 0 when none fits.
     */
    @JvmStatic
    fun parse(text: String?): Long {
        val value = text?.trim()
        if (value.isNullOrEmpty()) return 0L
        if (value.all { it.isDigit() }) {
            val number = value.toLongOrNull() ?: return 0L
            return if (value.length <= 10) number * 1000 else number
        }
        val time = parseDate(value, TIME_PATTERN)
        return if (time != 0L) time else parseDate(value, DEFAULT_PATTERN)
    }

    @JvmStatic
    fun format(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    @JvmStatic
    fun formatDate(millis: Long, pattern: String): String = format(millis, pattern)

    @JvmStatic
    fun formatTime(millis: Long): String = format(millis, TIME_PATTERN)

    /** Seconds left on a countdown as "HH:mm:ss". */
    @JvmStatic
    fun formatDuration(seconds: Long): String = TimeUtils.formatCountDown(seconds)

    @JvmStatic
    fun formatRemaining(seconds: Long): String = TimeUtils.formatCountDown(seconds)
}

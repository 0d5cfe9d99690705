/*
 * Formats millis as text by a given pattern, forwarding to DateUtils2.
 */
package utils

import dateutil.DateUtils2

object DateFormatUtils {

    @JvmField
    val defaultFormat = DateUtils2.TIME_PATTERN

    @JvmStatic
    fun millis2String(millis: Long, pattern: String): String = DateUtils2.format(millis, pattern)
}

package utils

import dateutil.DateUtils2

object DateUtils {

    /** Millis as "yyyy-MM-dd HH:mm:ss" in the device's zone. */
    @JvmStatic
    fun format(millis: Long): String = DateUtils2.formatTime(millis)
}

/*
 * Plants a FileLogger rooted in a temporary folder into Timber's global list, logs one api_log
 * line and one other line, then checks that each lands alone in its own folder's file for today.
 */
package app.storage

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Log lines go to one file a day ("<yyyy-MM-dd>.<folder>.log"), api lines apart, each stamped "MM-dd HH:mm:ss". */
class FileLoggerTest {

    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun linesGoToTheDaysFileOfTheirFolderWithTheirTime() {
        val logger = FileLogger(dir.root.path)
        Timber.plant(logger)
        try {
            Timber.tag("api_log").i("POST gw")
            Timber.tag("cart").i("added")
        } finally {
            // Uprooting in finally keeps the logger from receiving other tests' logs.
            Timber.uproot(logger)
        }
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val api = File(dir.root, "api/$day.api.log")
        val debug = File(dir.root, "debug/$day.debug.log")
        val end = System.currentTimeMillis() + 5_000
        // Polls every 20 ms for up to 5 s until both files have content; on time-out the regex
        // checks fail and print the file text.
        while (!(api.length() > 0 && debug.length() > 0) && System.currentTimeMillis() < end) Thread.sleep(20)

        val stamp = "\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"
        assertTrue(api.readText(), Regex("$stamp  api_log:  POST gw\n").matches(api.readText()))
        assertTrue(debug.readText(), Regex("$stamp  cart:  added\n").matches(debug.readText()))
    }
}

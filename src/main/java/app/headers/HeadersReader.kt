package app.headers

import Le.e_2
import okhttp3.t_2
import java.io.IOException

/** Reads header lines until an empty line. */
internal class HeadersReader(private val source: e_2) {
    /**
     * Budget of 256 KiB (262,144 characters) shared by every line of one header block.
     */
    var headerLimit = 256L * 1024

    @Throws(IOException::class)
    fun readHeaders(): t_2 {
        val result = t_2.a_2()
        while (true) {
            val line = readLine()
            // The blank terminating line ends the block and is not added.
            if (line.isEmpty()) break
            result.c(line)
        }
        return result.f()
    }

    // Read a single line, counting it against the remaining header limit.
    @Throws(IOException::class)
    fun readLine(): String {
        val line = source.d0(headerLimit)
        // Each line shrinks the limit, so later lines get less room.
        headerLimit -= line.length.toLong()
        return line
    }

    companion object
}

package app.headers

import okio.BufferedSource
import okhttp3.Headers
import java.io.IOException

/** Reads header lines until an empty line. */
internal class HeadersReader(private val source: BufferedSource) {
    /**
     * Budget of 256 KiB (262,144 characters) shared by every line of one header block.
     */
    var headerLimit = 256L * 1024

    @Throws(IOException::class)
    fun readHeaders(): Headers {
        val result = Headers.Builder()
        while (true) {
            val line = readLine()
            // The blank terminating line ends the block and is not added.
            if (line.isEmpty()) break
            result.add(line)
        }
        return result.build()
    }

    // Read a single line, counting it against the remaining header limit.
    @Throws(IOException::class)
    fun readLine(): String {
        val line = source.readUtf8LineStrict(headerLimit)
        // Each line shrinks the limit, so later lines get less room.
        headerLimit -= line.length.toLong()
        return line
    }

    companion object
}

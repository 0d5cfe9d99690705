package random

import java.security.SecureRandom

/** Random strings of letters and digits, as used for request nonces. */
object RandomStrings {
    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    @JvmStatic
    fun randomString(length: Int): String =
        buildString(length) { repeat(length) { append(CHARS[random.nextInt(CHARS.length)]) } }
}

package helpers

import java.security.MessageDigest

/**
 * The request signer SignatureInterceptor calls: the signature of a sign string is its MD5
 * digest in lower-case hex.
 */
object PhoneNumberValidator {
    @JvmStatic
    fun sign(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}

package helpers

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/** RSA encryption with a Base64 X.509 public key; the result is Base64 (no line breaks). */
object RsaUtils {
    @JvmStatic
    fun encrypt(data: String?, publicKeyBase64: String): String {
        val keySpec = X509EncodedKeySpec(Base64.decode(publicKeyBase64, Base64.DEFAULT))
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeToString(cipher.doFinal(data.orEmpty().toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}

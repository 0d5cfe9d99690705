package auth

import app.auth.AuthManager
import app.auth.facebook.FacebookAuthManager
import app.auth.google.GoogleAuthManager
import com.moe.thirdAuth.AuthType

/**
 * Hands out the sign-in provider for an account type. Only Google uses a client id.
 */
object Manager {

    fun getAuthorizer(type: AuthType, googleClientId: String?): AuthManager {
        return when (type) {
            AuthType.Google -> GoogleAuthManager(googleClientId)
            AuthType.Facebook -> FacebookAuthManager()
        }
    }
}

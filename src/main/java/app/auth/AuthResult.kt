package app.auth

import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * What a third-party sign-in hands back: the token the backend exchanges for an account.
 */
class AuthResult(val token: String?) {

    companion object {
        fun fromAccessToken(accessToken: AccessToken): AuthResult = AuthResult(accessToken.token)

        fun fromGoogleAccount(account: GoogleSignInAccount): AuthResult = AuthResult(account.idToken)
    }
}

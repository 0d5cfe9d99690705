package app.auth

import com.moe.thirdAuth.AuthException

/**
 * Outcome of one third-party sign-in. A cancelled or failed sign-in ends in onError, with no
 * exception when the provider gives no details.
 */
interface AuthCallback {
    fun onSuccess(result: AuthResult?)

    fun onError(exception: AuthException? = null)
}

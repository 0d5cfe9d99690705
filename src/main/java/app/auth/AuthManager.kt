package app.auth

import androidx.appcompat.app.AppCompatActivity

/**
 * One third-party sign-in provider.
 */
interface AuthManager {
    fun login(activity: AppCompatActivity, callback: AuthCallback)
}

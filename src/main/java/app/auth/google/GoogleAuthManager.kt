package app.auth.google

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.auth.AuthCallback
import app.auth.AuthManager
import app.auth.AuthResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.moe.thirdAuth.AuthException

/**
 * Google sign-in through Play services: the account picker runs through the activity's result
 * registry and the account's id token (requested for clientId) is handed back.
 */
class GoogleAuthManager(private val clientId: String?) : AuthManager {

    override fun login(activity: AppCompatActivity, callback: AuthCallback) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .apply { if (!clientId.isNullOrEmpty()) requestIdToken(clientId) }
            .requestEmail()
            .build()
        val client = GoogleSignIn.getClient(activity, options)
        // A fresh sign-in each time, so the user can pick another account.
        client.signOut()
        val registry = activity.activityResultRegistry
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = registry.register(KEY, ActivityResultContracts.StartActivityForResult()) { result ->
            launcher.unregister()
            try {
                val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    .getResult(ApiException::class.java)
                callback.onSuccess(AuthResult.fromGoogleAccount(account))
            } catch (e: ApiException) {
                callback.onError(AuthException(e.message ?: "Google sign-in failed: ${e.statusCode}"))
            }
        }
        launcher.launch(client.signInIntent)
    }

    companion object {
        private const val KEY = "auth_google_sign_in"
    }
}

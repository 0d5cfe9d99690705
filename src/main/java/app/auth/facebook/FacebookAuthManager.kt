/*
 * Implements Facebook sign-in behind AuthManager. login checks whether the package
 * com.facebook.katana is installed; if it is, it first asks LoginManager for an existing login
 * status and reports that token directly, falling back to the full flow on failure. Without the
 * app it goes straight to loginFacebook, which registers a result callback on the instance's
 * single CallbackManager and then starts the LoginManager flow asking for public_profile. Every
 * outcome reaches the caller through AuthCallback, with successes wrapped by
 * AuthResult.fromAccessToken.
 */
package app.auth.facebook

import com.facebook.LoginStatusCallback
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.auth.AuthCallback
import app.auth.AuthManager
import app.auth.AuthResult
import app.common.AppUtils
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.moe.thirdAuth.AuthException

class FacebookAuthManager : AuthManager {

    /**
     * One CallbackManager per instance, reused by every loginFacebook call; the login flow
     * delivers its result to the callback registered on it.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()


    override fun login(activity: AppCompatActivity, callback: AuthCallback) {
        val isInstall = AppUtils.isAppInstalled(activity, "com.facebook.katana")
        if (isInstall) {
            // 已安装 Facebook 客户端时先尝试取回已有的登录状态
            LoginManager.getInstance().retrieveLoginStatus(activity, object : LoginStatusCallback {
                override fun onFailure() {
                    Log.d(TAG, "[login] retrieveLoginStatus onFailure...")
                    loginFacebook(activity, callback)
                }

                override fun onCompleted(accessToken: AccessToken) {
                    Log.d(TAG, "[login] retrieveLoginStatus onCompleted...")
                    callback.onSuccess(AuthResult.fromAccessToken(accessToken))
                }

                override fun onError(exception: Exception) {
                    Log.d(TAG, "[login] retrieveLoginStatus onError..." + exception.message)
                    // When the exception has no message, onError receives null instead of an
                    // AuthException.
                    callback.onError(exception.message?.let { AuthException(it) })
                }
            })
        } else {
            loginFacebook(activity, callback)
        }
    }

    private fun loginFacebook(activity: AppCompatActivity, callback: AuthCallback) {
        Log.d(TAG, "[login] loginFacebook")
        // Unregistering first clears any callback left from an earlier attempt, so only this
        // call's AuthCallback is wired to the next result.
        LoginManager.getInstance().unregisterCallback(callbackManager)
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                Log.d(TAG, "[login] loginFacebook...onCancel")
                // Cancel and error both call onError with no argument, so the caller cannot tell
                // them apart; the Facebook error message is only logged.
                callback.onError()
            }

            override fun onError(error: FacebookException) {
                Log.d(TAG, "[login] loginFacebook...onError: " + error.message)
                callback.onError()
            }

            override fun onSuccess(result: LoginResult) {
                Log.d(TAG, "[login] loginFacebook...")

                callback.onSuccess(AuthResult.fromAccessToken(result.accessToken))
            }

        })
        LoginManager.getInstance().logIn(activity, callbackManager, listOf("public_profile"))
    }


    companion object {
        private const val TAG = "AuthFacebookManager"
    }
}

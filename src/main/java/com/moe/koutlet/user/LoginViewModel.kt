/*
 * Runs the login screen's sign-in flows (password login, registration, and Google or Facebook
 * login) and reports all of them through one LoginResult LiveData. Each flow subscribes to a
 * UserRepository call with a ResponseObserver. That observer publishes Loading on subscribe, then
 * either Success tagged with a LoginOpType or Error with a code and message. Third-party login
 * first gets a token from the authorizer that Manager returns for the AuthType, and only then
 * calls the repository with that token. Every subscription goes into one CompositeDisposable,
 * which onCleared clears.
 */
package com.moe.koutlet.user

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.UserRepository
import app.auth.AuthCallback
import app.auth.AuthResult
import auth.Manager
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.constant.Const
import com.moe.koutlet.user.entity.LoginResponse
import com.moe.koutlet.user.source.UserLogin
import com.moe.koutlet.util.toLiveData
import com.moe.net.interceptors.exception.ResultException
import com.moe.thirdAuth.AuthException
import com.moe.thirdAuth.AuthType
import com.moe.uibase.utils.AppLogger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import observer.ResponseObserver
import app.theme.DarkModeManager

class LoginViewModel : MviViewModel() {
    /**
     * This is the only state every flow writes to. setValue must be called on the main thread, so
     * each callback below has to arrive there.
     */
    private val mutableLoginState = MutableLiveData<LoginResult>()
    val loginState: LiveData<LoginResult> = mutableLoginState.toLiveData()
    /**
     * Collects each repository subscription so that all of them can be disposed together in
     * onCleared.
     */
    private val disposables = CompositeDisposable()

    fun loginWithFacebook(activity: AppCompatActivity) {
        startThirdPartyLogin(activity, AuthType.Facebook)
    }

    fun loginWithGoogle(activity: AppCompatActivity) {
        startThirdPartyLogin(activity, AuthType.Google)
    }

    fun loginWithPassword(username: String, password: String) {
        UserRepository.getInstance().loginWithPassword(username, password, Const.inviteCode)
            .subscribe(object : ResponseObserver<LoginResponse>() {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    // Loading is published as soon as the request is subscribed, before any
                    // response arrives.
                    mutableLoginState.setValue(LoginResult.Loading)
                }

                override fun onNext(loginResponse: LoginResponse) {
                    // Only the two password flows pass the credentials to saveAccount, and only on
                    // success; the third-party flow saves nothing.
                    DarkModeManager.getInstance().saveAccount(username, password)
                    mutableLoginState.setValue(LoginResult.Success(loginResponse, LoginOpType.UserLogin))
                }

                override fun onError(e: Throwable) {
                    // Errors that are not a ResultException get code 0. For example, a
                    // ResultException with code 401 becomes Error(UserLogin, 401, message), while
                    // any other exception becomes Error(UserLogin, 0, message).
                    mutableLoginState.setValue(LoginResult.Error(LoginOpType.UserLogin, (e as? ResultException)?.code ?: 0, e.message))
                }
            })
    }

    /**
     * Registration goes through register and is reported as LoginOpType.Register.
     */
    fun registerWithPassword(username: String, password: String) {
        UserRepository.getInstance().register(username, password, Const.inviteCode)
            .subscribe(object : ResponseObserver<LoginResponse>() {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    mutableLoginState.setValue(LoginResult.Loading)
                }

                override fun onNext(regResponse: LoginResponse) {
                    DarkModeManager.getInstance().saveAccount(username, password)
                    mutableLoginState.setValue(LoginResult.Success(regResponse, LoginOpType.Register))
                }

                override fun onError(e: Throwable) {
                    mutableLoginState.setValue(LoginResult.Error(LoginOpType.Register, (e as? ResultException)?.code ?: 0, e.message))
                }
            })
    }

    fun startThirdPartyLogin(activity: AppCompatActivity, authType: AuthType) {
        // The three when blocks map the same AuthType to the repository login kind, the reported
        // op type and the client id. Only Google gets a client id; Facebook passes null.
        val userLogin = when (authType) {
            AuthType.Google -> UserLogin.GOOGLE
            AuthType.Facebook -> UserLogin.FACEBOOK
        }
        val loginOpType = when (authType) {
            AuthType.Google -> LoginOpType.GoogleLogin
            AuthType.Facebook -> LoginOpType.FbLogin
        }
        val googleClientId = when (authType) {
            AuthType.Google -> "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
            else -> null
        }
        // No Loading is published while the provider's sign-in runs; Loading appears only once the
        // repository call is subscribed after a token arrives.
        Manager.getAuthorizer(authType, googleClientId).login(activity, object : AuthCallback {
            override fun onError(exception: AuthException?) {
                AppLogger.impl.info("[login] $authType get token failed. message: ${exception?.message}")
                // Provider failures use code 0 and the provider's message, which may be null.
                mutableLoginState.setValue(LoginResult.Error(loginOpType, 0, exception?.message))
            }

            override fun onSuccess(authResult: AuthResult?) {
                // Both a null Token and a null or empty token string count as failure. This guard
                // is what makes authResult!! below non-null.
                if (authResult?.token.isNullOrEmpty()) {
                    // This failure is reported with code 0 and no message.
                    mutableLoginState.setValue(LoginResult.Error(loginOpType, 0))
                    return
                }
                AppLogger.impl.info("[login] $authType get token success.")
                UserRepository.getInstance()
                        .loginWithThirdParty(authResult!!.token, userLogin, Const.inviteCode)
                        .subscribe(object : ResponseObserver<LoginResponse>() {
                            override fun onSubscribe(d: Disposable) {
                                disposables.add(d)
                                mutableLoginState.setValue(LoginResult.Loading)
                            }

                            override fun onNext(loginResponse: LoginResponse) {
                                mutableLoginState.setValue(LoginResult.Success(loginResponse, loginOpType))
                            }

                            override fun onError(e: Throwable) {
                                mutableLoginState.setValue(LoginResult.Error(loginOpType, (e as? ResultException)?.code ?: 0, e.message))
                            }
                        })
            }
        })
    }

    override fun onCleared() {
        // Disposing the tracked subscriptions stops their observers from setting state after the
        // view model is cleared.
        disposables.clear()
        super.onCleared()
    }
}

/*
 * Runs the login screen: it binds a data-bound form, sends credential or social login requests to
 * LoginViewModel, and reacts to the view model's loginState. onCreate assigns loginBinding first.
 * Then initView registers click listeners, builds the agreement links, selects tab 1 and prefills
 * saved credentials, and initObservers subscribes to the state. Clicks pass through a debouncer
 * into submit or dialog methods, which call the view model. The observer then shows a loading
 * dialog, reports an error, or, on success, either shows a ban dialog or saves the session, sets
 * the activity result, posts an event and finishes. The companion object starts the screen and
 * reads back the LoginResponse it returns.
 */
package com.moe.koutlet.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import app.databinding.FormBinding
import app.storage.PrefStore
import app.ui.click.ClickDebouncer
import event.EventBusHelper
import com.moe.base.widget.MoeToast
import com.moe.koutlet.Drawables
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.StringIds
import com.moe.koutlet.ViewIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.constant.AppUrls
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.setting.ChangePasswordActivity
import com.moe.koutlet.user.entity.LoginResponse
import com.moe.koutlet.user.entity.UserInfoResponse
import com.moe.koutlet.util.AnalyticsUtils
import com.moe.koutlet.util.AppExcReporter
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.UrlClickableSpan
import com.moe.koutlet.web.WebActivity
import kotlinx.coroutines.launch
import utils.StringUtils
import app.theme.DarkModeManager

class LoginActivity : Hilt_LoginActivity(), View.OnClickListener {
    /**
     * Provided by the viewModels() delegate, so the instance is scoped to this activity and kept
     * across configuration changes.
     */
    val viewModel: LoginViewModel by viewModels()
    /**
     * Visibility flag for emailInput: togglePasswordVisibility treats 1 as plain text and any
     * other value as masked, so starting at 2 makes the first toggle reveal the text.
     */
    private var passwordState = 2
    /**
     * Same two-value flag as passwordState, but for nicknameInput, flipped by
     * toggleConfirmPasswordVisibility.
     */
    private var confirmPasswordState = 2
    /**
     * Assigned in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginBinding: FormBinding

    /**
     * Read by onCreate, which inflates this layout through DataBindingUtil to obtain loginBinding.
     */
    override fun getLayoutId(): Int {
        return LayoutRes.activityLogin
    }

    /**
     * Makes this activity the click listener for the form views, then builds the agreement text,
     * selects the first tab and prefills saved credentials; it must run after loginBinding is
     * assigned.
     */
    private fun initView() {
        let {
            loginBinding.dateText.setOnClickListener(this)
            loginBinding.cancelText.setOnClickListener(this)
            loginBinding.actionButton.setOnClickListener(this)
            loginBinding.headerLayout.setOnClickListener(this)
            loginBinding.backIcon.setOnClickListener(this)
            loginBinding.footerLayout.setOnClickListener(this)
            loginBinding.errorText.setOnClickListener(this)
            loginBinding.subtitleText.setOnClickListener(this)
            loginBinding.avatarImage.setOnClickListener(this)
            loginBinding.closeIcon.setOnClickListener(this)
        }
        setupAgreementText()
        // Tab 1 sets the starting visibility of timeText, confirmText, optionsRow and buttonRow,
        // which switchTab always changes as a group.
        switchTab(1)
        fillSavedCredentials()
    }

    /**
     * Maps each LoginResult onto the UI: Loading shows the loading dialog; Error and Success both
     * dismiss it first, then report and track, or finish the login.
     */
    private fun initObservers() {
        viewModel.loginState.observe(this) { state ->
            when (state) {
                is LoginResult.Error -> {
                    dismissLoadingDialog()
                    val msg = state.message
                    // The message comes straight from the error state and is shown to the user
                    // as-is.
                    MoeToast.showShortToast(getActivityContext(), msg)
                    AppExcReporter.reportLoginFailure(state.opType, msg)
                    // Only these four operation types log an analytics event; any other type is
                    // still reported but tracks nothing.
                    when (state.opType) {
                        // Failure events use the name "login" or "register", a "from" source of
                        // Platform, Facebook or Google, and is_success "false".
                        LoginOpType.UserLogin -> EventTracker.logAppEvent(
                            "login",
                            mapOf("from" to "Platform", "is_success" to "false")
                        )

                        LoginOpType.Register -> EventTracker.logAppEvent(
                            "register",
                            mapOf("from" to "Platform", "is_success" to "false")
                        )

                        LoginOpType.FbLogin -> EventTracker.logAppEvent(
                            "login",
                            mapOf("from" to "Facebook", "is_success" to "false")
                        )

                        LoginOpType.GoogleLogin -> EventTracker.logAppEvent(
                            "login",
                            mapOf("from" to "Google", "is_success" to "false")
                        )

                        else -> {}
                    }
                }

                LoginResult.Loading -> showLoadingDialog()
                is LoginResult.Success -> {
                    dismissLoadingDialog()
                    // Only the listed codes show a dialog; any other banType, including zero and
                    // negatives, shows nothing here and goes on to the completion check below.
                    when (state.loginResponse.banType) {
                        // Device block dialog with an empty action lambda, so no appeal screen is
                        // offered for this code.
                        478 -> {
                            NewCommonDialog.getBlockDeviceDialog(this, {}).show()
                        }
                        // Codes 470 and 475 share the account block dialog, whose action opens
                        // AppealBlockedAccountActivity with the account and ban user name as
                        // ACCOUNT and NAME extras.
                        470,
                        475 -> {
                            val dialog = NewCommonDialog.getBlockAccountDialog(this, {
                                val intent = Intent(this, AppealBlockedAccountActivity::class.java)
                                intent.putExtra(
                                    "ACCOUNT",
                                    state.loginResponse.account
                                )
                                intent.putExtra(
                                    "NAME",
                                    state.loginResponse.banUserName
                                )
                                startActivity(intent)
                            })
                            dialog.show()
                        }

                        // Appeal-under-approval dialog takes no action lambda, so it offers no
                        // navigation.
                        471 -> {
                            NewCommonDialog.getBlockAccountAppealUnderApprovalDialog(this).show()
                        }

                        // Permanent block dialog, also built with no action lambda.
                        473 -> {
                            NewCommonDialog.getBlockAccountForeverDialog(this).show()
                        }

                        // Refused-appeal dialog shows banReason, or an empty string when it is
                        // null, and offers the same appeal screen with the same extras.
                        472 -> {
                            val dialog = NewCommonDialog.getBlockAccountAppealRefusedDialog(
                                this,
                                state.loginResponse.banReason ?: "",
                                {
                                    val intent =
                                        Intent(this, AppealBlockedAccountActivity::class.java)
                                    intent.putExtra(
                                        "ACCOUNT",
                                        state.loginResponse.account
                                    )
                                    intent.putExtra(
                                        "NAME",
                                        state.loginResponse.banUserName
                                    )
                                    startActivity(intent)
                                })
                            dialog.show()
                        }

                        // Same device block dialog as code 478, but here its action opens the
                        // appeal screen.
                        474 -> {
                            val dialog = NewCommonDialog.getBlockDeviceDialog(this, {
                                val intent = Intent(this, AppealBlockedAccountActivity::class.java)
                                intent.putExtra(
                                    "ACCOUNT",
                                    state.loginResponse.account
                                )
                                intent.putExtra(
                                    "NAME",
                                    state.loginResponse.banUserName
                                )
                                startActivity(intent)
                            })
                            dialog.show()
                        }
                    }
                    // A positive ban type only shows its dialog; the login is not completed
                    if (state.loginResponse.banType <= 0) {
                        // Persists the session: stores the access id, sets the login flag to true,
                        // then stores a UserInfo built from the response.
                        DarkModeManager.getInstance().saveAccessId(state.loginResponse.accessId)
                        Const.updateLoginState(true)
                        // Only userId, userName, mobile and headImgUrl are copied; any other
                        // UserInfo fields keep their defaults.
                        val userInfo = UserInfoResponse.UserInfo().apply {
                            this.userId = state.loginResponse.userId
                            this.userName = state.loginResponse.userName
                            this.mobile = state.loginResponse.mobile
                            this.headImgUrl = state.loginResponse.headImgUrl
                        }
                        Const.updateUserInfo(userInfo)
                        AppExcReporter.reportLoginFailure(state.opType)
                        // Plain login and register log their own success events; for Facebook and
                        // Google, isNewRegister decides between a "register" and a "login" event.
                        when (state.opType) {
                            LoginOpType.UserLogin -> EventTracker.logAppEvent(
                                "login",
                                mapOf("from" to "Platform", "is_success" to "true")
                            )

                            LoginOpType.Register -> {
                                // BindInviter is logged before the register event, and only when
                                // Const.inviteCode is non-empty.
                                if (Const.inviteCode.isNotEmpty()) EventTracker.logAppEvent(
                                    "BindInviter",
                                    mapOf("from" to "Dynamic Link")
                                )
                                EventTracker.logAppEvent(
                                    "register",
                                    mapOf("from" to "Platform", "is_success" to "true")
                                )
                            }

                            LoginOpType.FbLogin -> {
                                // A social login that created a new account is counted as a
                                // registration, with the same invite-code check.
                                if (state.loginResponse.isNewRegister) {
                                    if (Const.inviteCode.isNotEmpty()) EventTracker.logAppEvent(
                                        "BindInviter",
                                        mapOf("from" to "Dynamic Link")
                                    )
                                    EventTracker.logAppEvent(
                                        "register",
                                        mapOf("from" to "Facebook", "is_success" to "true")
                                    )
                                } else EventTracker.logAppEvent(
                                    "login",
                                    mapOf("from" to "Facebook", "is_success" to "true")
                                )
                            }

                            LoginOpType.GoogleLogin -> {
                                if (state.loginResponse.isNewRegister) {
                                    if (Const.inviteCode.isNotEmpty()) EventTracker.logAppEvent(
                                        "BindInviter",
                                        mapOf("from" to "Dynamic Link")
                                    )
                                    EventTracker.logAppEvent(
                                        "register",
                                        mapOf("from" to "Google", "is_success" to "true")
                                    )
                                } else EventTracker.logAppEvent(
                                    "login",
                                    mapOf("from" to "Google", "is_success" to "true")
                                )
                            }

                            else -> {}
                        }
                        // The result carries the whole LoginResponse under extra_login_info, the
                        // key parseLoginResult reads; callers that used startLoginForResult
                        // receive it with RESULT_OK.
                        val intent = Intent()
                        intent.putExtra("extra_login_info", state.loginResponse)
                        setResult(Activity.RESULT_OK, intent)
                        // Also posts the response through EventBusHelper with code 0, for
                        // subscribers outside the activity-result flow such as callers of start.
                        EventBusHelper.post(0, state.loginResponse)
                        // Reads the stored push token in a coroutine; it is saved through
                        // GlobalHandler only when it is non-empty and getInstance returns
                        // non-null. finish below does not wait for this coroutine.
                        lifecycleScope.launch {
                            val token: String =
                                PrefStore.get("fcm_token", "")
                            if (token.isNotEmpty()) GlobalHandler.getInstance()?.saveToken(token)
                        }
                        // A showBanMessage of exactly 1 asks GlobalHandler for its delayed dialog;
                        // the request goes through the global handler, not this activity, which
                        // finishes next.
                        if (state.loginResponse.showBanMessage == 1) GlobalHandler.getInstance()
                            ?.showNewCommonDialogDelayed()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Reads the account from passwordInput and the password from nicknameInput, checks them for
     * emptiness in that order, and calls registerWithPassword only when both are filled. An empty
     * account shows the account tip even if the password is empty too.
     */
    private fun submitPhoneLogin() {
        val username = loginBinding.passwordInput.text.toString()
        val password = loginBinding.nicknameInput.text.toString()
        if (StringUtils.isEmpty(username)) {
            MoeToast.showShortToast(this, StringIds.emptyAccountTip)
        } else if (StringUtils.isEmpty(password)) {
            MoeToast.showShortToast(this, StringIds.emptyPasswordTip)
        } else viewModel.registerWithPassword(username, password)
    }

    fun loginWithFacebook() {
        // Passes this activity to the view model, whose result arrives through loginState like
        // every other operation.
        viewModel.loginWithFacebook(this)
    }

    fun loginWithGoogle() {
        viewModel.loginWithGoogle(this)
    }

    /**
     * Shows a confirmation dialog first; the Facebook login starts only from the dialog's action.
     */
    fun showFacebookLoginDialog() {
        val dialog = NewCommonDialog.getLoginFbDialog(this, {
            loginWithFacebook()
        })
        dialog.show()
    }

    /**
     * Same pattern as showFacebookLoginDialog: loginWithGoogle runs only from the dialog's action.
     */
    fun showGoogleLoginDialog() {
        val dialog = NewCommonDialog.getLoginGoogleDialog(this, {
            loginWithGoogle()
        })
        dialog.show()
    }

    /**
     * Logs the forgotten-password analytics event, then opens ChangePasswordActivity with the
     * fixed arguments 1, 1 and true.
     */
    fun openChangePassword() {
        AnalyticsUtils.logForgotPassword(applicationContext)
        ChangePasswordActivity.launch(
            getActivityContext(),
            ChangePasswordActivity::class.java,
            1,
            1,
            true
        )
    }

    override fun onClick(v: View) {
        // ClickDebouncer drops taps it judges to be double clicks on this view before any dispatch
        // happens.
        if (ClickDebouncer.isDoubleClick(v)) return
        // IDs not listed here are ignored, so a view registered in initView reaches a handler only
        // if its id matches one of these.
        when (v.id) {
            // Tabs 1 and 2 are the only indexes switchTab acts on.
            ViewIds.firstTab -> switchTab(1)
            ViewIds.secondTab -> switchTab(2)
            ViewIds.passwordToggle -> togglePasswordVisibility()
            ViewIds.emailLoginButton -> submitEmailLogin()
            ViewIds.phoneLoginButton -> submitPhoneLogin()
            ViewIds.backButton -> finish()
            ViewIds.confirmPasswordToggle -> toggleConfirmPasswordVisibility()
            ViewIds.changePasswordButton -> openChangePassword()
            ViewIds.facebookLoginButton -> showFacebookLoginDialog()
            ViewIds.googleLoginButton -> showGoogleLoginDialog()
        }
    }

    /**
     * The order matters: initView reads loginBinding, so DataBindingUtil.setContentView has to run
     * first, and the observers are attached last, after the views are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginBinding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        statusBarOperator.colorRes(ResIdsSetOne.statusBarColor).apply()
        initView()
        initObservers()
    }

    override fun onDestroy() {
        // Clears the two TextViews that hold the agreement spans, whose click lambdas capture this
        // activity, before the base destroy runs.
        loginBinding.countText.text = null
        loginBinding.titleText.text = null
        super.onDestroy()
    }

    /**
     * Reads the account from searchInput and the password from emailInput, the same fields
     * fillSavedCredentials prefills. It uses the same empty checks as submitPhoneLogin, then calls
     * loginWithPassword.
     */
    fun submitEmailLogin() {
        val account = loginBinding.searchInput.text.toString()
        val password = loginBinding.emailInput.text.toString()
        if (StringUtils.isEmpty(account)) {
            MoeToast.showShortToast(this, StringIds.emptyAccountTip)
        } else if (StringUtils.isEmpty(password)) {
            MoeToast.showShortToast(this, StringIds.emptyPasswordTip)
        } else viewModel.loginWithPassword(account, password)
    }

    /**
     * Turns the two phrases inside a fixed notice into accent-colored links that open WebActivity
     * with the phrase as the title, then shows the result in both titleText and countText.
     */
    fun setupAgreementText() {
        val original = "Please note that by creating and/or using your user account,you accept our Terms of Use and Privacy Policy."
        val builder = SpannableStringBuilder.valueOf(original)
        val tosText = "Terms of Use"
        val privacyText = "Privacy Policy"
        // indexOf finds the first match. For this sentence tosStart is 75 and tosEnd 87, and
        // privacyStart is 92 and privacyEnd 106, with each end exclusive.
        val tosStart = builder.indexOf(tosText)
        val tosEnd = tosStart + tosText.length
        val privacyStart = builder.indexOf(privacyText)
        val privacyEnd = privacyStart + privacyText.length
        try {
            // A missing phrase gives a start of -1, and both of its spans are skipped.
            if (tosStart != -1 && tosEnd != -1) {
                // Each link gets two spans over the same range, one for clicks and one for the
                // color; INCLUSIVE_EXCLUSIVE means text inserted at the start joins the span but
                // text at the end does not.
                builder.setSpan(
                    UrlClickableSpan(AppUrls.termOfUseUrl, tosText) { title, url ->
                        WebActivity.startWithClass(
                            this,
                            WebActivity::class.java,
                            title,
                            url
                        )
                    },
                    tosStart,
                    tosEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(getColor(ResIdsSetOne.accentColor)),
                    tosStart,
                    tosEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            if (privacyStart != -1 && privacyEnd != -1) {
                builder.setSpan(
                    UrlClickableSpan(AppUrls.privacyPolicyUrl, privacyText) { title, url ->
                        WebActivity.startWithClass(
                            this,
                            WebActivity::class.java,
                            title,
                            url
                        )
                    },
                    privacyStart,
                    privacyEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(getColor(ResIdsSetOne.accentColor)),
                    privacyStart,
                    privacyEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            // An exception is only printed; spans set before it stay, and the text is still
            // applied below.
            e.printStackTrace()
        }
        // LinkMovementMethod lets each TextView route taps to the click spans in its text; without
        // it, the links would show but not respond.
        loginBinding.titleText.movementMethod = LinkMovementMethod.getInstance()
        loginBinding.countText.movementMethod = LinkMovementMethod.getInstance()
        loginBinding.titleText.text = builder
        loginBinding.countText.text = builder
    }

    /**
     * Index 1 highlights dateText in accent bold and shows timeText and optionsRow; index 2
     * highlights cancelText and shows confirmText and buttonRow. Any other index changes nothing.
     */
    fun switchTab(index: Int) {
        if (index == 1) {
            loginBinding.dateText.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.accentColor))
            loginBinding.dateText.typeface = Typeface.DEFAULT_BOLD
            loginBinding.timeText.visibility = View.VISIBLE
            loginBinding.cancelText.typeface = Typeface.DEFAULT
            loginBinding.cancelText.setTextColor(
                ContextCompat.getColor(
                    this,
                    ResIdsSetOne.normalTextColor
                )
            )
            // INVISIBLE keeps this view's layout space, while the rows below use GONE and collapse
            // completely.
            loginBinding.confirmText.visibility = View.INVISIBLE
            loginBinding.optionsRow.visibility = View.VISIBLE
            loginBinding.buttonRow.visibility = View.GONE
        } else if (index == 2) {
            loginBinding.dateText.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.normalTextColor))
            loginBinding.dateText.typeface = Typeface.DEFAULT
            loginBinding.timeText.visibility = View.INVISIBLE
            loginBinding.cancelText.typeface = Typeface.DEFAULT_BOLD
            loginBinding.cancelText.setTextColor(
                ContextCompat.getColor(
                    this,
                    ResIdsSetOne.accentColor
                )
            )
            loginBinding.confirmText.visibility = View.VISIBLE
            loginBinding.optionsRow.visibility = View.GONE
            loginBinding.buttonRow.visibility = View.VISIBLE
        }
    }

    /**
     * Prefills searchInput and emailInput from the account and password saved in DarkModeManager,
     * each only when non-empty, so an empty saved value leaves its field as inflated.
     */
    fun fillSavedCredentials() {
        val hasSavedAccount = StringUtils.isNotEmpty(DarkModeManager.getInstance().getSavedAccount())
        if (hasSavedAccount) loginBinding.searchInput.setText(DarkModeManager.getInstance().getSavedAccount())
        if (StringUtils.isNotEmpty(DarkModeManager.getInstance().getSavedPassword())) loginBinding.emailInput.setText(
            DarkModeManager.getInstance().getSavedPassword()
        )
    }

    /**
     * Flips passwordState between 1, plain text through HideReturnsTransformationMethod, and 2,
     * masked through PasswordTransformationMethod, and swaps menuIcon to match the new state.
     */
    fun togglePasswordVisibility() {
        if (passwordState == 1) {
            passwordState = 2
            loginBinding.emailInput.transformationMethod = PasswordTransformationMethod.getInstance()
            loginBinding.menuIcon.setImageResource(Drawables.passwordHiddenIcon)
        } else {
            passwordState = 1
            loginBinding.emailInput.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            loginBinding.menuIcon.setImageResource(Drawables.passwordVisibleIcon)
        }
    }

    /**
     * Mirrors togglePasswordVisibility for nicknameInput, driven by confirmPasswordState and shown
     * through clearIcon.
     */
    fun toggleConfirmPasswordVisibility() {
        if (confirmPasswordState == 1) {
            confirmPasswordState = 2
            loginBinding.nicknameInput.transformationMethod =
                PasswordTransformationMethod.getInstance()
            loginBinding.clearIcon.setImageResource(Drawables.passwordHiddenIcon)
        } else {
            confirmPasswordState = 1
            loginBinding.nicknameInput.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            loginBinding.clearIcon.setImageResource(Drawables.passwordVisibleIcon)
        }
    }

    companion object {
        /**
         * Starts the screen without a result; the caller learns of the login only through the
         * event bus post. The coin window flag is reset to false first.
         */
        fun start(context: Context) {
            Const.setCoinWindowShown(false)
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        /**
         * Starts the screen through an ActivityResultLauncher, with the same reset of the coin
         * window flag first; pass the returned Intent to parseLoginResult.
         */
        fun startLoginForResult(
            context: Context,
            launcher: ActivityResultLauncher<Intent>
        ) {
            Const.setCoinWindowShown(false)
            launcher.launch(Intent(context, LoginActivity::class.java))
        }

        /**
         * Returns null when no Intent came back, for example when the screen closed without
         * setResult, or when the extra is absent; otherwise it returns the LoginResponse set on
         * success.
         */
        fun parseLoginResult(data: Intent?): LoginResponse? {
            if (data == null) return null
            return data.getParcelableExtra("extra_login_info")
        }
    }
}

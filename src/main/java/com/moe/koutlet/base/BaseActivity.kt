/*
 * Provides a common base for screens that handles login results, the loading dialog, status bar
 * styling, back-press routing and hiding the keyboard. onCreate registers a result launcher, and
 * login and loginWithEventLog use it to open the login screen. The result goes to onLoginSuccess,
 * which picks one follow-up: submit an invite code, prompt for a mobile number, redeem an
 * exclusive voucher or open the invite screen for new registrations. The dialog and launcher
 * fields are released in onDestroy. Subclasses hook in through onLoginSuccess, onLoginCanceled,
 * shouldInterceptBackPress and BaseFragment.handleBackPressed.
 */
package com.moe.koutlet.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.common.AppUtils
import app.locale.LocaleHelper
import app.manager.ActivityStackManager
import prefs.ConfigPreferences
import app.ui.intDpToPx
import app.widget.CustomProgressDialog
import com.moe.base.widget.MoeToast
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.setting.AddMobileActivity
import com.moe.koutlet.user.LoginActivity
import com.moe.koutlet.user.invitecode.InviteCodeActivity
import com.moe.koutlet.util.AnalyticsUtils
import com.zackratos.ultimatebarx.ultimatebarx.java.Operator
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseActivity : Hilt_BaseActivity() {
    var loadingDialog: CustomProgressDialog? = null

    /**
     * Set true only in onDestroy and back to false in onCreate; isActivityUnavailable reads it
     * together with the framework flags.
     */
    var isActivityDestroyed = false
    /**
     * Null until onCreate and again after onDestroy, so a login request outside that window does
     * nothing.
     */
    var loginLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActivityDestroyed = false
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why registration happens here in onCreate.
        registerLoginLauncher()
        Log.i("current activity ->", " "+componentName.className)

    }

    fun registerLoginLauncher() {
        loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                onLoginSuccess(result)
            } else {
                onLoginCanceled()
            }
        }
    }

    open fun onLoginSuccess(result: ActivityResult) {
        // If the result cannot be parsed into a login response, no follow-up action runs.
        val loginResponse = LoginActivity.parseLoginResult(result.data) ?: return
        val isCodeExist = Const.inviteCode.isNotEmpty()
        val isMobileExist = !loginResponse.mobile.isNullOrEmpty()
        val exclusiveVoucherCode = ConfigPreferences.getPreferences(AppUtils.getAppContext(), "u_config")
            .getString("k_exclusive_voucher_code")
        // The branches are checked in order. A pending invite code wins over a stored voucher
        // code, and the new-register invite screen opens only when neither exists.
        when {
            isCodeExist && isMobileExist -> {
                lifecycleScope.launch {
                    val handler = GlobalHandler.getInstance() ?: return@launch
                    val bindResponse = handler.submitInviteCode(Const.inviteCode)
                    val coins = bindResponse?.coins

                    // When the reward is null or zero, no toast is shown.
                    if (coins != null && coins > 0) {
                        showToastWithCoins(getString(StringIds.inviteRewardMessage), coins)
                    }
                }
            }

            isCodeExist && !isMobileExist -> {
                lifecycleScope.launch {
                    val handler = GlobalHandler.getInstance()
                    handler?.submitInviteCode(Const.inviteCode)
                    // The tip dialog appears on the activity that ActivityStackManager reports on
                    // top, which may not be this one. If that lookup returns null, no dialog is
                    // shown.
                    withContext(Dispatchers.Main) {
                        val activity = ActivityStackManager.getInstance().getTopActivity()
                        activity?.let {
                            val dialog = NewCommonDialog.createTipDialog(it, {
                                AddMobileActivity.start(it, loginResponse.isNewRegister)
                            }, {
                                // Only newly registered users get a refresh when they choose the
                                // second option instead of adding a mobile number.
                                if (loginResponse.isNewRegister){
                                    GlobalHandler.getInstance()?.refresh()
                                }
                            })
                            dialog.show()
                        }
                    }
                }
            }

            exclusiveVoucherCode.isNullOrEmpty().not() -> {
                // The `!!` cannot fail, because the branch condition has already checked that the
                // code is not null or empty.
                GlobalHandler.getInstance()?.receiveExclusiveVoucherCode(exclusiveVoucherCode!!)
            }

            else -> {
                if (loginResponse.isNewRegister) {
                    InviteCodeActivity.launcher.start(this, showNewCustomDialog = true)
                }
            }
        }
    }

    open fun onLoginCanceled() {

    }


    fun login() {
        loginWithEventLog(null)
    }

    /**
     * The analytics event is logged even when loginLauncher is null and no login screen opens.
     */
    fun loginWithEventLog(eventLog: String?) {
        eventLog?.let {
            AnalyticsUtils.logSignInRegister(
                this,
                it
            )
        }

        loginLauncher?.apply {
            LoginActivity.startLoginForResult(getActivityContext(), this)
        }
    }

    fun getActivityContext(): Context {
        return this
    }

    /**
     * For example, with coins 5 the toast shows msg, a newline, then the formatted coin text. A
     * null or 0 value shows msg alone, and negative values still take the formatted path.
     */
    open fun showToastWithCoins(msg: String, coins: Int?) {
        if (coins == null || coins == 0) {
            MoeToast.showShortToast(this, msg)
            return
        }
        val fullText = "$msg\n${getString(StringIds.coinsAmountFormat, coins.toString())}"
        val spannableString = SpannableString(fullText)
        val placeholder = "img"
        // Only the first "img" in the combined text is swapped for the coin icon. If the format
        // string has no "img", the span is skipped and the text shows unchanged.
        var startIndex = fullText.indexOf(placeholder)
        var newDrawable: Drawable? = null
        val drawable = ContextCompat.getDrawable(
            this,
            ResourceIdsPrimary.coinIcon
        )
        var imageSpan: ImageSpan? = null
        if (drawable != null) {
            newDrawable = drawable
            // The bounds must be set before wrapping the drawable, or ImageSpan draws it at zero
            // size. Here it is a 15dp square.
            newDrawable.setBounds(0, 0, 15.intDpToPx(), 15.intDpToPx())
            imageSpan = ImageSpan(newDrawable)
        }
        if (imageSpan != null && startIndex != -1) {
            spannableString.setSpan(
                imageSpan,
                startIndex,
                startIndex + placeholder.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        MoeToast.showShortToast(this, spannableString)
    }

    // true when the system is not in night mode; passed to light() for dark status bar icons
    val isDarkMode: Boolean
        get() {
            val currentNightMode = resources?.configuration?.uiMode ?: 0
            return (currentNightMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO
        }

    val isActivityUnavailable: Boolean
        get() = this.isDestroyed || this.isFinishing || isActivityDestroyed

    /**
     * Each call resets the resource configuration to Configuration defaults (for example fontScale
     * 1) before returning it, so system font scaling is overridden for all lookups through this
     * activity.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    fun setLightStatusBar() {
        UltimateBarX.statusBar(this)
            .light(isDarkMode)
            .fitWindow(true)
            .transparent()
            .apply()
    }

    override fun attachBaseContext(newBase: Context?) {
        // The locale wrapper has to be applied before super.attachBaseContext, because the base
        // context cannot be replaced afterwards.
        val localeWrapper = LocaleHelper.wrapContext(newBase)
        super.attachBaseContext(localeWrapper)
    }

    fun setStatusBarFitWindow(fitWindow: Boolean) {
        UltimateBarX.statusBar(this)
            .light(isDarkMode)
            .fitWindow(fitWindow)
            .transparent()
            .apply()
    }

    val statusBarOperator: Operator
        get() = UltimateBarX.getStatusBar(this)


    fun setStatusBarColor() {

        UltimateBarX.statusBar(this)
            .color(getColor(ResIdsSetOne.statusBarBackground))
            .light(isDarkMode)
            .fitWindow(true)
            .apply()
    }

    /**
     * Returning 0 means no layout id is supplied.
     */
    open fun getLayoutId(): Int {
        return 0
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so that it does not outlive the
        // activity's window.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
        isActivityDestroyed = true
        this.loginLauncher = null
    }

    override fun onBackPressed() {
        // 分发给 Fragment
        val fragments: List<Fragment> = supportFragmentManager.fragments
        // Fragments are visited from last added to first. The first BaseFragment whose
        // handleBackPressed returns true consumes the press, and later fragments and the activity
        // never see it.
        for (i in fragments.indices.reversed()) {
            val fragment = fragments[i]
            if (fragment is BaseFragment) {
                if (fragment.handleBackPressed()) {
                    return;
                }
            }
        }
        // Consulted only after no fragment has consumed the press.
        if(shouldInterceptBackPress()){
            return
        }
        // Any exception from the default back handling is printed and then swallowed, not
        // rethrown.
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun shouldInterceptBackPress(): Boolean {
        return false
    }

    /** Screens that show a guide on their first visit say so here. */
    open fun needFirstEnterGuide(): Boolean = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home finishes the activity, but the item is still passed to super, and super's
            // result is returned.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event is always passed on to super afterwards, so
        // the touched view still receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = this.currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    v!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                v.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // When nothing is focused, or the focused view is not an EditText, the keyboard is left
        // alone.
        if (v !is EditText) return false

        val location = intArrayOf(0, 0)
        v.getLocationInWindow(location)

        val left = location[0]
        val top = location[1]
        val right = left + v.width
        val bottom = top + v.height

        // The left and top edges count as outside, the bottom edge as inside. For example, with
        // left 10 and width 100, x = 10 is outside and x = 50 is inside.
        return !(event.x > left && event.x < right && event.y > top && event.y <= bottom)
    }

    fun dismissLoadingDialog() {
        // After onDestroy the state is DESTROYED, which is below CREATED, so a late call leaves
        // the already-cleared field untouched.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
                loadingDialog = null
            }
        }
    }

    fun showLoadingDialog() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // The dialog is reused across calls, and the isShowing check keeps repeated calls from
            // showing it twice.
            if (loadingDialog == null) {
                loadingDialog = CustomProgressDialog(this)
            }
            if (loadingDialog != null && !loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
        }
    }
}

package com.moe.koutlet.base

import dialog.CustomProgressDialog
import manager.ActivityStackManager
import prefs.ConfigPreferences
import app.common.AppUtils
import app.storage.intDpToPx
import com.moe.base.widget.MoeToast
import com.moe.koutlet.StringIds
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.setting.AddMobileActivity
import com.moe.koutlet.user.LoginActivity
import com.moe.koutlet.user.invitecode.InviteCodeActivity
import com.moe.koutlet.util.AnalyticsUtils
import com.zackratos.ultimatebarx.ultimatebarx.java.Operator
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseFragment : Fragment() {

    private var customProgressDialog: CustomProgressDialog? = null
    var mContentView: View? = null
    var authLauncher: ActivityResultLauncher<Intent>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 注册新版 API 启动的方法
        registerAuthLauncher()
    }

    override fun onDestroyView() {
        customProgressDialog?.dismiss()
        customProgressDialog = null
        super.onDestroyView()
        // The view is removed from its parent and dropped here; a view that still has a parent
        // cannot be added to another one.
        if (mContentView != null) {
            val parent = mContentView?.parent
            if (parent is ViewGroup) {
                parent.removeView(mContentView)
            }
            mContentView = null
        }
    }

    /**
     * 用于获取内容视图的资源的唯一标识
     *
     * @return 资源的唯一标识
     */
    open fun getContentView(): Int {
        return 0
    }

    /**
     * 获取当前页面是否为白天模式
     *
     * @return true：当前页面为白天模式，false：当前页面为黑夜模式
     */
    fun isLight(): Boolean {
        // Only the night bits of uiMode are compared, so UI_MODE_NIGHT_UNDEFINED counts as dark
        // and returns false.
        val currentMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentMode == Configuration.UI_MODE_NIGHT_NO
    }


    /**
     * 显示 Loading Dialog
     * 查找 Activity 是否还存在<br />
     * 查找 Lifecycle 是否至少为 CREATED 状态<br />
     * 检查 customProgressDialog 是否为 Null<br />
     *
     * ------<br />
     * Shows Loading Dialog<br />
     * To check if the activity still exists<br />
     * To check if the Lifecycle state is at least the CREATED state<br />
     * To check if customProgressDialog is Null<br />
     */
    fun showLoadingDialog() {
        if (activity == null) {
            return
        }
        // STARTED and RESUMED also pass this check; a DESTROYED fragment shows nothing.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            if (customProgressDialog != null) {
                // Any visible instance is dismissed and then the same instance is shown again, so
                // repeated calls never stack dialogs.
                customProgressDialog!!.dismiss()
            }
            if (customProgressDialog == null) {
                customProgressDialog = CustomProgressDialog(requireActivity())
            }
            customProgressDialog!!.show()
        }
    }

    /**
     * 隐藏 Loading Dialog
     *
     * 查找 Lifecycle 是否至少为 CREATED 状态<br />
     * 检查 customProgressDialog 是否为 Null<br />
     *
     * 执行 dismiss 之后将 customProgressDialog 置为 Null
     *
     * ------<br />
     * Hide Loading Dialog
     *
     * To check if the Lifecycle state is at least the CREATED state
     * To check if customProgressDialog is Null
     *
     * After executing the dismiss, customProgressDialog is set to null
     */
    fun dismissLoadingDialog() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            if (customProgressDialog != null) {
                customProgressDialog!!.dismiss()
                // Cleared so the next show builds a new dialog for the current activity.
                customProgressDialog = null
            }
        }
    }

    /**
     * 检测当前页面是否处于登录状态
     */
    fun checkLoginStatus(listener: BooleanCallback?) {
        // A null listener is ignored and the login state is not read.
        listener?.onToggle(Const.loginState.value)
    }

    fun getStatusBar(): Operator {
        return UltimateBarX.getStatusBar(this)
    }

    /**
     * 设置沉浸式透明状态栏
     *
     * 状态栏文字图标颜色自动与当前主题模式保持一致，同时不遮挡内容;<br />
     * 例如当前是 light style，则文字图标为深色，并不影响内容展示
     */
    fun setStatusBarTransparent() {
        setStatusBarTransparent(true)
    }

    /**
     * 设置沉浸式透明状态栏
     *
     * @param fitWindow 表示内容是否避开系统栏，避开后 paddingTop 自动为系统栏高度
     * -------------------------------------------------------------------------------------------<br />
     * @param fitWindow Indicates whether the content is kept away from the system bar,
     *                  the paddingTop of the content is automatically the system bar height
     */
    fun setStatusBarTransparent(fitWindow: Boolean) {
        // Icon colour follows the mode at call time; a later day/night switch needs another call.
        UltimateBarX.statusBar(this).light(isLight()).fitWindow(fitWindow).transparent().apply()
    }

    /**
     * 设置沉浸式有色状态栏
     *
     * 状态栏文字图标颜色自动与当前主题模式保持一致，同时不遮挡内容;<br />
     * 例如当前是 light style，则文字图标为深色，并不影响内容展示
     *
     * @param color 颜色
     * ------<br />
     * @param color Colors
     */
    fun setStatusBarColor(@ColorInt color: Int) {
        UltimateBarX.statusBar(this).color(color).light(isLight()).fitWindow(true).apply()
    }

    /**
     * 更换状态栏颜色为白色
     */
    fun setStatusBarWhite() {
        val context = context
        // Without a context the colour cannot be resolved, so the status bar is left unchanged.
        if (context != null) {
            UltimateBarX.statusBar(this).color(context.getColor(ResIdsSetOne.white)).light(isLight()).fitWindow(true).apply()
        }
    }

    /**
     * 更换状态栏颜色为白色
     *
     * @param fitWindow 表示内容是否避开系统栏，避开后 paddingTop 自动为系统栏高度
     * -------------------------------------------------------------------------------------------<br />
     * @param fitWindow Indicates whether the content is kept away from the system bar,
     *                  the paddingTop of the content is automatically the system bar height
     */
    fun setStatusBarWhite(fitWindow: Boolean) {
        val context = context
        if (context != null) {
            UltimateBarX.statusBar(this).color(context.getColor(ResIdsSetOne.white)).light(isLight()).fitWindow(fitWindow).apply()
        }
    }

    /**
     * 注册方法启动的方法
     */
    fun registerAuthLauncher() {
        // Registration has to happen while the fragment is at most CREATED, which still holds in
        // onViewCreated; doing it from onStart or later throws. Each new view replaces the field
        // with a fresh launcher.
        authLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onAuthSuccess(result)
            } else {
                onAuthFailed()
            }
        }
    }

    /**
     * 处理返回事件
     *
     * 分发手机返回事件给子 Fragment
     *
     * ------<br />
     * @return true：处理了事件<br />
     *         false：没有处理事件，事件继续会告诉 Activity
     *
     * ------<br />
     * Handles the back event
     *
     * Distributing phone return events to the child fragments
     *
     * ------<br />
     * @return true：processed the event,<br />
     *         false：did not handle the event and the event continues to tell the Activity
     */
    open fun handleBackPressed(): Boolean {
        // childFragmentManager throws once the fragment is detached, so bail out before touching
        // it.
        if (!isAdded) {
            return false
        }

        val fragments = childFragmentManager.fragments
        if (fragments.size <= 0) {
            return false
        }
        // Children are asked in list order and the first one that handles the event stops the
        // loop. Children that are not BaseFragment are skipped.
        for (fragment in fragments) {
            if (fragment is BaseFragment) {
                if (fragment.handleBackPressed()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 触发显示登录页面
     */
    fun startAuth() {
        startAuth(null)
    }

    /**
     * 触发显示登录页面
     *
     * @param eventLog 事件日志类型(如果需要统计，则传事件日志标识，可传空)
     */
    fun startAuth(eventLog: String?) {
        // Checked first because requireContext below would throw when detached.
        if (context == null) {
            return
        }
        if (eventLog != null) {
            AnalyticsUtils.logSignInRegister(requireContext(), eventLog)
        }
        val authLauncher = authLauncher
        // With no registered launcher the analytics event is still logged but no login screen
        // opens.
        if (authLauncher != null) {
            LoginActivity.startLoginForResult(requireContext(), authLauncher)
        }
    }

    /**
     * 注册或登录成功
     *
     * @param result 返回值数据对象
     */
    open fun onAuthSuccess(result: ActivityResult) {
        // A result that cannot be parsed ends handling here, so neither the invite nor the voucher
        // flow runs.
        val loginResponse = LoginActivity.parseLoginResult(result.data) ?: return

        val hasInviteCode = Const.inviteCode.length > 0
        val hasBindMobile = !loginResponse.mobile.isNullOrEmpty()

        // 独享码
        val config = ConfigPreferences.getInstance(AppUtils.getAppContext(), "u_config")
        val exclusiveVoucherCode = config.getString("k_exclusive_voucher_code")

        // The branches are exclusive and checked in order. A stored invite code wins over the
        // exclusive voucher code, and the voucher wins over the invite-code page for new users.
        if (hasInviteCode && hasBindMobile) {
            // 已填写过手机号，不走绑定手机号，使用邀请码立即提交给服务器
            lifecycleScope.launch {
                val globalHandler = GlobalHandler.getInstance() ?: return@launch
                val response = globalHandler.submitInviteCode(Const.inviteCode)
                val coins = response?.coins
                if (coins != null && coins > 0) {
                    // Only a positive reward is shown; a null response or zero or negative coins
                    // stays silent.
                    toastCoins(getString(StringIds.inviteRewardMessage), coins)
                }
            }
        } else if (hasInviteCode && !hasBindMobile) {
            // 未绑定手机号：提交邀请码后在主线程弹出绑定手机号的提示
            lifecycleScope.launch {
                val globalHandler = GlobalHandler.getInstance()
                if (globalHandler != null) {
                    globalHandler.submitInviteCode(Const.inviteCode)
                }
                // The dialog is attached to the current top activity from the stack manager, not
                // to this fragment's host.
                withContext(Dispatchers.Main) {
                    val activity = ActivityStackManager.getInstance().getCurrentActivity()
                    if (activity != null) {
                        NewCommonDialog.createTipDialog(
                                activity,
                                {
                                    AddMobileActivity.start(activity, loginResponse.isNewRegister)
                                },
                                {
                                    // Only new registrations trigger a refresh from the second
                                    // dialog callback.
                                    if (loginResponse.isNewRegister) {
                                        val handler = GlobalHandler.getInstance()
                                        if (handler != null) {
                                            handler.refresh()
                                        }
                                    }
                                }
                        ).show()
                    }
                }
            }
        } else if (!exclusiveVoucherCode.isNullOrEmpty()) {
            val globalHandler = GlobalHandler.getInstance()
            if (globalHandler != null) {
                globalHandler.receiveExclusiveVoucherCode(exclusiveVoucherCode)
            }
        } else {
            if (loginResponse.isNewRegister) {
                // requireActivity throws if the fragment is no longer attached by the time the
                // result arrives.
                InviteCodeActivity.start(requireActivity(), showNewCustomDialog = true)
            }
        }

    }

    fun toastCoins(msg: String) {
        toastCoins(msg, null)
    }

    open fun toastCoins(msg: String, coins: Int?) {
        // Null or zero coins fall back to a plain toast without the reward line or icon.
        if (coins == null || coins == 0) {
            MoeToast.showShortToast(requireContext(), msg)
            return
        }
        val content = msg + "\n" + getString(StringIds.coinsRewardFormat, coins.toString())
        val spannableString = SpannableString(content)
        // "img" 占位符替换为金币图标
        val location = content.indexOf("img")
        val coinIcon = ContextCompat.getDrawable(requireContext(), ResourceIdsPrimary.coinIcon)
        // If the icon cannot be loaded or the placeholder is absent, the literal text is shown
        // unchanged.
        if (coinIcon != null && location != -1) {
            // The icon is fixed at 15dp square whatever the text size.
            coinIcon.setBounds(0, 0, intDpToPx(15), intDpToPx(15))
            spannableString.setSpan(ImageSpan(coinIcon), location, location + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        MoeToast.showShortToast(requireContext(), spannableString)
    }


    /**
     * 注册或登录失败
     */
    open fun onAuthFailed() {

    }

}

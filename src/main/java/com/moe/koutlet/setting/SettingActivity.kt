/*
 * Builds the settings screen. initView sets visibility and click handling for each row, then
 * initData subscribes to config and view-model events and fetches the user's settings from
 * SettingApi. Each fetched response fills the phone, email and voucher-status rows and is kept in
 * userSetting, which the password and voucher click handlers read later. Adding a phone or email
 * goes through two activity-result launchers; an OK result refetches the settings so the rows
 * rebind. The coin-window switch sends its state to the view model, and its checked state is set
 * from the app config flow.
 */
package com.moe.koutlet.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.api.SettingApi
import click.setDebouncedClickListener
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.StringIds
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.constant.AppConfigState
import com.moe.koutlet.constant.AppUrls
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.AboutActivity
import com.moe.koutlet.recently.RecentlyViewActivity
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherActivity
import com.moe.koutlet.setting.entity.UserSettingResponse
import com.moe.koutlet.setting.function.FunctionTutorialActivity
import com.moe.koutlet.setting.general.GeneralActivity
import com.moe.koutlet.user.entity.UserInfoResponse
import com.moe.koutlet.util.DebugConfig
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.GooglePlayInnerAppHelper
import com.moe.koutlet.util.collectFlow
import com.moe.koutlet.web.WebActivity
import com.moe.koutlet.widget.header.CommonToolBar
import com.moe.uibase.utils.DeviceInfo
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SettingsBinding
import io.reactivex.rxjava3.disposables.Disposable
import app.theme.DarkModeManager
import observer.ResponseObserver
import prefs.ConfigPreferences
import api.UserRepository
import app.storage.PrefStore
import app.storage.setGoneIf
import app.storage.showView

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {
    /**
     * Assigned in onCreate before initView runs. Any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SettingsBinding
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Null until initView registers the launchers. The click handlers unwrap these with !!, so
     * they rely on onCreate having run initView first.
     */
    private var addMobileLauncher: ActivityResultLauncher<Intent>? = null
    private var addEmailLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the last successful fetch. It stays null until the first onNext, and it is replaced on
     * every refetch.
     */
    private var userSetting: UserSettingResponse? = null

    companion object {}

    override fun getLayoutId(): Int = LayoutRes.activitySetting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be inflated here, before initView, because every later step reads
        // views through binding.
        binding = DataBindingUtil.setContentView<SettingsBinding>(this, getLayoutId())
        setStatusBarColor()
        statusBarOperator.colorRes(ResIdsSetOne.pageBackground).apply()
        // initView runs inside onCreate, so its registerForActivityResult calls happen before the
        // activity reaches STARTED, as the AndroidX result API requires. The observers and the
        // fetch come after it.
        initView()
        initData()
    }

    private fun initData() {
        initObservers()
        loadUserSetting()
    }

    private fun initObservers() {
        // Each value emitted for homeCoinWindow sets the switch, so a change to that config value
        // redraws the switch without a refetch.
        Const.appConfig.collectFlow(this, AppConfigState::homeCoinWindow) { showHomeCoinWindow ->
            binding.setCoinsWindow.isChecked = showHomeCoinWindow
        }

        // The Complete event shows the loading dialog and the Dismiss event closes it. Any other
        // event type is ignored.
        viewModel.eventLiveData.observe(this) { event ->
            when (event) {
                is UiEvent.ShowToast -> MoeToast.showShortToast(this, event.message)
                UiEvent.Complete -> showLoadingDialog()
                UiEvent.Dismiss -> dismissLoadingDialog()
                else -> {}
            }
        }
    }

    private fun initView() {
        // Debug builds expose the server switch and the client id reset.
        if (DebugConfig.isEnabled()) {
            showView(binding.clServerSwitch)
            showView(binding.clRandomClientId)
            setDebouncedClickListener(binding.clRandomClientId, 500L) {
                DeviceInfo.generateRandomDeviceId(this)
            }
            // Switching the server clears the login state through Const.logout. It then stores the
            // switch's current checked state under use_product_url and starts TabsActivity with 1.
            setDebouncedClickListener(binding.sbServer, 500L) { view ->
                val isChecked = binding.sbServer.isChecked
                Const.logout()
                PrefStore.put("use_product_url", isChecked)
                TabsActivity.start(this, 1)
            }
            // The switch starts from the stored value, or unchecked when nothing has been stored
            // yet.
            val useProductUrl = PrefStore.get("use_product_url", false)
            binding.sbServer.setChecked(useProductUrl)
        } else {
            setGoneIf(binding.clServerSwitch)
            setGoneIf(binding.clRandomClientId)
        }

        // The password, email, phone, sign-out, me, voucher and recently-viewed rows are shown
        // only while DarkModeManager reports enabled. They are hidden otherwise.
        if (DarkModeManager.getInstance().isEnabled()) {
            binding.clChangePassword.visibility = View.VISIBLE
            binding.setEmailRes.visibility = View.VISIBLE
            binding.setPhoneRes.visibility = View.VISIBLE
            binding.clSignOut.visibility = View.VISIBLE
            binding.me.visibility = View.VISIBLE
            binding.clApplyExclusiveVoucher.visibility = View.VISIBLE
            binding.recentlyViewedLayout.visibility = View.VISIBLE
        } else {
            binding.clChangePassword.visibility = View.GONE
            binding.setEmailRes.visibility = View.GONE
            binding.setPhoneRes.visibility = View.GONE
            binding.clSignOut.visibility = View.GONE
            binding.me.visibility = View.GONE
            binding.clApplyExclusiveVoucher.visibility = View.GONE
            binding.recentlyViewedLayout.visibility = View.GONE
        }

        binding.toolBar.apply {
            setMode(1)
            setTitle(StringIds.settingTitle)
            setBackListener(object : CommonToolBar.IBackListener {
                override fun onBackClicked() {
                    finish()
                }
            })
            setBackground(ResIdsSetOne.pageBackground)
        }

        // The password and sign-out rows use plain listeners, unlike the debounced rows, so each
        // rapid tap fires its handler.
        binding.clChangePassword.setOnClickListener { view ->
            onChangePasswordClick(view)
        }

        binding.clSignOut.setOnClickListener { view ->
            onSignOutClick(view)
        }

        // Both launchers only refetch settings on RESULT_OK. A cancelled add screen leaves the
        // rows as they were.
        addMobileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAddMobileResult(result)
        }

        addEmailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAddEmailResult(result)
        }

        binding.updateVersion.text = "2.1.0"

        binding.rating.setOnClickListener { view ->
            onRatingClick(view)
        }

        // line6 is shown only when Const.isReady. The banner gets its click listener only in that
        // case, so otherwise this screen attaches no handler to it.
        if (Const.isReady) {
            binding.line6.visibility = View.VISIBLE
            binding.ratingBanner.setOnClickListener { view ->
                onRatingBannerClick(view)
            }
        } else {
            binding.line6.visibility = View.GONE
        }

        setDebouncedClickListener(binding.clGeneral, 500L) {
            startActivity(Intent(this, GeneralActivity::class.java))
        }

        binding.setCoinsWindow.setOnClickListener { view ->
            onCoinsWindowSwitchClick(view)
        }

        setDebouncedClickListener(binding.about, 500L) {
            openAbout()
        }

        setDebouncedClickListener(binding.clContactUs, 500L) {
            openContactUs()
        }

        // Opening the voucher page marks the current apply status as seen.
        setDebouncedClickListener(binding.clApplyExclusiveVoucher, 500L) {
            // Example: applyStatus 3 hides the red point and stores k_apply_exclusive_reject as
            // true, so a later bind with status 3 leaves the point hidden. Any other value,
            // including null before settings load, stores nothing and just opens the page.
            when (userSetting?.promoterStatus?.data?.applyStatus) {
                1 -> {
                    binding.vApplyExRedPoint.visibility = View.GONE
                    ConfigPreferences.of(AppUtils.getAppContext(), "u_config")
                        .putBoolean("k_apply_exclusive_applying", true)
                }

                2 -> {
                    binding.vApplyExRedPoint.visibility = View.GONE
                    ConfigPreferences.of(AppUtils.getAppContext(), "u_config")
                        .putBoolean("k_apply_exclusive_pass", true)
                }

                3 -> {
                    binding.vApplyExRedPoint.visibility = View.GONE
                    ConfigPreferences.of(AppUtils.getAppContext(), "u_config")
                        .putBoolean("k_apply_exclusive_reject", true)
                }
            }
            startActivity(Intent(this, ApplyExclusiveVoucherActivity::class.java))
        }

        setDebouncedClickListener(binding.recentlyViewedLayout, 500L) {
            EventTracker.trackTabClick(this, "RecentlyViewed")
            RecentlyViewActivity.start(this)
        }

        setDebouncedClickListener(binding.function, 500L) {
            startActivity(Intent(this, FunctionTutorialActivity::class.java))
        }
    }

    /**
     * Called from initData and again after an OK add-phone or add-email result. Each call
     * subscribes anew and rebinds the rows. On error the message is shown as a toast, and the
     * earlier binding and userSetting stay as they were.
     */
    private fun loadUserSetting() {
        SettingApi.getInstance().fetchUserSetting().subscribe(object : ResponseObserver<UserSettingResponse>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(response: UserSettingResponse) {
                bindUserSetting(response)
                userSetting = response
            }

            override fun onError(e: Throwable) {
                MoeToast.showShortToast(getActivityContext(), e.message)
            }
        })
    }

    private fun openAbout() {
        EventTracker.trackTabClick(MoeApplication.getInstance(), "About99K")
        AboutActivity.start(this, AboutActivity::class.java)
    }

    private fun openContactUs() {
        EventTracker.trackTabClick(MoeApplication.getInstance(), "ContactUs")
        WebActivity.startWithClass(
            this,
            WebActivity::class.java, getString(StringIds.contactUs),
            AppUrls.contactUsUrl
        )
    }

    /**
     * Mobile and email follow the same rule. A status of 1 shows the value, hides the arrow,
     * disables the row and hides its red point. Any other value shows the not-bound text, attaches
     * a handler that opens the add screen, and shows the red point. Example: bindMobileStatus 0
     * with bindEmailStatus 1 gives a tappable phone row with a red point and a disabled email row
     * showing the address.
     */
    private fun bindUserSetting(userSetting: UserSettingResponse) {
        if (userSetting.bindMobileStatus == 1) {
            binding.setPhone.text = userSetting.mobile
            binding.goPhone.visibility = View.GONE
            binding.setPhoneRes.isEnabled = false
            binding.isBand.setText(StringIds.mobileBound)
            setGoneIf(binding.mobileRedPoint)
        } else {
            binding.setPhone.text = getString(StringIds.notBound)
            binding.setPhoneRes.setOnClickListener { view ->
                onMobileClick(view)
            }
            showView(binding.mobileRedPoint)
        }
        if (userSetting.bindEmailStatus == 1) {
            binding.setEmail.text = userSetting.geteMail()
            binding.goEmail.visibility = View.GONE
            binding.setEmailRes.isEnabled = false
            binding.isBandS.setText(StringIds.emailBound)
            setGoneIf(binding.emailRedPoint)
        } else {
            binding.setEmail.text = getString(StringIds.notBound)
            binding.setEmailRes.setOnClickListener { view ->
                onEmailClick(view)
            }
            showView(binding.emailRedPoint)
        }

        // The red point stays until the user has opened the voucher page for this status.
        when (userSetting.promoterStatus?.data?.applyStatus) {
            // Example: for applyStatus 1, a k_apply_exclusive_applying key that was never stored
            // reads false, so the point shows. After the voucher click stores true, the next bind
            // leaves the point hidden. A null promoterStatus, or a status with no branch, leaves
            // exclusiveRes and the point unchanged.
            1 -> {
                binding.exclusiveRes.text = getString(StringIds.applyStatusApplying)
                if (!ConfigPreferences.of(AppUtils.getAppContext(), "u_config")
                        .getBoolean("k_apply_exclusive_applying", false)
                ) {
                    binding.vApplyExRedPoint.visibility = View.VISIBLE
                    ConfigPreferences.of(AppUtils.getAppContext(), "u_config")
                        .putBoolean("k_apply_exclusive_applying", false)
                }
            }

            2 -> {
                binding.exclusiveRes.text = getString(StringIds.applyStatusPassed)
                if (!ConfigPreferences.of(AppUtils.getAppContext(), "u_config")
                        .getBoolean("k_apply_exclusive_pass", false)
                ) {
                    binding.vApplyExRedPoint.visibility = View.VISIBLE
                    ConfigPreferences.of(AppUtils.getAppContext(), "u_config")
                        .putBoolean("k_apply_exclusive_pass", false)
                }
            }

            3 -> {
                binding.exclusiveRes.text = getString(StringIds.applyStatusRejected)
                if (!ConfigPreferences.of(AppUtils.getAppContext(), "u_config")
                        .getBoolean("k_apply_exclusive_reject", false)
                ) {
                    binding.vApplyExRedPoint.visibility = View.VISIBLE
                    ConfigPreferences.of(AppUtils.getAppContext(), "u_config")
                        .putBoolean("k_apply_exclusive_reject", false)
                }
            }
        }
    }

    /**
     * Does nothing while userSetting is still null. When at least one of email or mobile has
     * status 1, it opens ChangePasswordActivity with both statuses. Otherwise it asks the user to
     * bind one.
     */
    private fun onChangePasswordClick(view: View) {
        EventTracker.logEvent(this, "ChangePassword", null)
        if (userSetting != null) {
            if (userSetting!!.bindEmailStatus == 1 || userSetting!!.bindMobileStatus == 1) {
                ChangePasswordActivity.launch(
                    getActivityContext(), ChangePasswordActivity::class.java,
                    userSetting!!.bindEmailStatus, userSetting!!.bindMobileStatus, false
                )
            } else {
                MoeToast.showShortToast(getActivityContext(), "Please bind your phone or email")
            }
        }
    }

    private fun onSignOutClick(view: View) {
        EventTracker.logEvent(this, "SignOut", null)
        // Logout is requested only from the confirm callback of the verify dialog. Dismissing the
        // dialog changes nothing.
        NewCommonDialog.createVerifyDialog(
            this
        ) {
            // Local state is cleared only after logout succeeds. That means logout, the coin
            // window reset to shown, an empty invite code, blank user info and no coupon.
            UserRepository.getInstance().logout()
                .subscribe(object : ResponseObserver<Boolean>() {
                    // The OK result with an empty intent lets the screen that started this one
                    // react to the sign-out. It is set before finish so the caller receives it.
                    override fun onNext(result: Boolean) {
                        EventTracker.logEvent(applicationContext, "DeleteAccount", null)
                        Const.logout()
                        Const.updateHomeCoinWindow(true)
                        Const.updateInviteCode("")
                        Const.updateUserInfo(UserInfoResponse.UserInfo())
                        Const.availableCoupon = null
                        val intent = Intent()
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                    // On failure no local state is cleared and the screen stays open.
                    override fun onError(e: Throwable) {
                        MoeToast.showShortToast(getActivityContext(), e.message)
                    }
                })
        }.show()
    }

    /**
     * Only RESULT_OK triggers a refetch. The refetch then rebinds the phone row from the server's
     * answer.
     */
    private fun onAddMobileResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            loadUserSetting()
        }
    }

    /**
     * The red point is hidden as soon as the add screen opens, before any result arrives. An OK
     * result refetches, and if the phone is still unbound, bindUserSetting shows the point again.
     * A cancel keeps it hidden until the next load.
     */
    private fun onMobileClick(view: View) {
        EventTracker.logEvent(this, "Mobile", null)
        val intent = Intent(getActivityContext(), AddMobileActivity::class.java)
        addMobileLauncher!!.launch(intent)
        setGoneIf(binding.mobileRedPoint)
    }

    /**
     * Same flow as the phone row. The email red point hides on launch and is re-evaluated only by
     * a refetch after an OK result.
     */
    private fun onEmailClick(view: View) {
        EventTracker.logEvent(this, "AddEmail", null)
        val intent = Intent(getActivityContext(), AddEmailActivity::class.java)
        addEmailLauncher!!.launch(intent)
        setGoneIf(binding.emailRedPoint)
    }

    /**
     * Only RESULT_OK triggers a refetch, which rebinds the email row.
     */
    private fun onAddEmailResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            loadUserSetting()
        }
    }

    private fun onRatingClick(view: View) {
        EventTracker.logEvent(this, "Rating", null)
        GooglePlayInnerAppHelper.openPlayStore(this)
    }

    /**
     * Hides line6 before opening the store, so the banner area collapses as soon as it is used.
     */
    private fun onRatingBannerClick(view: View) {
        binding.line6.visibility = View.GONE
        GooglePlayInnerAppHelper.openPlayStore(this)
    }

    /**
     * Reads isChecked after the click has toggled the switch. The same value is logged as the
     * string "true" or "false" under is_success and then passed to the view model.
     */
    private fun onCoinsWindowSwitchClick(view: View) {
        EventTracker.logAppEvent(
            "CoinsWindow",
            mapOf("is_success" to if (binding.setCoinsWindow.isChecked) "true" else "false")
        )
        viewModel.setCoinsWindowConfig(binding.setCoinsWindow.isChecked)
    }
}

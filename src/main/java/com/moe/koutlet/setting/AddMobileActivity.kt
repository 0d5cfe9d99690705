/*
 * Lets the user bind a mobile number: they enter the number and an SMS code, request the code,
 * then submit both. On success the screen returns RESULT_OK with a "mobile" extra and finishes.
 * The time a code was sent is stored under "k_sms_code" in the "u_config" preferences, so a later
 * visit resumes the 60-second resend countdown instead of starting fresh. A watcher mirrors the
 * typed number into AppUtils, so the field is restored on the next visit. onCreate must assign
 * binding before initView and initData run, because both use it.
 */
package com.moe.koutlet.setting

import observer.ResponseObserver
import strings.StringUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.api.SettingApi
import androidx.core.content.ContextCompat
import app.common.AppUtils
import app.databinding.FormBinding2
import dimens.intDpToPx
import app.ui.click.ClickDebouncer
import com.moe.base.widget.CountDownView
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.entity.CoinsResponse
import com.moe.koutlet.setting.entity.BindPhoneCoinsBean
import com.moe.koutlet.util.AnalyticsUtils
import com.moe.koutlet.util.QiyuUtils
import com.moe.koutlet.widget.SimpleTextWatcher
import com.moe.net.ApiResponse
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import prefs.ConfigPreferences

@AndroidEntryPoint
class AddMobileActivity : Hilt_AddMobileActivity() {
    /**
     * Supplies the toast events and the bind-coins flow that initData observes.
     */
    private val viewModel by viewModels<SettingViewModel>()
    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FormBinding2
    val viewRes: Int
        get() = LayoutRes.activityAddMobile

    /**
     * Writes every edit of the mobile field into AppUtils, which initView reads back to prefill
     * the field on a later visit.
     */
    private class MobileTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            AppUtils.setPhone(editable.toString())
        }
    }

    /**
     * Returns RESULT_OK with an empty Intent. A caller can tell this apart from a successful bind,
     * whose Intent carries the "mobile" extra.
     */
    private fun finishWithResult() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun onBackPressed() {
        finishWithResult()
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Binding has to exist before initView and initData, which both dereference it.
        binding = DataBindingUtil.setContentView(this, viewRes)
        setStatusBarColor()
        initView()
        initData()
    }

    private fun initObservers() {
        // Only ShowToast events are handled; any other UiEvent is ignored.
        viewModel.eventLiveData.observe(this) { event ->
            if (event is UiEvent.ShowToast) {
                MoeToast.showShortToast(
                    this@AddMobileActivity,
                    event.message
                )
            }
        }
    }

    private fun initData() {
        initObservers()
        lifecycleScope.launch {
            // Each emission is handled as it arrives. Only code 200 updates rightText; any other
            // code leaves the previous text in place.
            viewModel.getBindPhoneCoins().collect { state: ApiResponse<BindPhoneCoinsBean> ->
                if (state.code == 200) {
                    val coinsText = SpannableString(
                        getString(
                            StringIds.bindMobileCoinsFormat,
                            "img ${state.data?.coins}"
                        )
                    )

                    // Finds the first occurrence of "img" in the formatted text. If it is absent,
                    // i is -1, no icon is set and the placeholder shows as plain text.
                    val i = coinsText.indexOf("img")
                    val drawable = ContextCompat.getDrawable(
                        this@AddMobileActivity,
                        ResourceIdsPrimary.coinIcon
                    )
                    if (drawable != null && i != -1) {
                        // ImageSpan sizes itself from the drawable's bounds, so a 15dp square is
                        // set first.
                        drawable.setBounds(0, 0, intDpToPx(15), intDpToPx(15))
                        // Covers exactly the three characters of the "img" placeholder.
                        coinsText.setSpan(ImageSpan(drawable), i, i + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    binding.rightText.text = coinsText
                }
            }
        }
    }

    private fun initView() {
        // On creation useAltHint is still false, so the default hint is shown. The link built in
        // setupTermsText flips it later.
        binding.secondInput.hint =
            getString(if (this.useAltHint) StringIds.codeHintAlternate else StringIds.codeHintDefault)
        binding.toolBar.setMode(1)
        binding.toolBar.setTitle(StringIds.addMobileTitle)
        binding.toolBar.setBackListener {
            finishWithResult()
        }

        // The debouncer drops rapid repeat taps, so a double tap sends only one bind request.
        binding.titleText.setOnClickListener {
            if (!ClickDebouncer.isDoubleClick(it)) {
                bindMobile()
            }
        }

        // Same debounce as above, so one tap cannot fire two SMS requests.
        binding.countDownView.setOnClickListener {
            if (!ClickDebouncer.isDoubleClick(it)) {
                sendSmsCode()
            }
        }

        // A nonzero timestamp means a code was sent earlier, possibly in a previous visit. The
        // countdown resumes with what is left: sent 25 s ago gives 60 - 25 = 35 seconds.
        if (this.smsSentTime != 0L) {
            binding.countDownView.setDuration(
                getRemainingSeconds(),
                object : CountDownView.ITimerListener {
                    override fun onTick(remain: Long) {
                        // Renders as the countdown label followed by the seconds, e.g. "(35s)",
                        // and keeps the button disabled while ticking.
                        binding.countDownView.text = "${getString(StringIds.countdownLabel)}(${remain}s)"
                        binding.countDownView.isEnabled = false
                        binding.countDownView.setTextColor(
                            ContextCompat.getColor(
                                this@AddMobileActivity,
                                ResIdsSetOne.disabledTextColor
                            )
                        )
                    }

                    override fun onFinish() {
                        binding.countDownView.setText(StringIds.sendCodeLabel)
                        binding.countDownView.isEnabled = true
                        binding.countDownView.setTextColor(
                            ContextCompat.getColor(
                                this@AddMobileActivity,
                                ResIdsSetOne.accentColor
                            )
                        )
                        // Clears the stored send time, so the next visit does not resume a
                        // countdown that has already ended.
                        ConfigPreferences.getInstance(this@AddMobileActivity, "u_config")
                            .putLong("k_sms_code", 0L)
                    }
                })
            binding.countDownView.startTimer()
        }

        // The saved number is restored before the watcher is attached, so this setText does not
        // trigger a write-back.
        if (AppUtils.getPhone().isNotEmpty()) {
            binding.firstInput.setText(AppUtils.getPhone())
        }
        binding.firstInput.addTextChangedListener(MobileTextWatcher())
        setupTermsText()
        setupServiceText()
    }

    fun setupServiceText() {
        // The format string needs a placeholder for serviceText, because it is filled with
        // String.format.
        val formatText = AppUtils.getStringFromContext(this, StringIds.customerServiceFormat)
        val serviceText = AppUtils.getStringFromContext(this, StringIds.customerService)
        val stringFromContext = formatText.format(serviceText)

        val spannable = SpannableString(stringFromContext)
        // The format must contain serviceText. Otherwise indexOf returns -1 and setSpan throws.
        // The span stops at length - 1, so the last character stays outside the link.
        spannable.setSpan(
            UnderlineSpan(),
            stringFromContext.indexOf(serviceText),
            stringFromContext.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Underline, click and colour spans all cover the same range, so the visible link and the
        // tappable area match.
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    showCustomerService()
                }
            },
            stringFromContext.indexOf(serviceText),
            stringFromContext.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    ResIdsSetOne.accentColor
                )
            ),
            stringFromContext.indexOf(serviceText),
            stringFromContext.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.middleText.text = spannable
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan's
        // onClick.
        binding.middleText.movementMethod = LinkMovementMethod.getInstance()
        binding.middleText.highlightColor =
            ContextCompat.getColor(this, ResIdsSetOne.highlightColor)
    }

    /**
     * Selects which code hint secondInput shows. The link in leftText always offers the opposite
     * hint.
     */
    private var useAltHint = false

    fun setupTermsText() {
        val switchFormat = getString(StringIds.switchCodeHintFormat)
        // Picks the option that is not current: with useAltHint false the hint is the default one,
        // so the link text is the alternate one.
        val switchText = getString(if (useAltHint) StringIds.codeHintDefault else StringIds.codeHintAlternate)
        val format = switchFormat.format(switchText)
        val spannable = SpannableString(format)
        // Same precondition as setupServiceText: the format must contain switchText. Unlike there,
        // these spans run all the way to the end of the string.
        spannable.setSpan(UnderlineSpan(), format.indexOf(switchText), format.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Flips the flag, updates the hint, then rebuilds the whole text so the link
                    // now names the other option. Every tap builds fresh spans.
                    useAltHint = !useAltHint
                    binding.secondInput.hint =
                        getString(if (useAltHint) StringIds.codeHintAlternate else StringIds.codeHintDefault)
                    setupTermsText()
                }
            },
            format.indexOf(switchText),
            format.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, ResIdsSetOne.accentColor)),
            format.indexOf(switchText),
            format.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.leftText.text = spannable
        binding.leftText.movementMethod = LinkMovementMethod.getInstance()
        binding.leftText.highlightColor =
            ContextCompat.getColor(this, ResIdsSetOne.highlightColor)
    }

    private fun sendSmsCode() {
        // The number is read at tap time, so edits made after the last watcher callback are still
        // included.
        val mobile = binding.firstInput.text.toString()
        if (StringUtils.isEmpty(mobile)) {
            MoeToast.showShortToast(getActivityContext(), "Mobile number cannot be empty!")
        } else {
            // The argument "12" is passed through unchanged. onSubscribe shows the loading dialog,
            // and both onNext and onError dismiss it.
            SettingApi.getInstance().fetchRawData(mobile, "12").subscribe(object :
                ResponseObserver<Any>() {
                override fun onNext(response: Any) {
                    dismissLoadingDialog()
                    // The view is cleared before a fresh 60-second duration is set, because a
                    // resumed countdown may already have been configured on it.
                    binding.countDownView.clear()
                    binding.countDownView.setDuration(60, object : CountDownView.ITimerListener {
                        override fun onTick(remain: Long) {
                            binding.countDownView.text =
                                "${getString(StringIds.countdownLabel)}(${remain}s)"
                            binding.countDownView.isEnabled = false
                            binding.countDownView.setTextColor(
                                ContextCompat.getColor(
                                    this@AddMobileActivity,
                                    ResIdsSetOne.disabledTextColor
                                )
                            )
                        }

                        override fun onFinish() {
                            binding.countDownView.setText(StringIds.sendCodeLabel)
                            binding.countDownView.isEnabled = true
                            binding.countDownView.setTextColor(
                                ContextCompat.getColor(
                                    this@AddMobileActivity,
                                    ResIdsSetOne.accentColor
                                )
                            )
                            // Same reset as in initView's onFinish, so an expired send time never
                            // survives to the next visit.
                            ConfigPreferences.getInstance(this@AddMobileActivity, "u_config")
                                .putLong("k_sms_code", 0L)
                        }
                    })
                    binding.countDownView.startTimer()
                    // Saves the send time after the timer starts. smsSentTime reads this value on
                    // a later onCreate to resume the countdown.
                    ConfigPreferences.getInstance(
                        this@AddMobileActivity,
                        "u_config"
                    ).putLong("k_sms_code", System.currentTimeMillis())
                }

                override fun onError(th: Throwable) {
                    dismissLoadingDialog()
                    // The throwable's message is shown as-is; the loading dialog is dismissed
                    // before the toast.
                    MoeToast.showShortToast(getActivityContext(), th.message)
                }


                override fun onSubscribe(disposable: Disposable) {
                    showLoadingDialog()
                }
            })
        }
    }

    /**
     * The number is validated before the code, so each tap shows at most one validation toast.
     */
    fun bindMobile() {
        val mobile = binding.firstInput.text.toString()
        val smsCode = binding.secondInput.text.toString()
        if (StringUtils.isEmpty(mobile)) {
            MoeToast.showShortToast(getActivityContext(), "Mobile number cannot be empty!")
        } else if (StringUtils.isEmpty(smsCode)) {
            MoeToast.showShortToast(getActivityContext(), "Sms code cannot be empty!")
        } else {
            SettingApi.getInstance().fetchCoinsHistory(mobile, smsCode).subscribe(object :
                ResponseObserver<CoinsResponse>() {
                override fun onNext(coinsResponse: CoinsResponse) {
                    dismissLoadingDialog()
                    val intent = Intent()
                    // Callers that started this screen through launch() read the bound number from
                    // this extra.
                    intent.putExtra("mobile", mobile)
                    setResult(RESULT_OK, intent)
                    // Shows the success text together with the coin amount returned in the
                    // response.
                    showToastWithCoins(getString(StringIds.bindMobileSuccess), coinsResponse.coins)
                    // With the safe call, the member-level query is skipped when getInstance
                    // returns null; finish() still runs.
                    GlobalHandler.getInstance()?.queryCurrentMemberLevel()
                    finish()
                }

                override fun onError(th: Throwable) {
                    dismissLoadingDialog()
                    MoeToast.showShortToast(getActivityContext(), th.message)
                }

                override fun onSubscribe(disposable: Disposable) {
                    showLoadingDialog()
                }
            })
        }
    }

    /**
     * Read once, on first access in initView, and cached. Timestamps that sendSmsCode writes later
     * do not change it within this instance.
     */
    val smsSentTime: Long by lazy {
        ConfigPreferences.getInstance(this, "u_config").getLong("k_sms_code", 0L)
    }

    // Seconds left of the 60 s resend window; 0 once it has passed.
    fun getRemainingSeconds(): Int {
        if (this.smsSentTime == 0L) {
            return 60
        }
        if (System.currentTimeMillis() - this.smsSentTime > 60000) {
            return 0
        }
        return (60 - ((System.currentTimeMillis() - this.smsSentTime) / 1000)).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only start() with showDialog = true sets this extra. launch() omits it, so the lookup
        // falls back to false and no refresh happens.
        if (intent.getBooleanExtra("show_new_custom_dialog", false)) {
            GlobalHandler.getInstance()?.refresh()
        }
    }

    fun showCustomerService() {
        // On a logged-in result, an analytics event is logged before the service chat opens;
        // otherwise the login flow runs with its own event label.
        GlobalHandler.getInstance()?.checkLogin { isLogin: Boolean ->
            if (isLogin) {
                AnalyticsUtils.logCustomerService(this@AddMobileActivity, "add mobile")
                QiyuUtils.startServiceChatSimple(this@AddMobileActivity, "99K customer")
            } else {
                loginWithEventLog("Me-customer service")
            }
        }
    }

    companion object {
        /**
         * Starts the screen for a result. The caller gets RESULT_OK, with a "mobile" extra only
         * after a successful bind.
         */
        fun launch(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, AddMobileActivity::class.java))
        }

        /**
         * Starts the screen without a result callback. showDialog controls whether onDestroy
         * triggers the refresh.
         */
        fun start(context: Context, showDialog: Boolean = false) {
            val intent = Intent(context, AddMobileActivity::class.java)
            intent.putExtra("show_new_custom_dialog", showDialog)
            context.startActivity(intent)
        }
    }
}

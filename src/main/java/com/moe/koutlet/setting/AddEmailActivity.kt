/*
 * Screen where the user binds an email to the account. First a verification code is requested,
 * then the email and code are submitted. On success the screen returns the email to its caller,
 * shows the coin reward and closes. initView wires the two debounced buttons and a 60-second
 * countdown. initData attaches observers for toast events and for the reward amount before asking
 * the view model to load that amount. The amount is shown as hint text with an inline icon. Both
 * network calls go through SettingApi and show a loading dialog on subscribe, which is dismissed
 * on either result.
 */
package com.moe.koutlet.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.api.SettingApi
import app.ui.click.ClickDebouncer
import com.moe.base.widget.CountDownView
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.entity.CoinsResponse
import com.moe.koutlet.util.observeFlow
import common.dp
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CountDownFormBinding
import io.reactivex.rxjava3.disposables.Disposable
import observer.ResponseObserver
import strings.StringUtils
import validation.PhoneNumberValidator

@AndroidEntryPoint
class AddEmailActivity : Hilt_AddEmailActivity() {
    companion object {
        /**
         * The caller gets no result back. Use launchForResult to receive the bound email.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, AddEmailActivity::class.java))
        }

        /**
         * The launcher's callback gets RESULT_OK and an "email" extra only after a successful
         * bind.
         */
        fun launchForResult(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, AddEmailActivity::class.java))
        }
    }

    /**
     * This is assigned in onCreate before initView runs. Any earlier access throws.
     */
    private lateinit var binding: CountDownFormBinding

    private val viewModel by viewModels<SettingViewModel>()

    override fun getLayoutId(): Int {
        return LayoutRes.addEmail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating and binding must come before initView and initData, because both read views
        // through binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setLightStatusBar()
        initView()
        initData()
    }

    private fun initView() {
        binding.toolBar.apply {
            setMode(1)
            setTitle(StringIds.addEmailTitle)
            setBackListener { this@AddEmailActivity.finish() }
        }

        // sendCodeView submits the bind, and countDownView requests the code.
        binding.sendCodeView.setOnClickListener {
            onBindClick(it)
        }
        binding.countDownView.setOnClickListener {
            onSendCodeClick(it)
        }

        // onTick gets the seconds left, so 42 renders as the resend label followed by "(42s)".
        // onFinish restores the plain send label.
        binding.countDownView.setDuration(60, object : CountDownView.ITimerListener {
            override fun onFinish() {
                binding.countDownView.setText(StringIds.sendCodeText)
            }

            override fun onTick(time: Long) {
                binding.countDownView.text =
                    getString(StringIds.resendCodeText) + "(${time}s)"
            }
        })
    }

    private fun initData() {
        observeState()

        viewModel.getTaskBindCoins()
    }

    private fun observeState() {
        viewModel.eventLiveData.observe(this) { event->
            when (event) {
                is UiEvent.ShowToast -> MoeToast.showShortToast(this, event.message)
                else -> {
                }
            }
        }

        viewModel.state.observeFlow(this, SettingViewState::bindEmailCoins) {
            // A null amount means the reward has not loaded, and the hint stays as it is.
            it ?: return@observeFlow

            // The amount is formatted with an "img" placeholder in front. With amount 20 the
            // argument is "img 20", and the three characters from index are later covered by a
            // 15dp square icon.
            val string = getString(StringIds.bindEmailCoinsHint, "img $it")
            val spanString = SpannableString(string)
            val index = string.indexOf("img")
            val drawable = ContextCompat.getDrawable(this, ResourceIdsPrimary.inlineIcon)
            // If the drawable is missing or "img" is not found, the text is shown with the literal
            // "img".
            if (drawable != null && index != -1) {
                drawable.setBounds(0, 0, 15.dp, 15.dp)
                val span = ImageSpan(drawable)
                spanString.setSpan(span, index, index + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            binding.agreementView.text = spanString
        }
    }

    private fun onBindClick(view: View) {
        // ClickDebouncer drops a repeated tap on the same view, which stops duplicate submissions.
        if (ClickDebouncer.isDoubleClick(view)) return

        submitBind()
    }

    private fun onSendCodeClick(view: View) {
        if (ClickDebouncer.isDoubleClick(view)) return

        sendVerificationCode()
    }

    /**
     * Only emptiness is checked here. The code format and the email format are left to the server.
     */
    fun submitBind() {
        val email = binding.phoneInput.text.toString()
        val code = binding.codeInput.text.toString()

        if (StringUtils.isEmpty(email)) {
            MoeToast.showShortToast(this, "Email cannot be empty!")
            return
        }
        if (StringUtils.isEmpty(code)) {
            MoeToast.showShortToast(this, "Code cannot be empty!")
            return
        }

        // onSubscribe shows the loading dialog, and both onError and onNext dismiss it. The
        // server's error message is shown as a toast.
        SettingApi.getInstance().fetchCoins(email, code)
            .subscribe(object : ResponseObserver<CoinsResponse>() {
                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    MoeToast.showShortToast(this@AddEmailActivity, e.message)
                }

                override fun onNext(coinsResponse: CoinsResponse) {
                    dismissLoadingDialog()
                    // The result is set before finish(), so a launcher started through
                    // launchForResult receives the email.
                    setResult(RESULT_OK, Intent().apply { putExtra("email", email) })
                    showToastWithCoins(getString(StringIds.bindEmailReward), coinsResponse.coins)
                    // Asks for the member level again after the reward. This does nothing when
                    // GlobalHandler has no instance.
                    GlobalHandler.instance?.queryCurrentMemberLevel()
                    finish()
                }

                override fun onSubscribe(d: Disposable) {
                    showLoadingDialog()
                }
            })
    }

    fun sendVerificationCode() {
        val email = binding.phoneInput.text.toString()
        // The email is checked for emptiness and then with PhoneNumberValidator before any request
        // is sent.
        if (StringUtils.isEmpty(email)) {
            MoeToast.showShortToast(this, "Email cannot be empty!")
            return
        }
        if (!PhoneNumberValidator.isValid(email)) {
            MoeToast.showShortToast(this, StringIds.invalidEmail)
            return
        }

        SettingApi.getInstance().fetchData(email, "10")
            .subscribe(object : ResponseObserver<Any>() {
                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    MoeToast.showShortToast(this@AddEmailActivity, e.message)
                }

                override fun onNext(response: Any) {
                    dismissLoadingDialog()
                    // The timer starts only after the server accepts the request. On error the
                    // view keeps its current label.
                    binding.countDownView.setDuration(60)
                    binding.countDownView.startTimer()
                }

                override fun onSubscribe(d: Disposable) {
                    showLoadingDialog()
                }
            })
    }

}

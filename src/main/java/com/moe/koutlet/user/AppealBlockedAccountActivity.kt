/*
 * Shows an appeal form for a blocked account, filled from the "ACCOUNT" and "NAME" intent extras,
 * and sends email, mobile and reason through AppealBlockAccountViewModel. Text watchers on the
 * three fields decide whether the submit button is enabled and which background it shows.
 * Submitting first checks the email pattern and the mobile length, then collects the view model's
 * flow and switches to the status panel when the code is 200.
 */
package com.moe.koutlet.user

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import click.setDebouncedClickListener
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.StringIds
import com.moe.koutlet.widget.SimpleTextWatcher
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EditFormBinding2
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppealBlockedAccountActivity : Hilt_AppealBlockedAccountActivity() {

    companion object {}

    private lateinit var binding: EditFormBinding2
    private val viewModel: AppealBlockAccountViewModel by viewModels()
    private var account = ""
    private var userName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activityAppealBlockedAccount)
        setStatusBarColor()
        // If an extra is missing it becomes an empty string, and the submission still sends it.
        account = intent.getStringExtra("ACCOUNT") ?: ""
        userName = intent.getStringExtra("NAME") ?: ""
        initView()
    }

    private fun initView() {
        binding.subtitleText.text = userName
        binding.toolBar.apply {
            setTitle(getString(StringIds.appealTitle))
            setBackListener { finish() }
        }
        // Both buttons use a 500 ms debounce, so a fast double tap runs the handler only once.
        binding.tvConfirm.setDebouncedClickListener(500L) { finish() }

        binding.tvSubmit.setDebouncedClickListener(500L) {
            val regex = Regex("^[a-z0-9A-Z]([-|.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")
            if (!regex.matches(binding.etEmail.text.toString())) {
                MoeToast.showShortToast(this,getString(StringIds.invalidEmailTip))
                return@setDebouncedClickListener
            }
            // The mobile number must be 10 to 13 characters long
            if (binding.etMobile.text.toString().length < 10 || binding.etMobile.text.toString().length > 13) {
                MoeToast.showShortToast(this,getString(StringIds.invalidMobileTip))
                return@setDebouncedClickListener
            }
            // Because this runs in lifecycleScope, collection stops when the activity is
            // destroyed.
            lifecycleScope.launch {
                viewModel.appealBlockAccount(
                    account,binding.etEmail.text.toString(),binding.etMobile.text.toString(),binding.etAppealReason.text.toString()
                ).collect {
                    // Any other code leaves the form on screen and shows no message.
                    if (it.code == 200){
                        binding.clInfo.visibility = View.GONE
                        binding.tvConfirm.visibility = View.GONE
                        binding.clAppealStatus.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Until the first edit, the submit button keeps the state set in the layout.
        addRefreshWatcher(binding.etEmail)
        addRefreshWatcher(binding.etMobile)
        addRefreshWatcher(binding.etAppealReason)
        // This second watcher also calls updateSubmitButton, and it shows the character count
        // against 500, so 42 characters give "42/500"; it does not cut the text at 500.
        binding.etAppealReason.addTextChangedListener(object : SimpleTextWatcher(){
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                updateSubmitButton()
                binding.leftLabel.text = "${binding.etAppealReason.text.toString().length}/500"
            }
        })
    }

    /**
     * A field that holds only spaces counts as filled here, since format is checked only on
     * submit.
     */
    private fun isFormValid(): Boolean {
        return binding.etEmail.text.toString().isNotEmpty() &&
                binding.etMobile.text.toString().isNotEmpty() &&
                binding.etAppealReason.text.toString().isNotEmpty()
    }

    private fun addRefreshWatcher(editText: EditText) {
        editText.addTextChangedListener(object : SimpleTextWatcher(){
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                updateSubmitButton()
            }
        })
    }

    private fun updateSubmitButton() {
        binding.tvSubmit.isEnabled = isFormValid()
        binding.tvSubmit.background = ContextCompat.getDrawable(
            this,if (isFormValid()) ResIdsSetThree.submitEnabledBackground else ResIdsSetThree.submitDisabledBackground
        )
    }
}

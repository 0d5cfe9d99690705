/*
 * Hosts an invitation-code flow in one fragment container, opening either an entry screen or a
 * result screen depending on whether a code arrived in the launch intent. onCreate binds the
 * layout, subscribes to the view model's UI events and MVI events, then starts the first request.
 * The inviter query's result either swaps in the result screen or stores an exclusive voucher and
 * closes. A bind result either toasts and closes or, with no mobile number on file, offers to add
 * one. The SHOW_NEW_CUSTOM_DIALOG extra is read, forwarded and cleared across these steps, and
 * decides whether onDestroy refreshes GlobalHandler.
 */
package com.moe.koutlet.user.invitecode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import prefs.ConfigPreferences
import event.EventBusHelper
import helper.FragmentNavigator
import app.databinding.BaseFragmentContainerBinding
import com.google.gson.Gson
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.setting.AddMobileActivity
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.collectMviFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteCodeActivity: Hilt_InviteCodeActivity() {

    /**
     * Assigned in onCreate before initData reads binding.container.id.
     */
    lateinit var binding: BaseFragmentContainerBinding
    private val viewModel: InviteCodeViewModel by viewModels()

    override fun getLayoutId(): Int {
        return LayoutRes.moe_feature_common_fragment_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede initData, which places fragments into binding.container.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        initView()
        // Subscriptions are set up before initData starts the requests whose results they handle.
        initObservers()
        initData(savedInstanceState == null)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (intent.getBooleanExtra(SHOW_NEW_CUSTOM_DIALOG, false)) {
            GlobalHandler.getInstance()?.refresh()
        }
    }

    private fun initView() {
    }

    private fun initData(firstStart: Boolean) {
        // A missing extra counts as empty. A non-empty code opens the result screen and queries
        // the inviter; otherwise the entry screen opens and task coins load. A recreated screen
        // keeps its restored fragment and only loads the data again.
        val invitationCode = intent.getStringExtra(INVITATION_CODE) ?: ""
        if (invitationCode.isNotEmpty()) {
            if (firstStart) FragmentNavigator.replace(
                supportFragmentManager,
                InviteCodeResultFragment.newInstance(false),
                binding.container.id,
                false
            )
            viewModel.queryInviter(true)
        } else {
            if (firstStart) FragmentNavigator.replace(
                supportFragmentManager,
                InviteCodeEnterFragment.newInstance(viewModel.state.value.invitationCode),
                binding.container.id,
                false
            )
            viewModel.getTaskBindCoins()
        }
    }

    private fun initObservers() {
        viewModel.eventLiveData.observe(this) {
            when(it){
                UiEvent.Complete -> showLoadingDialog()
                UiEvent.Dismiss -> dismissLoadingDialog()
                is UiEvent.ShowToast -> MoeToast.showShortToast(this, it.message)
                else -> {}
            }
        }
        collectMviFlow(viewModel.events, this) {
            when (it) {
                is InviteCodeEvent.AfterQueryInviter -> {
                    // "is_success" is "true" exactly when exCoupon is null, the same condition
                    // that picks the branch below.
                    EventTracker.logAppEvent(
                        "RedeemVoucherWhetherSuccess", mapOf(
                            "is_success" to if (it.userInfo.exCoupon != null) "false" else "true",
                        )
                    )

                    if (it.userInfo.exCoupon == null) {
                        showResultFragment()
                    } else {
                        // With a coupon, the code posts 2 on the event bus and saves the coupon as
                        // JSON under "k_exclusive_voucher_code" in the "u_config" preferences
                        // before closing.
                        EventBusHelper.post(2)
                        ConfigPreferences.getPreferences(this@InviteCodeActivity, "u_config")
                            .putString("k_exclusive_voucher_code", Gson().toJson(it.userInfo.exCoupon))
                        finish()
                    }
                }

                InviteCodeEvent.FillLater -> {
                    finish()
                }

                is InviteCodeEvent.AfterBindUser -> {
                    // A null or empty mobile skips the reward toast and shows the tip dialog
                    // instead.
                    val mobile = Const.userInfo.value.mobile
                    val coinsResponse = it.coinsResponse
                    if (!mobile.isNullOrEmpty()) {
                        // Zero coins shows the already-bound message. Any other count is shown
                        // with the reward text.
                        if (coinsResponse.coins == 0) {
                            MoeToast.showShortToast(this, StringIds.invite_code_bound)
                        } else {
                            showToastWithCoins(getString(StringIds.invite_reward_coins), coinsResponse.coins)
                        }
                        finish()
                    } else {
                        NewCommonDialog.createTipDialog(
                            this,
                            {
                                // Forwards the current flag value to AddMobileActivity. Clearing
                                // it afterwards stops this activity's onDestroy from also calling
                                // refresh.
                                AddMobileActivity.start(
                                    this,
                                    intent.getBooleanExtra(SHOW_NEW_CUSTOM_DIALOG, false)
                                )
                                intent.putExtra(SHOW_NEW_CUSTOM_DIALOG, false)
                                finish()
                            },
                            {
                                // Declining closes the screen without adding a mobile number, and
                                // the flag stays as launched.
                                finish()
                            }
                        ).show()
                    }
                }

                else -> {}
            }
        }
    }

    private fun showResultFragment() {
        FragmentNavigator.replace(
            supportFragmentManager,
            InviteCodeResultFragment.newInstance(true),
            binding.container.id,
            true
        )
    }

    /**
     * Holds the intent keys shared by start and the reads in initData, onDestroy and the bind
     * handler.
     */
    companion object launcher {
        const val INVITATION_CODE = "invite_code"
        const val SHOW_NEW_CUSTOM_DIALOG = "show_new_custom_dialog"

        fun start(context: Context, invitationCode: String? = null, showNewCustomDialog: Boolean = false) {
            context.startActivity(Intent(context, InviteCodeActivity::class.java).apply {
                // A null invitationCode still puts the key, and initData reads it as empty, which
                // opens the entry screen.
                putExtra(INVITATION_CODE, invitationCode)
                putExtra(SHOW_NEW_CUSTOM_DIALOG, showNewCustomDialog)
            })
        }
    }
}

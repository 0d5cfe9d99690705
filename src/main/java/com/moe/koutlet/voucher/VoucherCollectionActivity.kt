/*
 * Hosts a voucher list fragment under a toolbar whose right icon opens a code-entry dialog once a
 * login check passes. A confirmed code goes through the view model's fetchExclusiveVoucher flow. A
 * 200 response posts the data to the event bus, shows a success dialog, and clears and dismisses
 * the input dialog. Any other response puts the server message into the input dialog. onCreate
 * fills the binding, then the toolbar, then the fragment; the success dialog's close handler
 * relies on that fragment being set.
 */
package com.moe.koutlet.voucher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import event.EventBusHelper
import helper.FragmentNavigator
import app.databinding.FragmentHostBinding
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.dialog.voucher.InputVoucherCodeDialog
import com.moe.koutlet.dialog.voucher.VoucherCollectSuccessfulDialog
import com.moe.koutlet.dialog.voucher.entity.VoucherExclusiveSuccessfulBean
import com.moe.koutlet.util.AnalyticsUtils
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.widget.header.CommonToolBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VoucherCollectionActivity : Hilt_VoucherCollectionActivity() {

    /**
     * Assigned in initData during onCreate; the success dialog's close handler calls refreshData
     * on it.
     */
    lateinit var fragment: VoucherFragment
    /**
     * These three task fields are read from intent extras in onCreate and fall back to 0, null and
     * false when an extra is absent.
     */
    private var taskId: Int = 0
    private var taskCoins: String? = null
    private var placeOrder: Boolean = false

    private val viewModel: VoucherViewModel by viewModels()
    /**
     * Lazy, so one dialog instance is reused every time the redeem icon is tapped, and
     * confirmExclusiveCode clears, dismisses or sets errors on the same instance the user typed
     * into.
     */
    private val inputDialog: InputVoucherCodeDialog by lazy {
        InputVoucherCodeDialog.newInstance()
    }
    lateinit var binding: FragmentHostBinding

    companion object {

        private const val EXTRA_TASK_ID = "extra_task_id"
        private const val EXTRA_TASK_COINS = "extra_task_coins"
        private const val EXTRA_TASK_PLACE_ORDER = "extra_task_place_order"

        fun start(context: Context?) {
            // A null context returns before the analytics call, so nothing is logged and no
            // activity starts.
            if (context == null) return
            AnalyticsUtils.logVoucherCollection(context)
            context.startActivity(Intent(context, VoucherCollectionActivity::class.java))
        }

        /** The Me tab's form of start. */
        fun launch(context: Context?) = start(context)


    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here, before initView reads binding.toolBar.
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_voucher_collection)
        setStatusBarColor()

        taskId = intent.getIntExtra(EXTRA_TASK_ID, 0)
        taskCoins = intent.getStringExtra(EXTRA_TASK_COINS)
        placeOrder = intent.getBooleanExtra(EXTRA_TASK_PLACE_ORDER, false)

        initView()

        initData()

    }

    private fun initData() {


        // The cast assumes replaceFragment returns the fragment instance it was given.
        fragment = FragmentNavigator.replaceFragment(
            supportFragmentManager,
            VoucherFragment.newInstance(0, 0),
            ResourceIds.fragment_container,
            false
        ) as VoucherFragment
    }

    private fun initView() {
        val toolbar: CommonToolBar = binding.toolBar
        toolbar.setMode(1)
        toolbar.setTitle(StringIds.voucher_collection_title)
        toolbar.setBackListener { finish() }


        toolbar.setRightImg3Icon(ResourceIdsPrimary.ic_redeem_voucher)
        toolbar.setRightImg3Listener {
            // The callback's flag tells whether the user is logged in: true opens the code dialog,
            // false starts login tagged "Redeem voucher".
            GlobalHandler.getInstance()?.checkLogin {
                if (it) {
                    showInputDialog()
                } else {
                    loginWithEventLog("Redeem voucher")
                }
            }
        }
    }

        private fun confirmExclusiveCode(code: String) {
        // Each confirmation collects a new flow in lifecycleScope, so collection stops when the
        // activity is destroyed. Every emitted result is tracked as success only when its code is
        // 200.
        lifecycleScope.launch {
            viewModel.fetchExclusiveVoucher(code).collect {
                EventTracker.logAppEvent("RedeemVoucherWhetherSuccess", mapOf("is_success" to if (it.code == 200) "true" else "false"))
                if (it.code == 200) {
                    // The event bus post happens before any dialog change, so other listeners get
                    // the data even if showing the dialog does nothing.
                    EventBusHelper.post(2, it.data)
                    showSuccessDialog(it.data?.exCoupon)
                    inputDialog.clear()
                    inputDialog.dismissAllowingStateLoss()
                } else {
                    // A failure with a null message changes nothing, and the dialog stays open for
                    // another try.
                    it.message?.let { message ->
                        inputDialog.setErrorMessage(message)
                    }
                }
            }
        }
    }

    private fun showInputDialog() {
        // The listener is set again on every open; because the dialog is shared, the newest
        // listener replaces the previous one.
        inputDialog.setConfirmExclusiveCodeListener(object : InputVoucherCodeDialog.ExclusiveCodeListener {
            override fun onCodeConfirmed(code: String) {
                EventTracker.logEvent(this@VoucherCollectionActivity, "RedeemVoucher", null)
                confirmExclusiveCode(code)
            }
        })
        inputDialog.show(supportFragmentManager, "InputVoucherCodeDialog")
    }

    private fun showSuccessDialog(item: VoucherExclusiveSuccessfulBean?) {
        // If data or exCoupon is null, no dialog is built and nothing is shown.
        val dialog = item?.let { VoucherCollectSuccessfulDialog.newInstance(it) }
            dialog?.setOnVoucherExclusiveSuccessfulDialogListener(object : VoucherCollectSuccessfulDialog.VoucherCollectListener() {

                override fun onCloseClick() {
                    // Only closing refreshes the fragment's list; the action button dismisses
                    // without a refresh.
                    fragment.refreshData()
                    dialog.dismissAllowingStateLoss()
                }

                override fun onActionClick(item: VoucherExclusiveSuccessfulBean) {
                    GlobalHandler.getInstance()?.checkVoucherUseType(item.activityId.toString(), 3, item.name)
                    dialog.dismissAllowingStateLoss()
                }
            })
        if (dialog != null) {
            dialog.show(supportFragmentManager, "VoucherCollectSuccessfulDialog")
        }
    }
}

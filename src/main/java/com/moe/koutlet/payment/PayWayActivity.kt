/*
 * Lets the user pick a payment method and returns the choice to the caller as JSON under
 * "choose_payment". onCreate reads the launch extras, builds two non-scrolling lists, registers
 * the mobile-binding launcher and then loads payments, either from the passed enabled list or from
 * the view model by order number. The view model's single and more flows feed both adapters, and
 * each emitted list is first merged with the caller's previous choices. Cash on delivery is gated:
 * a disabled user gets a dialog or nothing, and an unbound user must bind a mobile number first.
 * After binding, the remembered pending choice is selected.
 */
package com.moe.koutlet.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.databinding.DualRecyclerBinding
import app.storage.setGoneIf
import app.storage.showView
import app.ui.click.ClickDebouncer
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.ext.buildConcatAdapter
import cn.leo.paging_ktx.ext.EventData
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.google.gson.Gson
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StringIds
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.payment.entity.PaymentEntity
import com.moe.koutlet.setting.AddMobileActivity
import com.moe.koutlet.widget.header.CommonToolBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import util.StringUtils
import payment.ui.DisabledPaymentItemBinder
import payment.ui.PaymentItemBinder

/**
 * 支付方式
 */
@AndroidEntryPoint
class PayWayActivity : Hilt_PayWayActivity() {
    private lateinit var binding: DualRecyclerBinding
    private lateinit var singleAdapter: SimplePagingAdapter
    private lateinit var moreAdapter: SimplePagingAdapter

    private val viewModel: PayWayViewModel by viewModels()
    /**
     * Previous choices from the caller, matched to fresh items by name only.
     */
    private var choosePaymentList: List<PaymentEntity>? = null
    private var enablePaymentList: List<PaymentEntity>? = null
    private lateinit var bindMobileLauncher: ActivityResultLauncher<Intent>
    /**
     * Cash on delivery can be selected only after this is true; it becomes true at launch or after
     * a successful binding result.
     */
    private var bindMobile = false
    /**
     * Holds the COD item picked before binding so it can be selected once the binding screen
     * returns a mobile number.
     */
    private var pendingPayment: PaymentEntity? = null
    private var showCod = true
    private var disableUserCod = false
    /**
     * When disableUserCod is set, 2 blocks COD silently on item clicks; any other value is passed
     * to the disable dialog.
     */
    private var disableCodType = 0
    private var orderNo = ""
    override fun getLayoutId() = LayoutRes.activityPayWay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        bindMobile = intent.getBooleanExtra("bind_mobile", false)
        // The "choose_payment_list" extra is required, since the cast fails when it is absent.
        choosePaymentList = Gson()
            .fromJson<List<PaymentEntity>>(intent.getStringExtra("choose_payment_list") as String, PaymentListTypeToken().type)
        // An empty or missing enabled list leaves the field null, which makes initData fetch
        // payments instead.
        val enableListJson = intent.getStringExtra("enable_payment_list").orEmpty()
        if (enableListJson.isNotEmpty()) {
            enablePaymentList = Gson()
                .fromJson<List<PaymentEntity>>(enableListJson, EnablePaymentListTypeToken().type)
        }
        showCod = intent.getBooleanExtra("show_cod", true)
        disableUserCod = intent.getBooleanExtra("disable_user_cod", false)
        disableCodType = intent.getIntExtra("disable_cod_type", 0)
        orderNo = intent.getStringExtra("order_no").orEmpty()
        initView()
        registerBindMobileLauncher()
        initData()
    }

    private fun onConfirmClick(view: View) {
        if (ClickDebouncer.isDoubleClick(view)) return

        val selectedPayment = viewModel.getSelectedPayment()
        val codLabel = AppUtils.getStringFromContext(getActivityContext(), StringIds.cashOnDelivery)

        // With disableCodType 2 this check does not return, so a COD selection falls through to
        // the binding check below.
        if (selectedPayment?.name == codLabel && disableUserCod) {
            if (disableCodType != 2) {
                NewCommonDialog.createDisableCodeDialog(
                    this@PayWayActivity,
                    disableCodType
                ) {}.show()
                return
            }
        }

        if (selectedPayment?.name == codLabel && !bindMobile) {
            NewCommonDialog.createRewardDialog(this@PayWayActivity) {
                bindMobileLauncher.launch(Intent(getActivityContext(), AddMobileActivity::class.java))
                // The launch is asynchronous, so pendingPayment is set before the result callback
                // runs.
                this.pendingPayment = selectedPayment
            }.show()
        } else {
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    // The extra is null when nothing is selected, and the result is still
                    // RESULT_OK.
                    putExtra("choose_payment", viewModel.getSelectedPayment()?.let { Gson().toJson(it) })
                }
            )
            finish()
        }
    }

    private fun onBindMobileResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data
            // A result with an empty or missing "mobile" leaves COD locked and the pending item
            // unselected.
            if (StringUtils.isNotEmpty(data!!.getStringExtra("mobile"))) {
                bindMobile = true
                pendingPayment?.let {
                    // Type 0 marks the single list, matching item clicks from that list.
                    selectPayment(it, 0)
                }
            }
        }
    }

    private fun onPaymentItemClick(recyclerView: RecyclerView, event: EventData<PaymentEntity>) {
        val codLabel = AppUtils.getStringFromContext(getActivityContext(), StringIds.cashOnDelivery)
        if (event.data.name == codLabel) {
            // Type 2 ignores the click with no feedback, so COD can never be chosen from the list.
            if (disableUserCod && disableCodType == 2) return
            if (disableUserCod) {
                NewCommonDialog.createDisableCodeDialog(
                    recyclerView.context,
                    disableCodType
                ) {}.show()
            } else if (!bindMobile) {
                NewCommonDialog.createRewardDialog(recyclerView.context) {
                    bindMobileLauncher.launch(Intent(getActivityContext(), AddMobileActivity::class.java))
                    pendingPayment = event.data
                }.show()
            } else {
                // COD is selected directly only when the user is allowed COD and has a bound
                // mobile number.
                selectPayment(event.data, 0)
            }
        } else {
            selectPayment(event.data, 0)
        }
    }

    companion object

    private fun initData() {
        // A non-empty passed list skips the network call. Otherwise binding starts only when the
        // fetch result has code 200, so on any other code both lists stay empty.
        if (enablePaymentList != null && enablePaymentList!!.isNotEmpty()) {
            viewModel.applyPayments(enablePaymentList!!)
            initBindData()
        } else {
            lifecycleScope.launch {
                viewModel.getEnabledPayment(sNo = orderNo).collect { result ->
                    if (result.code == 200) {
                        initBindData()
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.toolbar.setMode(1)
        binding.toolbar.setTitle(StringIds.payWayTitle)
        binding.toolbar.setBackListener(object : CommonToolBar.IBackListener {
            override fun onBackClicked() {
                finish()
            }
        })
        binding.subtitleText.setOnClickListener { view -> onConfirmClick(view) }
        binding.secondList.let { recyclerView ->
            recyclerView.buildConcatAdapter(
                ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
            ) {
                // Scrolling is disabled so each list lays out all its rows inside the parent
                // screen.
                this.layoutManager(object : LinearLayoutManager(this@PayWayActivity) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                })
                // secondList shows the single list through singleAdapter, with COD rules applied
                // on click.
                singleAdapter = this.addAdapter(recyclerView.buildAdapter {
                    this.addHolder(
                        DisabledPaymentItemBinder()
                    ) {
                        this.onItemClick { event ->
                            onPaymentItemClick(recyclerView, event)
                        }
                    }
                })
            }
        }

        binding.firstList.let { recyclerView ->
            recyclerView.buildConcatAdapter(
                ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
            ) {
                this.layoutManager(object : LinearLayoutManager(this@PayWayActivity) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                })
                // firstList shows the more list; its clicks select with type 1 and skip every COD
                // check.
                moreAdapter = this.addAdapter(recyclerView.buildAdapter {
                    this.addHolder(
                        PaymentItemBinder()
                    ) {
                        this.onItemClick { event ->
                            selectPayment(event.data, 1)
                        }
                    }
                })
            }
        }
    }

    /**
     * Mutates items in place and only ever sets isSelected to true, never clears it. For example,
     * chosen [COD enabled, Card selected] with bindMobile false gives Card selected and COD
     * enabled with the bind-mobile hint. When the chosen list is null or empty, no item is
     * changed.
     */
    private fun mergePaymentStates(list: List<PaymentEntity>) {
        list.forEach { item ->
            choosePaymentList?.forEach { chosen ->
                if (item.name == chosen.name && chosen.isSelected) {
                    item.setIsSelected(true)
                }
                // This runs once per chosen entry. The COD item takes the state of the chosen COD
                // entry, or the default state when no chosen entry is COD.
                if (item.name == AppUtils.getStringFromContext(
                        this@PayWayActivity,
                        StringIds.cashOnDelivery
                    ) && item.name == chosen.name
                ) {
                    item.apply {
                        isEnable = chosen.isEnable
                        description = if (chosen.isEnable) {
                            if (!bindMobile) {
                                AppUtils.getStringFromContext(this@PayWayActivity, StringIds.codBindMobileHint)
                            } else {
                                AppUtils.getStringFromContext(this@PayWayActivity, StringIds.codAvailableHint)
                            }
                        } else {
                            AppUtils.getStringFromContext(this@PayWayActivity, StringIds.codUnavailableHint)
                        }
                    }
                } else if (item.name == AppUtils.getStringFromContext(
                        this@PayWayActivity,
                        StringIds.cashOnDelivery
                    ) && choosePaymentList?.none { it.name == item.name } == true
                ) {
                    item.apply {
                        // For example, disableUserCod false with bindMobile true gives an enabled
                        // COD item with the available hint.
                        isEnable = !disableUserCod
                        description = if (!disableUserCod) {
                            if (!bindMobile) {
                                AppUtils.getStringFromContext(this@PayWayActivity, StringIds.codBindMobileHint)
                            } else {
                                AppUtils.getStringFromContext(this@PayWayActivity, StringIds.codAvailableHint)
                            }
                        } else {
                            AppUtils.getStringFromContext(this@PayWayActivity, StringIds.codUnavailableHint)
                        }
                    }
                }
            }
        }
    }


    private fun initBindData() {
        lifecycleScope.launch {
            // Each emission is rebuilt from the same steps: merge, force COD off for a disabled
            // user, then optionally drop an entry.
            viewModel.observeSingle().collect { list ->
                if (list.isEmpty()) return@collect
                mergePaymentStates(list)
                // Runs after the merge so a chosen COD entry marked enabled cannot re-enable COD
                // for a disabled user.
                if (disableUserCod) {
                    list.forEach {
                        if (it.name == AppUtils.getStringFromContext(this@PayWayActivity, StringIds.cashOnDelivery)) {
                            it.isEnable = false
                        }
                    }
                }
                if (list.size > 0 && !showCod) {
                    // Removes the first entry whatever its name, and requires the emitted list to
                    // be mutable.
                    list.removeAt(0)
                }
                singleAdapter.setList(lifecycleScope, list)
            }
        }

        lifecycleScope.launch {
            viewModel.observeMore().collect { list ->
                if (list.isNotEmpty()) {
                    // The tvAtm header is shown only while the more list has items.
                    binding.tvAtm.showView()
                    mergePaymentStates(list)
                    moreAdapter.setList(lifecycleScope, list)
                } else {
                    binding.tvAtm.setGoneIf()
                }
            }
        }
    }

    private fun registerBindMobileLauncher() {
        // Registered during onCreate, since activity result launchers must be registered before
        // the activity starts.
        bindMobileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onBindMobileResult(result) }
    }

    private fun selectPayment(item: PaymentEntity, type: Int) {
        // The type tells the view model which list the item came from: 0 for single, 1 for more.
        viewModel.selectPayment(item, type)
        // Both adapters are refreshed in full so selection flags changed by the view model call
        // are redrawn in either list.
        singleAdapter.notifyDataSetChanged()
        moreAdapter.notifyDataSetChanged()
    }
}

/*
 * Lets the user turn coins into a withdrawal paid through GoPay or ATM, with the amount checked
 * against tiered limits and a fee shown before submitting. The stored payee details fill the form
 * in onCreate and initView. Then initListener attaches the watchers, and initData loads the tier
 * config that sets minAmount, maxAmount and configList. Each amount edit runs computeFee and
 * checkAmount, and every field change ends in enableSubmit, which gates the confirm button. After
 * the verify dialog succeeds, the entered payee info is saved back to preferences for the next
 * visit.
 */
package com.moe.koutlet.coins.other

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.coins.other.entity.CoinsWithdrawConfigBean
import com.moe.koutlet.coins.other.entity.CoinsWithdrawInfoModel
import com.moe.koutlet.coins.other.entity.ConfigBean
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.widget.SimpleTextWatcher
import com.moe.koutlet.widget.header.CommonToolBar
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FormEditBinding as ActivityCoinsWithdrawBinding
import ext.setDebouncedClickListener
import kotlinx.coroutines.launch
import prefs.ConfigPreferences
import util.PriceFormatter

/**
 * Hilt entry point; the activity's view model is obtained through viewModels() on the generated
 * base class.
 */
@AndroidEntryPoint
class CoinsWithdrawActivity : Hilt_CoinsWithdrawActivity() {
    private lateinit var binding: ActivityCoinsWithdrawBinding
    /**
     * Coin balance passed in by the caller; it is the upper bound of the valid amount range in
     * checkAmount.
     */
    private var myCoins = 0
    private var configList: List<ConfigBean> ?= null
    private var configBean: CoinsWithdrawConfigBean ?= null
    /**
     * Both limits stay 0 until initData receives a 200 response.
     */
    private var minAmount  = 0f
    private  var maxAmount = 0f
    /**
     * Set only by checkAmount; it is the amount half of the enableSubmit gate.
     */
    private var amountValid = false
    /**
     * Net amount after the fee, computed by computeFee, and sent to apply as the second argument.
     */
    private var withdrawMoney= 0
    /**
     * 0 means GoPay and 1 means ATM here, while apply receives 1 or 2 for the same choice.
     */
    private var type = 0
    private var withdrawInfoModel: CoinsWithdrawInfoModel? =null;
    /* ATM：姓名、账号 */
    private var atmNameVal = ""
    private var atmAccountVal = ""
    /* ATM：银行；GoPay：姓名、账号 */
    private var bankNameVal = ""
    private var goPayNameVal = ""
    private var goPayAccountVal = ""
    private val viewModel: CoinsWithdrawViewModel by viewModels()

    override fun getLayoutId(): Int = LayoutRes.activityCoinsWithdraw

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setLightStatusBar()
        // Missing extra gives 0, so any typed amount fails the 1..myCoins check.
        myCoins = intent.getIntExtra("my_coins", 0)
        val raw = ConfigPreferences.get(AppUtils.getAppContext(), "u_config").getString("k_withdraw_info")
        // An empty stored string leaves the form without prefilled payee data.
        withdrawInfoModel = if (raw!!.isNotEmpty()) {
            val itemType = object : TypeToken<CoinsWithdrawInfoModel>() {}.type
            Gson().fromJson<CoinsWithdrawInfoModel>(raw, itemType)
        } else null
        // The order matters: initView sets the edit texts before initListener attaches watchers,
        // so that prefill does not pass through the watchers and the cached values are assigned
        // directly.
        initView()
        initListener()
        initData()
    }

    private fun initView() {
        val toolBar = binding.toolBar
        toolBar.setMode(1)
        toolBar.setTitle(StringIds.coinsWithdrawTitle)
        toolBar.setRightImg3Icon(ResourceIdsPrimary.icWithdrawRecord)

        binding.tvCoins.text = myCoins.toString()
        // GoPay is the default, and a stored withdrawMethod overrides it just below.
        setGoPaySelected(true)
        withdrawInfoModel?.let {
             binding.clGoPay.isSelected = it.withdrawMethod == 0
             binding.clAtm.isSelected = it.withdrawMethod == 1
             type = it.withdrawMethod
             if(it.withdrawMethod == 0) {
                 goPayNameVal = it.name
                 goPayAccountVal = it.account
             }else {
                 bankNameVal = it.bank
                 atmNameVal = it.name
                 atmAccountVal = it.account
             }
             // The bank field is filled even for GoPay, but bankNameVal stays empty in that case
             // because no watcher is attached yet.
             binding.etPayeeBank.setText(it.bank)
             binding.etPayeeName.setText(it.name)
             binding.etPayeeAccount.setText(it.account)
            // amountValid is still false here, so the button stays disabled until an amount is
            // entered.
            enableSubmit()

        }
        updateBankRowVisibility()
    }

    private fun initData() {
        lifecycleScope.launch {
            viewModel.getConfig().collect { res ->
                if (res.code == 200) {
                    // configContent is a JSON array of tiers held inside the response as a string.
                    val list = res.data?.configContent?.let{
                        Gson().fromJson<List<ConfigBean>>(
                            it, object : TypeToken<List<ConfigBean>>() {}.type
                        )
                    }
                    configBean = res.data
                    configList = list
                    // The first tier's start is the minimum. With tiers starting "10000" and
                    // ending "" in the last tier, minAmount is 10000 and maxAmount is
                    // Float.MAX_VALUE.
                    minAmount = list?.get(0)?.start?.toFloat()!!
                    // 最后一档没有上限时不限制最大金额
                    maxAmount = list!![list.size - 1].run {
                        end.takeIf { it.isNotEmpty() }?.toFloat() ?: Float.MAX_VALUE
                    }
                }

            }
        }
    }

    private fun initListener() {
        val toolBar = binding.toolBar
        toolBar.setBackListener(object : CommonToolBar.IBackListener {
            override fun onBackClicked() {
              finish()
            }
        })
        toolBar.setRightImg3Listener {
            val intent = Intent(this@CoinsWithdrawActivity, CoinsWithdrawRecordActivity::class.java)
            startActivity(intent)
        }

        binding.tvAvailable.setDebouncedClickListener(timeoutMs = 500L) {
            val newInstance = RulesDialog.newInstance(configBean?.configDesc)
            newInstance.show(supportFragmentManager, "Rules Dialog")
        }
        binding.clGoPay.setDebouncedClickListener(timeoutMs = 500L) {
            // Selection must change before setText, because the name and account watchers check
            // clGoPay.isSelected to decide which cache to write into.
            type = 0;
            setGoPaySelected(true)
            updateBankRowVisibility()
             binding.etPayeeName.setText(goPayNameVal)
             binding.etPayeeAccount.setText(goPayAccountVal)
        }
        binding.clAtm.setDebouncedClickListener(timeoutMs = 500L) {
            type = 1
            setGoPaySelected(false)
            updateBankRowVisibility()
            binding.etPayeeName.setText(atmNameVal)
            binding.etPayeeAccount.setText(atmAccountVal)
        }
        binding.ivClear.setDebouncedClickListener(timeoutMs = 500L) {
            // Resets the net amount so a cleared form cannot submit a stale value.
            withdrawMoney = 0
            binding.etAmount.setText("")
            binding.tvFee.text = "Rp0"
            binding.tvActualAmount.text = "Rp0"
            setAmountStyle(isDefaultState = true)
        }


        binding.tvConfirm.setDebouncedClickListener(timeoutMs = 500L) {
            NewCommonDialog.createVerifyDialog(this) {
                lifecycleScope.launch {
                    // The amount sent is the rounded value shown in tvWithdrawAmount, not the raw
                    // input. bankNameVal is passed for both methods.
                    val flow = viewModel.apply(
                        binding.tvWithdrawAmount.text.toString().toInt(),
                        withdrawMoney,
                        if (binding.clGoPay.isSelected) 1 else 2,
                        bankNameVal,
                        if (binding.clGoPay.isSelected) goPayAccountVal else atmAccountVal,
                        if (binding.clGoPay.isSelected) goPayNameVal else atmNameVal,
                    )
                    flow.collect {
                        // Only a 200 response saves, sets RESULT_OK and closes; other codes leave
                        // the screen as it is.
                        if (it.code == 200) {
                            MoeToast.showShortToast(this@CoinsWithdrawActivity, getString(StringIds.withdrawSubmitSuccess))
                            val newVal = CoinsWithdrawInfoModel(this@CoinsWithdrawActivity.type,
                                if(this@CoinsWithdrawActivity.type == 0) "" else this@CoinsWithdrawActivity.bankNameVal,
                                if(this@CoinsWithdrawActivity.type == 0) this@CoinsWithdrawActivity.goPayNameVal else this@CoinsWithdrawActivity.atmNameVal,
                                if(this@CoinsWithdrawActivity.type == 0) this@CoinsWithdrawActivity.goPayAccountVal else this@CoinsWithdrawActivity.atmAccountVal)
                            val json = Gson().toJson(newVal)
                            ConfigPreferences.get(AppUtils.getAppContext(), "u_config").putString("k_withdraw_info", json)
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }.show()
        }
        binding.etPayeeBank.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val  text = s.toString()
                bankNameVal = text
                enableSubmit()
            }
        })
        binding.etPayeeName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val  text = s.toString()
                if(binding.clGoPay.isSelected) {
                    goPayNameVal = text
                }else {
                    atmNameVal = text
                }
                enableSubmit()
            }
        })
        binding.etPayeeAccount.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val  text = s.toString()
                if(binding.clGoPay.isSelected) {
                    goPayAccountVal = text
                }else {
                    atmAccountVal = text
                }
                enableSubmit()
            }
        })
        binding.etAmount.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field makes the watcher run again with an empty string, which takes
                // the empty branch below.
                if(s.toString().startsWith("0")) {
                    binding.etAmount.setText("")
                    binding.tvWithdrawAmount.text = "0"
                    setAmountStyle(isDefaultState = true)
                    return;
                }
                if( s.toString().isEmpty()) {
                    binding.tvExplain.visibility =  View.GONE;
                    setAmountStyle(isDefaultState = true)
                    amountValid = false
                    enableSubmit()
                    return
                }else {
                    setAmountStyle(isDefaultState = false)
                }
                // 提现金额按 1000 向下取整
                val  num =  s?.toString()?.let { (it.toInt() / 1000) * 1000 }
                binding.tvWithdrawAmount.text = num.toString()
                if (num != null) {
                    computeFee(num)
                }
                checkAmount(s)
            }

        })
    }

    /**
     * Finds the first tier with start <= amount and either an empty end or amount < end. The
     * non-local return exits computeFee once a tier matches; every tier checked before that resets
     * the fee to Rp0. For example, with amount 12000 and ratio "1.5", converted is 18000, the fee
     * is 180 + 600 = 780 and the net is 17220. A null configList leaves withdrawMoney unchanged.
     */
    private fun computeFee(amount: Int) {
        configList?.forEach {
            if( (it.end.isEmpty() &&  it.start.toFloat() <= amount) ||
               (it.start.toFloat() <=  amount && amount.toFloat() <  it.end.toFloat()) ){
                  val converted = (amount * it.ratio.toFloat()).toInt()
                  // The fee is 1% of the converted amount plus a flat 600.
                  val handlingFee = (converted * 0.01) + 600
                  val actualAmount = converted - handlingFee
                  withdrawMoney = actualAmount.toInt()
                 binding.tvFee.text= PriceFormatter.format(handlingFee.toLong())
                 binding.tvActualAmount.text = PriceFormatter.format(actualAmount.toLong())
                return
            }else {
                withdrawMoney = 0
                binding.tvFee.text = "Rp0"
                binding.tvActualAmount.text = "Rp0"
            }
        }
    }

    private fun checkAmount(s : Editable?) {
        amountValid = false
        // Uses the unrounded typed value.
        val num = s?.toString()?.toFloat()!!
        // The maximum is checked first. After that, the amount must lie in 1..myCoins; only then
        // is the minimum tested. With myCoins 5000 and minAmount 10000, entering 3000 shows the
        // min tip, while entering 8000 shows the invalid tip.
        val amountErrorText = if(num > maxAmount) {
            String.format(AppUtils.getStringFromContext(this@CoinsWithdrawActivity, StringIds.withdrawAmountMaxTip), maxAmount)
        }else {
            if(num in 1f..myCoins.toFloat()) {
                if(num in 0f..<minAmount) {
                    String.format(AppUtils.getStringFromContext(this@CoinsWithdrawActivity, StringIds.withdrawAmountMinTip), minAmount)
                }else {
                    amountValid = true;
                    ""
                }
            }else {
                AppUtils.getStringFromContext(this@CoinsWithdrawActivity, StringIds.withdrawAmountInvalidTip)
            }
        }
        binding.tvExplain.text= amountErrorText
        // The hint is shown only when there is an error message, and an empty string means the
        // amount passed.
        binding.tvExplain.visibility = if(amountErrorText.isNotEmpty()) View.VISIBLE else View.GONE
        enableSubmit()
    }

    private fun enableSubmit() {
        binding.tvConfirm.isEnabled = if(binding.clGoPay.isSelected) {
            // Submit needs amountValid to be true, which checkAmount sets only for an amount within
            // 1..myCoins, not below minAmount and not above maxAmount.
            amountValid && goPayNameVal.isNotEmpty() && goPayAccountVal.isNotEmpty()
        } else {
            // ATM additionally requires a bank name, which GoPay does not.
            amountValid &&  bankNameVal.isNotEmpty() && atmNameVal.isNotEmpty() && atmAccountVal.isNotEmpty()
        }
    }


    private fun setAmountStyle(isDefaultState: Boolean) {
        if(isDefaultState) {
            binding.etAmount.setTextColor(ContextCompat.getColor(this@CoinsWithdrawActivity, ResIdsSetOne.colorAmountHint))
            binding.etAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            binding.etAmount.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // The default style also resets the displayed rounded amount to "0".
            binding.tvWithdrawAmount.text = "0"
        }else {
            binding.etAmount.setTextColor(ContextCompat.getColor(this@CoinsWithdrawActivity, ResIdsSetOne.colorAmountText))
            binding.etAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            binding.etAmount.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    /**
     * Keeps exactly one of the two method rows selected.
     */
    private fun setGoPaySelected(select: Boolean) {
            binding.clGoPay.isSelected = select
            binding.clAtm.isSelected = !select
    }
    /**
     * The bank row is shown only for ATM, which is the only method whose submit gate needs a bank
     * name.
     */
    private fun updateBankRowVisibility() {
        val  isAtmSelected = binding.clAtm.isSelected
        val visibility = if(isAtmSelected) View.VISIBLE else View.GONE
        binding.tvPayeeBank.visibility = visibility
        binding.etPayeeBank.visibility = visibility
        binding.vPayeeBank.visibility = visibility
    }
}

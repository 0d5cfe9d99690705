package com.moe.koutlet.payment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.moe.base.widget.MoeToast
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.databinding.ActivityOrderConfirmBinding
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.dialog.outof.OutOfStockDialog
import com.moe.koutlet.dialog.outof.entity.OutOfStockBean
import com.moe.koutlet.payment.entity.PaymentEntity
import com.moe.koutlet.util.EventTracker
import kotlinx.coroutines.launch
import support.ConfigPreferences
import support.EventBusHelper
import text.StringUtils
import typing.GenericType

class OrderConfirmActivity : BaseActivity() {

    private val binding by lazy { ActivityOrderConfirmBinding.inflate(layoutInflater) }
    private val viewModel: OrderConfirmViewModel by viewModels()

    /** Mirrors [OrderConfirmState.checkedSuperBuy]. */
    private var isSuperBuyChecked = false

    /** Type of the payment list cached under "k_pay_way". */
    class PaymentListType : GenericType<List<PaymentEntity>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initSuperValueView()
        initObservers()
        initData()
    }

    private fun initView() {
        binding.couponRulesView.setOnClickListener {
            viewModel.getCouponRules { rules ->
                if (isPageClosed()) {
                    return@getCouponRules
                }
                RulesDialog.newInstance(rules).show(supportFragmentManager, "Rules Dialog")
            }
        }

        binding.paymentView.setOnPaymentRefreshListener { choosePayment ->
            val paymentCache = ConfigPreferences.of(this, "u_config").getString("k_pay_way")
            lifecycleScope.launch {
                viewModel.loadPaymentMethods(choosePayment, paymentCache).collect { list ->
                    ConfigPreferences.of(this@OrderConfirmActivity, "u_config")
                        .putString("k_pay_way", Gson().toJson(list))
                    // The change listener is only attached after at least one list has been
                    // cached.
                    refreshPaymentMethods()
                }
            }
        }

        binding.coinsRulesView.setOnClickListener {
            // lifecycleScope is cancelled on destroy, so this block cannot run after the page is
            // destroyed.
            lifecycleScope.launch {
                val rules = GlobalHandler.getInstance()?.fetchCoinsRules()
                if (StringUtils.isNotEmpty(rules)) {
                    EventTracker.trackClick("CoinsRules", "Order Confirmation")
                    RulesDialog.newInstance(rules).show(supportFragmentManager, "Rules Dialog")
                }
            }
        }

        binding.pointsRulesView.setOnClickListener {
            viewModel.getPointsRules { rules ->
                if (isPageClosed()) {
                    return@getPointsRules
                }
                RulesDialog.newInstance(rules).show(supportFragmentManager, "Rules Dialog")
            }
        }

        binding.shippingRulesView.setOnClickListener {
            viewModel.getShippingRules { rules ->
                if (isPageClosed()) {
                    return@getShippingRules
                }
                RulesDialog.newInstance(rules).show(supportFragmentManager, "Rules Dialog")
            }
        }

        binding.remarkView.setOnClickListener {
            binding.remarkView.showInput { s -> onOptionSelected(s) }
        }

        binding.btnSubmit.setOnClickListener {
            // Params are built once per click, so later edits do not reach this stock check or the
            // submit.
            getListOutOfStock(viewModel.buildOrderParams())
        }
    }

    private fun initSuperValueView() {
        binding.superValueRulesView.setOnClickListener {
            lifecycleScope.launch {
                val rules = GlobalHandler.getInstance()?.fetchSuperValueBuyRules()
                if (StringUtils.isNotEmpty(rules)) {
                    EventTracker.trackClick("SuperValueBuyRules", "Order Confirmation")
                    RulesDialog.newInstance(rules).show(supportFragmentManager, "Rules Dialog")
                }
            }
        }
    }

    private fun initObservers() {
        viewModel.onEach(OrderConfirmState::randomExtraProductResponse) { response ->
            binding.extraProductView.setData(response)
        }
        viewModel.onEach(OrderConfirmState::selectedProductSku, OrderConfirmState::checkedSuperBuy) { sku, checked ->
            isSuperBuyChecked = checked
            binding.superValueView.bind(sku, checked)
        }
    }

    private fun initData() {
        // Preload the rule texts so the dialogs open without waiting.
        lifecycleScope.launch {
            GlobalHandler.getInstance()?.fetchDiscountRules()
            GlobalHandler.getInstance()?.fetchCouponRules()
            GlobalHandler.getInstance()?.fetchShippingRules()
        }
        // launch returns at once, so settlement info loads in parallel with the rule preloading.
        getSettlementInfo()
    }

    private fun getSettlementInfo() {
        viewModel.getSettlementInfo(object : SettlementCallback {
            override fun onError(message: String?) {
                // Every dialog action posts its own event code and then closes the page.
                showErrorDialog(
                    message,
                    {
                        EventBusHelper.send(7)
                        finish()
                    },
                    {
                        EventBusHelper.send(8)
                        finish()
                    },
                    {
                        EventBusHelper.send(9)
                        finish()
                    }
                )
            }
        })
    }

    private fun getListOutOfStock(params: Map<String, String>) {
        lifecycleScope.launch {
            viewModel.getListOutOfStock(params).collect { response ->
                if (response.code == 200) {
                    val list = response.data
                    // A single type-2 item while super value buy is checked is not shown as out of stock.
                    if ((!isSuperBuyChecked || list == null || list.size != 1 || list[0].type != 2)
                        && !list.isNullOrEmpty()
                    ) {
                        // Example: super value buy checked and one item of type 2 goes to the else
                        // branch, while two items or a type-1 item open the dialog.
                        showOutOfStockDialog(list, params)
                    } else {
                        MoeToast.showShortToast(mContext, getString(StringIds.stock_changed_tip))
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    private fun onPaymentMethodChanged(payment: PaymentEntity) {
        // The change callback is empty, so its result is ignored here.
        viewModel.changePaymentMethod(payment) {}
    }

    private fun showOutOfStockDialog(list: List<OutOfStockBean>, params: Map<String, String>) {
        // The order is only submitted from here, with the same params the stock check used.
        OutOfStockDialog.newInstance(list) { viewModel.submitOrder(params) }
            .show(supportFragmentManager, "Out Of Stock Dialog")
    }

    private fun refreshPaymentMethods() {
        binding.paymentView.setOnPaymentChangedListener { payment -> onPaymentMethodChanged(payment) }
    }

    private fun onOptionSelected(value: String) {
        viewModel.updateRemark(value)
    }

    private fun isPageClosed(): Boolean = isFinishing || isDestroyed
}

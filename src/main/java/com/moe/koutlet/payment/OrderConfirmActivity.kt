/*
 * Runs the order confirmation screen. It takes the order from its intent, as cart ids or a JSON
 * list of products to submit, gets a settlement from OrderApi and shows the address, products,
 * vouchers, coins, payment methods and totals. Voucher, coin, address, payment and extra-product
 * changes write into shared fields (couponId, postageId, exCouponId, voucherParam, useCoins,
 * cartKeys, productsJson). Each change then calls loadSettlement again, and onSettlementLoaded
 * redraws the screen from the new response. placeOrder sends the same fields to createOrder. When
 * the order is not cod and its total is non-zero, a pay token follows, which opens either a web
 * page or the Midtrans payment UI. The last payment list is kept in the "u_config" preferences
 * under "k_pay_way", so the method order and selection carry over to later settlements.
 */
package com.moe.koutlet.payment

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.order.OrderApi
import app.ui.click.ClickDebouncer
import collection.CollectionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midtrans.sdk.corekit.core.MidtransSDK
import com.midtrans.sdk.corekit.core.PaymentMethod
import com.midtrans.sdk.corekit.models.snap.TransactionResult
import com.moe.base.Dimens
import com.moe.base.widget.MoeToast
import com.moe.koutlet.ColorIds
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.MoeApplicationViewModel
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.address.AddOrEditAddressActivity
import com.moe.koutlet.address.AddressListActivity
import com.moe.koutlet.address.AddressListFragment
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.coins.other.task.CoinTasksFragment
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.dialog.outof.OutOfProductDialogFragment
import com.moe.koutlet.dialog.outof.entity.OutOfStockBean
import com.moe.koutlet.dialog.voucher.VoucherSelectDialog
import com.moe.koutlet.dialog.voucher.VoucherSelectionListener
import com.moe.koutlet.entity.Address
import com.moe.koutlet.entity.LogProductItem
import com.moe.koutlet.entity.ProductSku
import com.moe.koutlet.entity.PurchaseLogItem
import com.moe.koutlet.order.OrderActivity
import com.moe.koutlet.payment.entity.AutoUseCouponResponse
import com.moe.koutlet.payment.entity.CreateOrderResponse
import com.moe.koutlet.payment.entity.PayTokenResponse
import com.moe.koutlet.payment.entity.PaymentEntity
import com.moe.koutlet.payment.entity.ProductSkuItem
import com.moe.koutlet.payment.entity.SettlementCouponEntity
import com.moe.koutlet.payment.entity.SettlementCouponExclusiveEntity
import com.moe.koutlet.payment.entity.SettlementCouponPostageEntity
import com.moe.koutlet.payment.entity.SettlementItemInterface
import com.moe.koutlet.payment.entity.SettlementProduct
import com.moe.koutlet.payment.entity.SettlementResponse
import com.moe.koutlet.payment.widget.NewPaymentMethodView
import com.moe.koutlet.payment.widget.OrderConfirmProductView
import com.moe.koutlet.product.entity.ProductSubmitItem
import com.moe.koutlet.setting.AddMobileActivity
import com.moe.koutlet.util.AnalyticsUtils
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.collectEvents
import com.moe.koutlet.util.observeState
import com.moe.koutlet.util.observeStatePair
import com.moe.koutlet.web.WebActivity
import com.moe.koutlet.widget.header.CommonToolBar
import com.moe.net.interceptors.exception.ResultException
import com.moe.uibase.utils.JsonUtils
import app.databinding.SettingsPageBinding as ActivityOrderConfirmBinding
import io.reactivex.rxjava3.disposables.Disposable
import app.storage.PrefStore
import kit.hide
import kit.show
import kit.toPx
import kotlinx.coroutines.launch
import lang.StringUtils
import observer.ResponseObserver
import app.common.AppUtils
import product.sku.SkuSelector
import throttle.setDebouncedClickListener
import prefs.ConfigPreferences
import event.EventBusHelper
import tools.PriceFormatter
import tools.ScreenUtils

class OrderConfirmActivity : Hilt_OrderConfirmActivity() {

    /**
     * Set in onCreate by DataBindingUtil.setContentView before initView runs. Every view access in
     * this class depends on that order.
     */
    private lateinit var binding: ActivityOrderConfirmBinding

    /**
     * Launched from onPaymentMethodChanged when cod is picked but the settlement says no mobile
     * number is bound yet.
     */
    private lateinit var bindMobileLauncher: ActivityResultLauncher<Intent>

    /**
     * Null when the screen was started from a product JSON rather than a cart. Cart strings use it
     * only while cartKeys is still empty.
     */
    private var cartIds: List<Int>? = null
    private var productIdList: List<Int>? = null
    /**
     * A JSON list of ProductSubmitItem. syncProductWids rewrites its wid values after each
     * settlement, and the address result resets them all to 0.
     */
    private var productsJson: String? = null
    private var buyAgain: Boolean = false
    private var fromProductDetail: Boolean = true
    /**
     * orderNo and total are filled from the createOrder response and used for purchase tracking.
     */
    private var orderNo: String? = null
    private var total = 0

    /**
     * The latest successful settlement. It stays null until the first one arrives, and most
     * dialogs and placeOrder return early while it is null.
     */
    private var settlementResponse: SettlementResponse? = null
    /**
     * Selected product, shipping and exclusive voucher ids. 0 means none is selected, and
     * autoApplyCoupon overwrites all three.
     */
    private var couponId = 0
    private var postageId = 0
    private var exCouponId = 0

    private lateinit var addressLauncher: ActivityResultLauncher<Intent>
    private lateinit var addAddressLauncher: ActivityResultLauncher<Intent>
    private lateinit var payWayLauncher: ActivityResultLauncher<Intent>
    private lateinit var danaPayLauncher: ActivityResultLauncher<Intent>

    /**
     * The list last built by bindPaymentMethods. selectPaymentMethod flips the isSelected flags on
     * these same objects before caching them.
     */
    private var paymentList: List<PaymentEntity>? = null

    /**
     * 0 when the intent carries no address, and -1 after the address list reports that it is
     * empty. placeOrder refuses to run while it is -1.
     */
    private var addressId = 0

    /**
     * useType 3 and 4 hide the coins rows and skip the random extra product request after each
     * settlement.
     */
    private var useType = 0

    /**
     * -1.0 when the extra is absent, which is the case for startWithAddress and startWithUseType.
     * startWithCart sends 0.0 unless a value is given. It is passed unchanged to every settlement.
     */
    private var bundleDiscount: Double = -1.0

    /**
     * Holds the negation of the coins checkbox as the user last left it, so true means the box is
     * unchecked. Each voucher change sets it back to false and checks the box.
     */
    private var useCoins = false

    /**
     * Used only to call availableCoupons after an order is created. Nothing in this class assigns
     * it, so that call is skipped while it stays null.
     */
    @JvmField
    var applicationViewModel: MoeApplicationViewModel? = null
    /**
     * Recomputed by buildPaymentList from whether the server list holds an entry with className
     * "cod".
     */
    private var isCodAvailable: Boolean = true

    /**
     * Entries of the form "cartId_wid", for example "12_3", built after each settlement. They take
     * precedence over cartIds in every request.
     */
    private var cartKeys = ArrayList<String>()
    private var warehouseIds = ArrayList<Int>()

    /**
     * The display name of the chosen method. payType, getPayMethodCode and getPaymentMethod all
     * derive from it by matching localized strings.
     */
    private var payMethodName: String = AppUtils.getString2(StringIds.paymentGoPay)

    /**
     * Always one of "cod", "dana", "99k" or "midtrans", as set by updatePayType.
     */
    private var payType: String = "midtrans"

    /**
     * Either "0" or "0,<couponId>,<discountType>". For example, coupon 42 with discount type "1"
     * gives "0,42,1".
     */
    private var voucherParam: String = "0"

    private var remarks: String = ""

    /**
     * JSON of the current payment list. It is sent to PayWayActivity and mirrored into the
     * "k_pay_way" preference.
     */
    private var paymentListJson = ""

    private val viewModel: OrderConfirmViewModel by viewModels()

    companion object {

        // Starts the screen for a direct purchase from a product JSON. No cart ids or bundle
        // discount are sent, so onCreate ends up with null cartIds and bundleDiscount -1.0.
        fun startWithAddress(
            context: Context,
            productsJson: String?,
            buyAgain: Boolean,
            isFromProductDetail: Boolean,
            addressId: Int = 0,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(context, OrderConfirmActivity::class.java).apply {
                putExtra("extra_buy_again", buyAgain)
                putExtra("extra_product_json", productsJson)
                putExtra("extra_from_product_detail", isFromProductDetail)
                putExtra("extra_address_id", addressId)
            }
            // Without a launcher the result is discarded. With one, the caller receives the
            // RESULT_OK set by finishWithRefresh or by cancelling the out-of-stock dialog.
            if (launcher == null) {
                context.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }

        /**
         * @param cartIds 购物车id
         */
        fun startWithCart(
            context: Context,
            cartIds: ArrayList<Int>,
            productIds: ArrayList<Int>,
            buyAgain: Boolean,
            isFromProductDetail: Boolean,
            addressId: Int = 0,
            bundleDiscount: Double = 0.0,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            // The cart flow. cartIds drive the cart strings of every request, and productIds are
            // preferred by getProductIds over parsing productsJson.
            val intent = Intent(context, OrderConfirmActivity::class.java).apply {
                putIntegerArrayListExtra("extra_cart_id", cartIds)
                putExtra("extra_buy_again", buyAgain)
                putIntegerArrayListExtra("extra_product_id_list", productIds)
                putExtra("extra_from_product_detail", isFromProductDetail)
                putExtra("extra_address_id", addressId)
                putExtra("extra_bundle_discount", bundleDiscount)
            }
            if (launcher == null) {
                context.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }

        fun startWithUseType(
            context: Context,
            productsJson: String?,
            buyAgain: Boolean,
            isFromProductDetail: Boolean,
            addressId: Int,
            useType: Int,
            launcher: ActivityResultLauncher<Intent>?,
        ) {
            // Same as startWithAddress plus a use type. The launcher has no default here, but null
            // still falls back to startActivity.
            val intent = Intent(context, OrderConfirmActivity::class.java).apply {
                putExtra("extra_buy_again", buyAgain)
                putExtra("extra_product_json", productsJson)
                putExtra("extra_from_product_detail", isFromProductDetail)
                putExtra("extra_address_id", addressId)
                putExtra("extra_use_type", useType)
            }
            if (launcher == null) context.startActivity(intent) else launcher.launch(
                intent
            )
        }
    }

    override fun getLayoutId() = LayoutRes.activityOrderConfirm

    /**
     * Extras are read before setContentView. initView must run before initObservers because the
     * launchers and listeners have to exist by the time an observer fires. All launchers are
     * registered during onCreate, which registerForActivityResult requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cartIds = intent.getIntegerArrayListExtra("extra_cart_id")
        productIdList = intent.getIntegerArrayListExtra("extra_product_id_list")
        buyAgain = intent.getBooleanExtra("extra_buy_again", false)
        productsJson = intent.getStringExtra("extra_product_json")
        fromProductDetail = intent.getBooleanExtra("extra_from_product_detail", true)
        addressId = intent.getIntExtra("extra_address_id", 0)
        useType = intent.getIntExtra("extra_use_type", 0)
        // A missing extra keeps -1.0, which differs from the 0.0 default of startWithCart.
        bundleDiscount = intent.getDoubleExtra("extra_bundle_discount", -1.0)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        initView()
        initObservers()
        // Runs after the observers are attached, so the loading dialog shown here is dismissed by
        // the settlement that the observers trigger.
        initData()
    }

    /**
     * Binds view model state to the views. The extra-product observer shows or hides the super buy
     * block, and the sku observer re-runs the coupon and settlement chain. The event collector
     * opens the sku picker.
     */
    private fun initObservers() {

        // Random extra product
        viewModel.state.observeState(
            this,
            OrderConfirmViewState::randomExtraProductResponse
        ) { randomExtraProductResponse ->
            if (randomExtraProductResponse != null && randomExtraProductResponse.list.isNotEmpty()) {
                // The super buy block appears only when at least one candidate exists.
                showSuperBuy()
            } else {
                binding.clSuperBuy.hide()
            }
            // The change button needs at least two candidates to have anything to cycle to. For
            // example, a list of one hides it.
            binding.tvChange.visibility =
                if (randomExtraProductResponse == null || randomExtraProductResponse.list.size <= 1) View.GONE else View.VISIBLE
        }

        // Sku
        viewModel.state.observeStatePair(
            this,
            OrderConfirmViewState::selectedProductSku,
            OrderConfirmViewState::checkedSuperBuy
        ) { selectedProductSku, checkedSuperBuy ->
            binding.cbSuperBuy.isChecked = checkedSuperBuy
            // With no sku chosen, only the prompt text changes, and both price views keep whatever
            // they last showed.
            if (selectedProductSku == null) {
                binding.tvSuperBuySku.text = getString(StringIds.selectVariation)
            } else {
                binding.tvSuperBuySku.text = selectedProductSku.name
                // Assigning flags replaces all paint flags with strike-through and anti-alias.
                binding.tvSuperBuyOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.tvSuperBuyOriginalPrice.text = PriceFormatter.formatPrice(selectedProductSku.yPrice)
                binding.tvSuperBuyPrice.text = PriceFormatter.formatPrice(selectedProductSku.price)
            }
            // Fires on every change of the sku or the checked flag. autoApplyCoupon ends in
            // loadSettlement, so the totals are recomputed with the extra product added or left
            // out by buildProductSubmitJson.
            autoApplyCoupon()
        }

        // Only ShowSelectSkuDialog is handled. Any other event type falls through the when without
        // effect.
        viewModel.events.collectEvents(this) { effect ->
            when (effect) {
                is PaymentDialogEvent.ShowSelectSkuDialog -> {
                    showSkuPicker(effect.selectedProductSku)
                }
            }
        }
    }

    private fun initData() {
        showLoadingDialog()
        // Resets remarks to empty, which shows the hint text in hint color.
        setRemarksText("")
        // Tied to the activity lifecycle, so the preloading stops if the screen is destroyed.
        lifecycleScope.launch {
            prepareInitialData()
        }
    }

    /**
     * Wires every click handler and registers the five result launchers. The launchers are
     * assigned after the listeners, which still works because no listener can fire before onCreate
     * returns.
     */
    private fun initView() {
        // Tool bar
        binding.toolBar.setMode(1)
        binding.toolBar.setTitle(StringIds.orderConfirmTitle)
        binding.toolBar.setBackListener(object : CommonToolBar.IBackListener {
            override fun onBackClicked() {
                onBackPressed()
            }
        })

        // 编辑地址
        binding.addressLayout.setOnClickListener { view ->
            if (ClickDebouncer.isDoubleClick(view)) return@setOnClickListener
            // The current addressId is passed so the list can mark it, and the result comes back
            // through addressLauncher.
            val intent = Intent(this@OrderConfirmActivity, AddressListActivity::class.java)
            intent.putExtra("mode", AddressListFragment.MODE_SELECT)
            intent.putExtra("address_id", addressId)
            addressLauncher.launch(intent)
        }
        binding.ivAddressEdit.setOnClickListener { view ->
            if (ClickDebouncer.isDoubleClick(view)) return@setOnClickListener
            val intent = Intent(this@OrderConfirmActivity, AddressListActivity::class.java)
            intent.putExtra("mode", AddressListFragment.MODE_SELECT)
            intent.putExtra("address_id", addressId)
            addressLauncher.launch(intent)
        }

        // 专属优惠
        binding.clExclusiveVoucherLayout.setOnClickListener { view ->
            if (ClickDebouncer.isDoubleClick(view)) return@setOnClickListener
            EventTracker.logEvent(
                MoeApplication.globalContext,
                "ExclusiveVoucher",
                null
            )
            // The dialog returns early while there is no settlement or no exclusive voucher.
            showExclusiveVoucherDialog()
        }
        binding.ivExclusiveVoucherRules.setOnClickListener { view ->
            if (ClickDebouncer.isDoubleClick(view)) return@setOnClickListener
            EventTracker.trackRules("ExclusiveVoucherRules", "Order Confirmation")
            // With no GlobalHandler instance, the safe call skips the request and nothing opens.
            GlobalHandler.getInstance()?.getExclusiveRulesByCallback { rules ->
                // The rules arrive from the application view model's scope, so the page may have
                // closed meanwhile.
                if (isPageClosed()) {
                    return@getExclusiveRulesByCallback
                }
                RulesDialog.newInstance(rules).show(supportFragmentManager, "ExclusiveRuleDialog")
            }
        }


        // 商品券
        binding.voucherLayout.setOnClickListener { view ->
            if (ClickDebouncer.isDoubleClick(view)) return@setOnClickListener
            EventTracker.logEvent(
                MoeApplication.globalContext,
                "ProductVoucher",
                null
            )
            showProductVoucherDialog()
        }


        // 运费券
        binding.voucherPostageLayout.setOnClickListener { view ->
            if (ClickDebouncer.isDoubleClick(view)) return@setOnClickListener
            EventTracker.logEvent(
                MoeApplication.globalContext,
                "ShippingVoucher",
                null
            )
            showShippingVoucherDialog()
        }

        // Place order
        binding.btnPlaceOrder.setOnClickListener { view ->
            if (ClickDebouncer.isDoubleClick(view)) return@setOnClickListener
            // The debouncer drops rapid repeat taps, so a double tap cannot send createOrder
            // twice.
            placeOrder()
        }

        // 添加地址
        binding.addAddressLayout.setOnClickListener { view ->
            if (ClickDebouncer.isDoubleClick(view)) return@setOnClickListener
            val intent = Intent(this, AddOrEditAddressActivity::class.java)
                .putExtra("address_id", -1)
                .putExtra("is_edit", false)
            // Address id -1 with is_edit false asks for a new address. On success only
            // autoApplyCoupon runs, and the new address arrives in the next settlement.
            addAddressLauncher.launch(intent)
        }

        // 支付方式
        binding.tvMorePayment.setOnClickListener { view ->
            if (ClickDebouncer.isDoubleClick(view)) return@setOnClickListener
            val intent = Intent(this, PayWayActivity::class.java)
            // PayWayActivity receives the cached list, the server-enabled list as JSON, the
            // bind-mobile flag and the cod restrictions. disable_user_cod is the inverse of
            // isCodAvailable.
            intent.putExtra("choose_payment_list", paymentListJson)
            intent.putExtra("bind_mobile", settlementResponse?.isBindMobile)
            intent.putExtra(
                "enable_payment_list",
                Gson().toJson(settlementResponse?.paymentList)
            )
            intent.putExtra("disable_user_cod", !isCodAvailable)
            intent.putExtra("disable_cod_type", settlementResponse?.disableCodType ?: 0)
            payWayLauncher.launch(intent)
        }

        // On OK, an empty-list flag clears the address first, and then any returned Parcelable
        // address is bound. Every wid in productsJson is reset to 0 so the next request no longer
        // carries warehouses from the previous address. syncProductWids writes the new ones back
        // after the settlement.
        addressLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.apply {
                        if (getBooleanExtra("extra_is_empty", false)) {
                            addressId = -1
                            bindAddress(null)
                        }
                        // When both an empty flag and an address are returned, the address wins
                        // because it is bound last. addressId then comes from that address.
                        val address: Address? = getParcelableExtra("address")
                        if (address != null) {
                            bindAddress(address)
                        }
                    }
                    if (!productsJson.isNullOrEmpty()) {
                        val productsList = JsonUtils.listFromJson(
                            productsJson,
                            ProductSubmitItem::class.java
                        )
                        productsList?.forEach { item -> item.wid = 0 }
                        productsJson = JsonUtils.listToJson(productsList)
                    }
                    loadSettlement()
                }
            }
        addAddressLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    autoApplyCoupon()
                }
            }
        // A non-empty mobile preselects cod before reloading, and any other OK result just
        // reloads. When the result has no data, neither branch runs.
        bindMobileLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.apply {
                        val mobile = getStringExtra("mobile")
                        if (StringUtils.isNotEmpty(mobile)) {
                            selectPaymentMethod(AppUtils.getStringFromContext(this@OrderConfirmActivity, StringIds.paymentCod))
                            loadSettlement()
                        } else {
                            loadSettlement()
                        }
                    }
                }
            }
        // The cache is read here, before the coroutine starts, so applyChosenPayment merges the
        // choice into the list as it stood when PayWayActivity returned.
        payWayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val choosePayment = result.data?.getStringExtra("choose_payment")
                val payWay = ConfigPreferences.get(this, "u_config").getPreferStr("k_pay_way")
                if (StringUtils.isNotEmpty(choosePayment)) {
                    lifecycleScope.launch {
                        applyChosenPayment(choosePayment, payWay)
                    }
                }
            }
        }
        // Receives the result of the web payment page opened by requestPayToken. OK opens the
        // order list at tab 0 and closes this screen, while any other result leaves the screen as
        // is.
        danaPayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                OrderActivity.startOrderActivity(getActivityContext(), OrderActivity::class.java, 0)
                finish()
            }
        }

        // Coins
        binding.cbCoins.setOnCheckedChangeListener { _, isChecked ->
            binding.rlCoinsDiscount.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // The click listener runs after the checkbox has already toggled, so useCoins stores the
        // negation of the new state. Only coinsDisabledType 0 reloads. Types 1 to 3 show a message
        // and uncheck the box, and a null settlement does nothing.
        binding.cbCoins.setOnClickListener { view ->
            if (ClickDebouncer.isDoubleClick(view)) return@setOnClickListener
            useCoins = !binding.cbCoins.isChecked
            when (settlementResponse?.coinsDisabledType) {
                0 -> {
                    EventTracker.trackRedeemCoins(binding.cbCoins.isChecked)
                    loadSettlement()
                }
                1 -> showErrorDialog(getString(StringIds.coinsDisabledByType1))
                2 -> showErrorDialog(getString(StringIds.coinsDisabledByType2))
                3 -> showErrorDialog(getString(StringIds.coinsDisabledByType3))
            }
        }

        binding.ivCoinsRules.setOnClickListener { view ->
            if (ClickDebouncer.isDoubleClick(view)) return@setOnClickListener
            lifecycleScope.launch {
                // A coroutine is used because showCoinsRules suspends while it fetches the rules
                // text.
                showCoinsRules()
            }
        }

        // rules
        binding.productVoucherRules.setOnClickListener { view ->
            if (ClickDebouncer.isDoubleClick(view)) return@setOnClickListener
            EventTracker.trackRules("ProductVoucherRules", "Order Confirmation")
            GlobalHandler.getInstance()?.getCouponRulesByCallback { rules ->
                // The rules arrive from the application view model's scope, so the page may have
                // closed meanwhile.
                if (isPageClosed()) {
                    return@getCouponRulesByCallback
                }
                RulesDialog.newInstance(rules).show(supportFragmentManager, "ShippingPriceDialog")
            }
        }
        binding.ivShippingVoucherRules.setOnClickListener { view ->
            if (ClickDebouncer.isDoubleClick(view)) return@setOnClickListener
            EventTracker.trackRules("ShippingVoucherRules", "Order Confirmation")
            GlobalHandler.getInstance()?.getPostageRulesByCallback { rules ->
                // The rules arrive from the application view model's scope, so the page may have
                // closed meanwhile.
                if (isPageClosed()) {
                    return@getPostageRulesByCallback
                }
                RulesDialog.newInstance(rules).show(supportFragmentManager, "ShippingPriceDialog")
            }
        }

        // Message
        binding.messageLayout.setOnClickListener { view ->
            if (ClickDebouncer.isDoubleClick(view)) return@setOnClickListener
            // The dialog opens with the current remarks, and its callback stores the edited text
            // through setRemarksText.
            OrderMessageDialog.create(remarks) { remarks ->
                setRemarksText(remarks)
            }
                .show(supportFragmentManager, "Order Message")
        }

        // Extra product
        binding.tvChange.setDebouncedClickListener(500L) {
            // Cycles through the candidates and wraps to the start. For example, with 3 candidates
            // index 2 becomes 3, which is not below 3, so it goes back to 0. The index is written
            // straight into the current state object.
            val randomExtraProductIndex =
                viewModel.state.value.randomExtraProductIndex + 1
            val randomExtraProductResponse = viewModel.state.value.randomExtraProductResponse

            val size = randomExtraProductResponse?.list?.size!!
            if (randomExtraProductIndex < size) {
                viewModel.state.value.randomExtraProductIndex =
                    viewModel.state.value.randomExtraProductIndex + 1
            } else {
                viewModel.state.value.randomExtraProductIndex = 0
            }
            // The sku is cleared because it belonged to the previous candidate, and then the
            // settlement is reloaded.
            viewModel.updateSku(null)
            loadSettlement()
        }

        initSuperValueView()
    }

    private fun initSuperValueView() {
        // All three super buy taps are debounced at 500 ms.
        binding.ivSuperBuyRules.setDebouncedClickListener(500L) {
            lifecycleScope.launch {
                showSuperBuyRules()
            }
        }
        binding.clSuperBuy.setDebouncedClickListener(500L) {
            viewModel.checkSkuOrSuperBuy()
        }
        binding.tvSuperBuySku.setDebouncedClickListener(500L) {
            viewModel.showSelectVariationDialog()
        }
    }

    private fun showSuperBuy() {
        // The candidate comes from the view model at the current index. A null candidate leaves
        // the texts empty and the block visible.
        val randomExtraProduct = viewModel.getRandomExtraProduct()
        binding.clSuperBuy.show()
        binding.ivSuperBuy.setImageURI(randomExtraProduct?.imgUrl)
        binding.tvSuperBuyName.text = randomExtraProduct?.productName
        randomExtraProduct?.price?.let { price ->
            binding.tvSuperBuyPrice.text = PriceFormatter.formatPrice(price.toInt())
        }
    }

    /**
     * Shows the address card when the address and its id are non-null, and otherwise shows the
     * add-address row. Name, phone and detail are written only when non-empty, so a blank field
     * keeps the previous text. The region line joins county, city and province with ", ".
     */
    private fun bindAddress(address: Address?) {
        val addressId: Int? = address?.id
        if (address != null && addressId != null) {
            binding.apply {
                addAddressLayout.visibility = View.GONE
                addressLayout.visibility = View.VISIBLE
                ivAddressEdit.visibility = View.VISIBLE
                // The qualifier is needed because the local addressId shadows the field.
                this@OrderConfirmActivity.addressId = addressId
                tvDefaultAddress.visibility = if (address.isDefault == 1) View.VISIBLE else View.GONE
                if (StringUtils.isNotEmpty(address.name)) {
                    tvReceiverName.text = address.name
                }
                if (StringUtils.isNotEmpty(address.tel)) {
                    tvReceiverPhone.text = address.tel
                }
                if (StringUtils.isNotEmpty(address.detail)) {
                    tvAddressDetail.text = address.detail
                }
                tvAddressRegion.text = address.county + ", " + address.city + ", " + address.province
            }
        } else {
            binding.apply {
                addAddressLayout.visibility = View.VISIBLE
                addressLayout.visibility = View.GONE
                ivAddressEdit.visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds cartKeys only for the cart flow, pairing each cart id with the warehouse of its
     * matching item. For example, cart 12 on an item with wid 3 gives "12_3". With no cartIds,
     * cartKeys is left untouched.
     */
    private fun buildCartKeys(products: List<SettlementProduct>) {
        if (!cartIds.isNullOrEmpty()) {
            cartKeys.clear()
            products.forEach { product ->
                product.productItemList?.forEach { item ->
                    cartIds?.forEach { cartId ->
                        if (item.cartId == cartId) {
                            cartKeys.add("${cartId}_${item.wid}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the totals block. The shipping discount shown is the smaller of the selected postage
     * coupon's money and the freight. For example, freight 15000 with coupon money 20000 shows
     * -15000. When no coupon matches postageId, the text stays the literal "Rp0" and the row is
     * hidden.
     */
    private fun bindSettlementAmounts(response: SettlementResponse) {
        binding.tvProductsOriginalTotal.text = PriceFormatter.formatMoney(response.productsYTotal)
        binding.tvProductsOriginalTotal.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.tvProductsTotal.text = PriceFormatter.formatMoney(response.productsTotal)
        binding.tvShippingFee.text = PriceFormatter.formatMoney(response.freight)
        binding.tvExclusiveDiscount.text = "-" + PriceFormatter.formatMoney(response.exCouponMoney)
        // The exclusive and product voucher rows are hidden when their amount is exactly 0.
        binding.rlExclusiveDiscount.visibility = if (response.exCouponMoney != 0) View.VISIBLE else View.GONE
        binding.tvVoucherDiscount.text = "-" + PriceFormatter.formatMoney(response.couponMoney)
        binding.rlVoucherDiscount.visibility = if (response.couponMoney != 0) View.VISIBLE else View.GONE
        if (response.couponPostageList == null || response.couponPostageList.isEmpty()) {
            binding.rlShippingDiscount.visibility = View.GONE
        } else {
            binding.rlShippingDiscount.visibility = View.VISIBLE
            var freight = "Rp0"
            response.couponPostageList.forEach { couponPostage ->
                if (couponPostage.postageId == postageId) {
                    freight = if (couponPostage.money < response.freight) {
                        PriceFormatter.formatMoney(couponPostage.money.toInt())
                    } else {
                        PriceFormatter.formatMoney(response.freight)
                    }
                }
            }
            binding.tvShippingDiscount.text = "-" + freight
            binding.rlShippingDiscount.visibility = if (freight != "Rp0") View.VISIBLE else View.GONE
        }
        binding.rlBundleDiscount.visibility = if (response.bundledDiscount != 0.0) View.VISIBLE else View.GONE
        binding.tvBundleDiscount.text = "-" + PriceFormatter.formatMoneyDecimal(response.bundledDiscount)
        binding.tvTotal.text = PriceFormatter.formatMoney(response.total)
    }

    /**
     * Rebuilds the payment method cells from the server list through buildPaymentList. The panel
     * is hidden when the list is empty and cod is not restricted. A built list that comes out
     * empty leaves the panel's visibility unchanged.
     */
    private fun bindPaymentMethods(paymentList: List<PaymentEntity>) {
        val payList: ArrayList<PaymentEntity> = ArrayList()
        if (CollectionUtils.isEmpty(paymentList) && settlementResponse != null && settlementResponse!!.disableCodType == 0) {
            binding.paymentLayout.visibility = View.GONE
        } else {
            payList.addAll(buildPaymentList(paymentList))
            if (payList.isNotEmpty()) {
                binding.paymentLayout.visibility = View.VISIBLE
            }
        }
        // The built list replaces the field and overwrites the "k_pay_way" cache, so the next
        // buildPaymentList starts from this order and selection.
        this@OrderConfirmActivity.paymentList = payList
        paymentListJson = Gson().toJson(payList)
        ConfigPreferences.get(this, "u_config").putPreferStr("k_pay_way", paymentListJson)
        binding.llPaymentMethods.removeAllViews()
        // payType follows each selected entry in turn. If several are selected, the last one wins.
        for (i in payList.indices) {
            val paymentEntity: PaymentEntity? = payList[i]
            if ((paymentEntity != null) && paymentEntity.isSelected) {
                updatePayType(paymentEntity.name)
            }
            // Each cell is 170 by 58 dp. The right margin comes from a dimension resource and
            // falls back to toPx(10) when resources is null.
            val payMethodView = NewPaymentMethodView(getActivityContext())
            val lp = LinearLayout.LayoutParams(
                ScreenUtils.dpToPx(getActivityContext(), 170),
                ScreenUtils.dpToPx(getActivityContext(), 58)
            )
            lp.rightMargin =
                resources?.getDimensionPixelSize(Dimens.paymentMethodMargin) ?: toPx(10)
            binding.llPaymentMethods.addView(payMethodView, lp)
            paymentEntity?.let { payMethodView.bind(it) }
            // A tap only reaches onPaymentMethodChanged, which may refuse it or open a dialog
            // instead of selecting.
            payMethodView.setListener(object : NewPaymentMethodView.OnPaymentMethodListener {
                override fun onChecked(entity: PaymentEntity) {
                    if (entity != null) {
                        onPaymentMethodChanged(entity)
                    }
                }
            })
        }
    }

    /**
     * Checks the cell whose entity name matches and unchecks the others. It then sets the same
     * selection on paymentList and rewrites the cache and payType. The cast relies on
     * bindPaymentMethods adding nothing but NewPaymentMethodView children.
     */
    private fun selectPaymentMethod(payMethodName: String) {
        val childCount: Int = binding.llPaymentMethods.childCount
        for (i in 0 until childCount) {
            val childAt = binding.llPaymentMethods.getChildAt(i)
            val paymentMethodView = childAt as NewPaymentMethodView
            val paymentEntity = paymentMethodView.paymentEntity
            paymentMethodView.setMethodChecked(StringUtils.isEqual(payMethodName, paymentEntity?.name))
        }
        paymentList?.let {
            for (paymentEntity: PaymentEntity? in it) {
                if (StringUtils.isEqual(paymentEntity?.name, payMethodName)) {
                    paymentEntity?.setIsSelected(true)
                } else {
                    paymentEntity?.setIsSelected(false)
                }
            }
        }
        paymentListJson = Gson().toJson(paymentList)
        ConfigPreferences.get(this, "u_config")
            .putPreferStr("k_pay_way", paymentListJson)
        updatePayType(payMethodName)
    }

    /**
     * Compares against localized strings, so any name other than the cod, dana and 99k strings, an
     * empty one included, maps to "midtrans".
     */
    private fun updatePayType(payMethodName: String) {

        payType = when (payMethodName) {
            getString(StringIds.paymentCod) -> "cod"
            getString(StringIds.paymentDana) -> "dana"
            getString(StringIds.payment99k) -> "99k"
            else -> "midtrans"
        }
        this.payMethodName = payMethodName
    }

    /**
     * Replaces all product rows with one OrderConfirmProductView per warehouse group in the
     * response.
     */
    private fun bindProductViews(products: List<SettlementProduct>) {
        binding.llProducts.removeAllViews()
        products.forEach { product ->
            val targetView = OrderConfirmProductView(this@OrderConfirmActivity)
            targetView.setFrom("order confirmation")
            targetView.bind(product)
            binding.llProducts.addView(targetView)
        }
    }

    /**
     * Copies each settled item's wid onto the submitted item with the same product id. When one
     * product id appears in several groups, the last match wins. If productsJson fails to parse,
     * it becomes the JSON of null.
     */
    private fun syncProductWids(products: List<SettlementProduct>) {
        if (!productsJson.isNullOrEmpty()) {
            val productsList =
                JsonUtils.listFromJson(productsJson, ProductSubmitItem::class.java)
            products.forEach { product ->
                product.productItemList?.forEach { item ->
                    productsList?.forEach { jsonItem ->
                        if (jsonItem.productId == item.pid) {
                            jsonItem.wid = item.wid
                        }
                    }
                }
            }
            productsJson = JsonUtils.listToJson(productsList)
        }
    }

    /**
     * Counts item entries, not quantities. For example, groups holding 2 and 1 items show "(3 "
     * followed by the itemsUnit text and ")".
     */
    private fun bindProductCount(products: List<SettlementProduct>) {
        var productSize = 0
        products.forEach { product ->
            productSize += product.productItemList?.size ?: 0
        }
        binding.tvProductCount.text = "($productSize ${getString(StringIds.itemsUnit)})"
    }

    /**
     * settlementResponse is stored first because buildPaymentList reads its disableCodType and
     * isBindMobile. bindDiscountTexts runs before bindSettlementAmounts because it may reset
     * postageId to 0 when there is no shipping cost, and the totals then match that reset id.
     * warehouseIds must be fresh before loadSettlement calls updateSettlementCart.
     */
    private fun onSettlementLoaded(response: SettlementResponse) {
        settlementResponse = response
        bindAddress(response.address)
        binding.tipLayout.visibility = View.GONE
        bindPaymentMethods(response.paymentList)
        bindDiscountTexts(response)
        val products = response.products
        bindProductViews(products)
        syncProductWids(products)
        buildCartKeys(products)
        collectWarehouseIds(products)
        bindProductCount(products)
        bindSettlementAmounts(response)
        binding.clExclusiveVoucherLayout.visibility =
            if (response.exCouponList != null && response.exCouponList.isNotEmpty()) View.VISIBLE else View.GONE
        if (!CollectionUtils.isEmpty(response.couponList)) {
            binding.voucherLayout.visibility = View.VISIBLE
            // The limit text is refreshed only for the coupon matching couponId. With no match,
            // the limit view keeps its last state.
            val couponEntity = response.couponList.firstOrNull { entity -> entity.couponId == couponId }
            couponEntity?.let {
                binding.tvVoucherLimit.visibility = if (couponEntity.useLimitType > 0) View.VISIBLE else View.GONE
                if (couponEntity.useLimitType != 0) {
                    // Limit types 1 and 2 pick a message formatted with useLimitNum. The number's
                    // first occurrence in the message is then colored. For example, limit 2 colors
                    // the first "2".
                    val message: String = when (couponEntity.useLimitType) {
                        1 -> getString(StringIds.voucherLimitType1, couponEntity.useLimitNum)
                        2 -> getString(StringIds.voucherLimitType2, couponEntity.useLimitNum)
                        else -> ""
                    }
                    val number = couponEntity.useLimitNum.toString()
                    val spannableString = SpannableString(message)
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(this, ColorIds.voucherLimitHighlight)
                        ),
                        message.indexOf(number),
                        message.indexOf(number) + number.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    binding.tvVoucherLimit.text = spannableString
                    // Tapping the limit text shows the coupon's setCouponMsg as a short toast.
                    binding.tvVoucherLimit.setDebouncedClickListener(500L) {
                        MoeToast.showShortToast(
                            binding.root.context,
                            couponEntity.setCouponMsg
                        )
                    }
                }
            }
        } else {
            binding.voucherLayout.visibility = View.GONE
        }
        // The shipping voucher row is hidden when both postage lists are empty. Otherwise it
        // appears only when the warehouse freights add up to more than 0.
        if (CollectionUtils.isEmpty(response.couponPostageList) &&
            CollectionUtils.isEmpty(response.unavailablePostageList)
        ) {
            binding.voucherPostageLayout.visibility = View.GONE
        } else {
            var sumPostagePrice = 0
            response.products.forEach { product ->
                sumPostagePrice += product.warehouseFreight
            }
            binding.voucherPostageLayout.visibility = if (sumPostagePrice > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Fills the voucher labels and the coins block. The shipping voucher label shows the selected
     * coupon's full money, unlike the capped amount shown by bindSettlementAmounts. postageId is
     * cleared when the warehouses carry no freight.
     */
    private fun bindDiscountTexts(response: SettlementResponse) {
        binding.tvVoucherAmount.text = "-" + PriceFormatter.formatMoney(response.couponMoney)
        binding.tvExclusiveAmount.text = "-" + PriceFormatter.formatMoney(response.exCouponMoney)
        var freight = PriceFormatter.formatMoney(0L)
        var shippingCost = 0
        response.products.forEach { product ->
            shippingCost += product.warehouseFreight
        }
        if (shippingCost > 0) {
            binding.tvFreeShipping.visibility =
                if (postageId > 0 && response.couponPostageList != null && response.couponPostageList.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            // This reset also affects later requests, because loadSettlement and createOrder send
            // postageId as it stands.
            postageId = 0
            binding.tvFreeShipping.visibility = View.GONE
        }
        if (response.couponPostageList != null && shippingCost > 0) {
            response.couponPostageList.forEach { couponPostage ->
                if (couponPostage.postageId == postageId) {
                    freight = PriceFormatter.formatMoney(couponPostage.money.toInt())
                }
            }
        }
        if (CollectionUtils.isEmpty(response.couponPostageList)) {
            binding.tvShippingVoucher.setTextColor(getColor(ColorIds.hintText))
            binding.tvShippingVoucher.setText(StringIds.noShippingVoucher)
        } else {
            binding.tvShippingVoucher.setTextColor(getColor(ColorIds.discountText))
            binding.tvShippingVoucher.text = "-$freight"
        }
        // Disabled coins force the box off. Otherwise the box follows the user's last choice held
        // in useCoins.
        if (response.coinsDisabledType != 0) {
            binding.cbCoins.isChecked = false
        } else {
            binding.cbCoins.isChecked = !useCoins
        }

        // Coins disabled with type 3 still show the row, so a tap can reach the
        // coinsDisabledByType3 message.
        if (response.availableCoins > 0 || response.coinsDisabledType == 3) {
            binding.apply {
                coinsLayout.visibility = View.VISIBLE
                rlCoinsDiscount.visibility = if (cbCoins.isChecked) View.VISIBLE else View.GONE
            }
        } else {
            binding.coinsLayout.visibility = View.GONE
            binding.rlCoinsDiscount.visibility = View.GONE
        }
        // useType 3 and 4 hide the coins rows after the checks above, whatever those decided.
        if (useType == 3 || useType == 4) {
            binding.coinsLayout.visibility = View.GONE
            binding.rlCoinsDiscount.visibility = View.GONE
        }

        binding.tvAvailableCoins.text = getString(StringIds.availableCoinsFormat, "" + response.availableCoins)
        // The coin count itself is formatted as the money discount.
        binding.tvCoinsDiscount.text = "-" + PriceFormatter.formatMoney(response.availableCoins)
    }

    /**
     * Replaces warehouseIds with a new list of the distinct wids in first-seen order. For example,
     * 3, 5, 3 gives 3, 5.
     */
    private fun collectWarehouseIds(products: List<SettlementProduct>) {
        warehouseIds.clear()
        val wids = products.flatMap { product ->
            product.productItemList?.map { item -> item.wid } ?: emptyList()
        }
        warehouseIds = ArrayList<Int>(wids.distinct())
    }

    private fun showBundleOverDialog() {
        val dialog = NewCommonDialog.createLevelDialog(this) {
            // The dialog's action resets the order confirmation through the view model.
            viewModel.resetOrderConfirm()
        }
        dialog.show()
    }

    /**
     * Builds the list of at most a few shown methods. Defaults run in the order 99k, midtrans,
     * cod, dana, each added only when the server list holds that className, with a second midtrans
     * entry when the server list has exactly one entry. Cached entries whose className the server
     * still offers take precedence. Duplicate classNames on the server repeat a cached entry.
     * Afterwards every cod entry gets its description and note refreshed.
     */
    private fun buildPaymentList(paymentList: List<PaymentEntity>): ArrayList<PaymentEntity> {

        // Computed here as a side effect, which bindPaymentMethods and onPaymentMethodChanged rely
        // on.
        isCodAvailable = paymentList.any { entity -> entity?.className == "cod" }
        val payList = ArrayList<PaymentEntity>()
        val payEntity99k = PaymentEntity()
            .setName(getString(StringIds.payment99k))
            .setDescription(getString(StringIds.payment99kDesc))
            .setNote(getString(StringIds.payment99kDesc))
            .setClassName("99k")
        val payEntityMidtrans = PaymentEntity()
            .setName(getString(StringIds.paymentGoPay))
            .setDescription(getString(StringIds.paymentGoPayDesc))
            .setNote(getString(StringIds.paymentGoPayDesc))
            .setClassName("midtrans")
        val payEntityAkulaku = PaymentEntity()
            .setName(AppUtils.getString2(StringIds.paymentAkulaku))
            .setDescription(AppUtils.getString2(StringIds.paymentAkulakuDesc))
            .setNote(AppUtils.getString2(StringIds.paymentAkulakuDesc))
            .setClassName("midtrans")
        val payEntityCod = PaymentEntity()
            .setName(getString(StringIds.paymentCod))
            .setDescription(getCodDescription())
            .setNote(getCodNote(isCodAvailable))
            .setClassName("cod")
            .setEnable(isCodAvailable && settlementResponse != null && settlementResponse!!.disableCodType == 0)
        val payEntityDana = PaymentEntity()
            .setName(getString(StringIds.paymentDana))
            .setDescription(getString(StringIds.paymentDanaDesc))
            .setNote(getString(StringIds.paymentDanaDesc))
            .setClassName("dana")

        var payDefaultList = ArrayList<PaymentEntity>()

        // 将支付方式集合中的支付方式依次添加到默认支付方式集合中
        if (paymentList.any { entity -> entity?.className == "99k" }) {
            payDefaultList.add(payEntity99k.setIsSelected(false))
        }
        // For example, a server list holding only "midtrans" gives two defaults, both of className
        // "midtrans".
        if (paymentList.size == 1) {
            if (paymentList.any { entity -> entity?.className == "midtrans" }) {
                payDefaultList.add(payEntityMidtrans.setIsSelected(false))
                payDefaultList.add(payEntityAkulaku.setIsSelected(false))
            }
        } else {
            if (paymentList.any { entity -> entity?.className == "midtrans" }) {
                payDefaultList.add(payEntityMidtrans.setIsSelected(false))
            }
        }
        if (paymentList.any { entity -> entity?.className == "cod" }) {
            payDefaultList.add(payEntityCod.setIsSelected(false))
        }
        if (paymentList.any { entity -> entity?.className == "dana" }) {
            payDefaultList.add(payEntityDana.setIsSelected(false))
        }

        var payWay = ConfigPreferences.get(
            this,
            "u_config"
        ).getPreferStr("k_pay_way")

        // When nothing usable is cached, this yields null or an empty list and the defaults path
        // below runs.
        var localList =
            Gson().fromJson<MutableList<PaymentEntity>?>(
                payWay,
                object : TypeToken<List<PaymentEntity>>() {}.type
            )

        // When any cached entry carries the name checked here, the whole cache is dropped.
        if (localList != null && localList.isNotEmpty() && localList.any { entity -> entity.name == "Dana" }) {
            localList.clear()
        }

        if (!localList.isNullOrEmpty()) {
            val localWayNewList = ArrayList<PaymentEntity>()
            localList.forEach { item ->
                paymentList.forEach { child ->
                    if (item.className == child?.className) {
                        localWayNewList.add(item)
                    }
                }
            }
            // If no cached entry survives, the defaults are used with the first one selected,
            // capped at two. For example, "cod", "midtrans" and "dana" from the server give
            // midtrans, selected, followed by cod.
            if (localWayNewList.isEmpty()) {
                localWayNewList.addAll(payDefaultList)
                localWayNewList.firstOrNull()?.setIsSelected(true)
                if (localWayNewList.size > 2) {
                    payList.addAll(localWayNewList.subList(0, 2))
                } else {
                    payList.addAll(localWayNewList)
                }
            } else if (localWayNewList.size == 1) {
                localWayNewList[0]?.setIsSelected(true)
                val otherPayWay = payDefaultList.find { entity -> entity?.name != localWayNewList[0]?.name }
                otherPayWay?.setIsSelected(false)
                otherPayWay?.let { localWayNewList.add(it) }
                payList.addAll(localWayNewList)
            } else {
                // Two or more survivors are kept in cached order with their cached selection
                // flags.
                payList.addAll(localWayNewList)
            }
        }  else {
            // With no cache at all, the same first-selected, capped-at-two rule applies to the
            // defaults.
            payDefaultList.firstOrNull()?.setIsSelected(true)
            if (payDefaultList.size > 2) payList.addAll(payDefaultList.subList(
                0,
                2
            )) else payList.addAll(
                payDefaultList
            )
        }

        payList.forEach { item ->
            if (item?.className == "cod") {
                item.setDescription(getCodDescription())
                    .setNote(getCodNote(isCodAvailable))
            }
        }
        return payList
    }

    /**
     * Unchecks the coins box before showing the message, so the next settlement request goes out
     * without coins.
     */
    private fun showErrorDialog(desc: String) {
        binding.cbCoins.isChecked = false
        NewCommonDialog.getCommonDialog(
            this,
            ResourceIdsPrimary.coinsDisabledIcon,
            desc,
            false
        ).show()
    }

    /**
     * Asks the server which coupons to apply to the current cart or products. A valid product
     * coupon sets couponId and voucherParam, and anything else resets voucherParam to "0".
     * postageId and exCouponId are always taken from the response. Every success ends in
     * loadSettlement.
     */
    private fun autoApplyCoupon() {
        showLoadingDialog()
        var carts = ""
        // cartKeys take precedence over raw cart ids, and with neither the carts string stays
        // empty.
        if (CollectionUtils.isNotEmpty(cartKeys)) {
            carts = StringUtils.join(cartKeys, ",")
        } else if (CollectionUtils.isNotEmpty(cartIds)) {
            carts = StringUtils.join(cartIds, ",")
        }
        val observer = object : ResponseObserver<AutoUseCouponResponse>() {
            override fun onNext(autoUseCouponResponse: AutoUseCouponResponse) {
                if (autoUseCouponResponse.isBizStatus && autoUseCouponResponse.setCouponId != 0 && StringUtils.isNotEmpty(
                        autoUseCouponResponse.discountType
                    )
                ) {
                    couponId = autoUseCouponResponse.setCouponId
                    voucherParam =
                        "0," + autoUseCouponResponse.setCouponId + "," + autoUseCouponResponse.discountType
                } else {
                    voucherParam = "0"
                }
                postageId = autoUseCouponResponse.setPostageId
                exCouponId = autoUseCouponResponse.setExCouponId
                loadSettlement()
            }

            override fun onError(e: Throwable) {
                dismissLoadingDialog()
                // Error code 3501 resets the order confirmation through the view model, and any
                // other error shows its message.
                if (e is ResultException && e.code == 3501) {
                    viewModel.resetOrderConfirm()
                } else {
                    MoeToast.showShortToast(this@OrderConfirmActivity, e.message)
                }
            }
        }
        OrderApi.getInstance().autoUseCoupon(carts, buildProductSubmitJson())
            .subscribe(observer)
    }

    /**
     * Opens the voucher dialog in mode 2 for exclusive coupons. Choosing or removing a coupon
     * checks the coins box again, resets useCoins and reloads. Selection flags are rewritten only
     * when a coupon is already chosen, and otherwise the response's own flags are kept.
     */
    private fun showExclusiveVoucherDialog() {
        if (settlementResponse == null || settlementResponse!!.exCouponList == null || settlementResponse!!.exCouponList.isEmpty()) {
            return
        }
        val dialog = VoucherSelectDialog.create(2)
        dialog.setOnVoucherListener(object: VoucherSelectionListener {
            override fun onItemSelected(entity: SettlementItemInterface) {
                if (entity is SettlementCouponExclusiveEntity) {
                    exCouponId = entity.couponId
                    useCoins = false
                    binding.cbCoins.isChecked = true
                    loadSettlement()
                    dialog.dismiss()
                }
            }

            override fun onItemRemoved(entity: SettlementItemInterface) {
                exCouponId = 0
                useCoins = false
                binding.cbCoins.isChecked = true
                loadSettlement()
                dialog.dismiss()
            }
        })
        val exclusiveList = settlementResponse!!.exCouponList ?: listOf()
        if (exCouponId != 0) {
            exclusiveList.forEach { exclusiveVoucher ->
                exclusiveVoucher.isSelected = exclusiveVoucher.couponId == exCouponId
            }
        }
        dialog.setExclusiveVoucherList(exclusiveList)
        dialog.show(supportFragmentManager, "VoucherSelectDialog")
    }

    /**
     * Returns productsJson plus one extra product entry when super buy is checked and a sku is
     * chosen, or null when both are empty. The extra entry has quantity 1, useType 2, and the wid
     * of the settled useType 2 item.
     */
    private fun buildProductSubmitJson(): String? {

        val productSubmitItems = ArrayList<ProductSubmitItem>()
        val list = JsonUtils.listFromJson(productsJson, ProductSubmitItem::class.java)
        list?.let {
            productSubmitItems.addAll(it)
        }

        val randomExtraProduct = viewModel.getRandomExtraProduct()
        var selectedProductSku = viewModel.state.value.selectedProductSku
        if (!viewModel.state.value.checkedSuperBuy) {
            selectedProductSku = null
        }

        if (randomExtraProduct != null && selectedProductSku != null) {
            // 以最后一个含换购商品的仓库为准
            var currentProduct: ProductSkuItem? = null
            // Each group that holds a useType 2 item overwrites currentProduct, so the last such
            // group wins. Within a group, the first such item counts. With none, wid is 0.
            settlementResponse?.products?.forEach { product ->
                product.productItemList?.firstOrNull { item ->
                    item.useType == 2
                }?.let { currentProduct = it }
            }

            val productSubmitItem = ProductSubmitItem(
                productId = randomExtraProduct.pid,
                skuId = selectedProductSku.cid,
                quantity = 1,
                useType = 2,
                hid = randomExtraProduct.hid,
                wid = currentProduct?.wid ?: 0
            )
            productSubmitItems.add(productSubmitItem)
        }
        if (productSubmitItems.isNotEmpty()) {
            return JsonUtils.listToJson(productSubmitItems)
        }
        return null
    }

    /**
     * Opens the voucher dialog in mode 1 with the usable and unusable postage lists. Choosing or
     * removing a coupon updates postageId, checks the coins box again and reloads.
     */
    private fun showShippingVoucherDialog() {
        if (settlementResponse == null || (CollectionUtils.isEmpty(settlementResponse!!.couponPostageList) &&
                    CollectionUtils.isEmpty(settlementResponse!!.unavailablePostageList))
        ) {
            return
        }
        val dialog = VoucherSelectDialog.create(1)
        val postageList = settlementResponse!!.couponPostageList
        if (postageId != 0) {
            postageList.forEach { item ->
                item.isSelected = item.postageId == postageId
            }
        }
        dialog.setPostageList(postageList, settlementResponse!!.unavailablePostageList)
        dialog.setOnVoucherListener(object : VoucherSelectionListener {
            override fun onItemSelected(entity: SettlementItemInterface) {
                if (entity is SettlementCouponPostageEntity) {
                    postageId = entity.postageId
                    useCoins = false
                    binding.cbCoins.isChecked = true
                    loadSettlement()
                    dialog.dismiss()
                }
            }

            override fun onItemRemoved(entity: SettlementItemInterface) {
                postageId = 0
                useCoins = false
                binding.cbCoins.isChecked = true
                loadSettlement()
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, "VoucherSelectDialog")
    }

    /**
     * Collects the same order fields that createOrder sends into a string map. The map goes both
     * to the out-of-stock request and to its collector. coupon_id becomes the text "null" when no
     * settlement is held.
     */
    private fun fetchOutOfStock() {
        val map = HashMap<String, String>()
        if (CollectionUtils.isNotEmpty(cartKeys)) {
            map["cart_id"] = StringUtils.join(cartKeys, ",")
        } else if (CollectionUtils.isNotEmpty(cartIds)) {
            map["cart_id"] = StringUtils.join(cartIds, ",")
        }
        map["address_id"] = "" + addressId
        map["exCouponId"] = exCouponId.toString()
        map["coupon_id"] = settlementResponse?.couponId.toString()
        map["postageId"] = postageId.toString()
        map["remarks"] = remarks
        map["pay_type"] = payType
        map["payType"] = payType
        map["payMethod"] = getPayMethodCode().toString()
        // The flag follows the checkbox at the time of the call, not useCoins.
        if (binding.cbCoins.isChecked) {
            map["isUseCoins"] = "1"
        } else {
            map["isUseCoins"] = "0"
        }
        if (StringUtils.isNotEmpty(productsJson)) {
            map["productList"] = productsJson!!
        }
        lifecycleScope.launch {
            viewModel.getListOutOfStock(map)
                .collect(OutOfStockCollector(
                    this@OrderConfirmActivity,
                    map
                    ))
        }
    }

    /**
     * Without a settlement, the dialog lists each bean's own product with num set to the missing
     * count. With one, every settled item whose pid matches is listed, and its num is overwritten
     * in the held response.
     */
    internal fun showOutOfStockDialog(
        outOfStockList: List<OutOfStockBean>?,
        requestMap: Map<String, String>
    ) {
        val supplyList = ArrayList<ProductSkuItem>()
        if (settlementResponse == null) {
            outOfStockList?.forEach { out ->
                out.product?.let { product ->
                    product.num = out.lackNum
                    supplyList.add(product)
                }
            }
        } else {
            outOfStockList?.forEach { out ->
                settlementResponse?.products?.forEach { product ->
                    product.productItemList?.forEach { item ->
                        if (out.productId == item.pid) {
                            item.num = out.lackNum
                            supplyList.add(item)
                        }
                    }
                }
            }
        }
        val productsGson = JsonUtils.listToJson(supplyList)
        val dialog = OutOfProductDialogFragment.create(
            1,
            productsGson
        )
        dialog.setOnRemoveProductDialogListener(object : OutOfProductDialogFragment.RemoveProductDialogListener {

            override fun onConfirm(list: List<ProductSkuItem>) {
                // Confirming hands the chosen items, the request map and the dialog to
                // removeProductConfirm.
                lifecycleScope.launch {
                    removeProductConfirm(
                        this@OrderConfirmActivity,
                        requestMap,
                        dialog,
                        list
                    )
                }
            }

            // Cancelling gives the caller RESULT_OK and closes both the screen and the dialog.
            override fun cancel() {
                setResult(RESULT_OK)
                finish()
                dialog.dismissAllowingStateLoss()
            }
        })
        dialog.show(supportFragmentManager, "OutOfProductDialogFragment")
    }

    /**
     * Maps the chosen method's display name to the code sent as payMethod. Unmatched names fall
     * back to 3, the same code as the paymentGoPay string.
     */
    private fun getPayMethodCode(): Int {
        return when (payMethodName) {
            getString(StringIds.payment99k) -> 0
            getString(StringIds.paymentCod) -> 1
            getString(StringIds.paymentGoPay) -> 3
            getString(StringIds.paymentDana) -> 10
            getString(StringIds.paymentAkulaku) -> 2
            getString(StringIds.paymentCimbClicks) -> 4
            getString(StringIds.paymentBca) -> 5
            getString(StringIds.paymentBni) -> 6
            getString(StringIds.paymentBri) -> 7
            getString(StringIds.paymentMandiri) -> 8
            getString(StringIds.paymentPermata) -> 9
            else -> 3
        }
    }

    /**
     * Opens the picker in mode 5 on the current candidate's skus. It preselects the given sku, or
     * the default sku when none is given. The confirmed sku goes to updateSku, and the state
     * observer reacts by re-applying coupons.
     */
    private fun showSkuPicker(sku: ProductSku?) {
        val selector = SkuSelector(this)
        val randomExtraProduct = viewModel.getRandomExtraProduct()
        selector.setData(randomExtraProduct?.skuBeanList, randomExtraProduct?.productAttrList, randomExtraProduct?.attributeList)
        selector.showForMode(5)
        if (sku == null) {
            selector.selectSku(randomExtraProduct?.defaultSku)
        } else {
            selector.selectSku(sku)
        }
        selector.setListener(object : SkuSelector.NoOpSelectionListener() {
            override fun onConfirm(sku: ProductSku?, quantity: Int) {
                viewModel.updateSku(sku)
            }
        })
    }

    /**
     * Opens the voucher dialog in mode 0 for product coupons. Choosing one sets couponId and
     * builds voucherParam from its id and discount type. Removing it resets both, and either
     * action checks the coins box again and reloads.
     */
    private fun showProductVoucherDialog() {
        if (settlementResponse == null || CollectionUtils.isEmpty(settlementResponse!!.couponList)) {
            return
        }
        val dialog = VoucherSelectDialog.create(0)
        dialog.setOnVoucherListener(object : VoucherSelectionListener {
            override fun onItemSelected(entity: SettlementItemInterface) {
                if (entity is SettlementCouponEntity) {
                    couponId = entity.couponId
                    voucherParam = "0," + entity.couponId + "," + entity.discountType
                    useCoins = false
                    binding.cbCoins.isChecked = true
                    loadSettlement()
                    dialog.dismiss()
                }
            }

            override fun onItemRemoved(entity: SettlementItemInterface) {
                couponId = 0
                voucherParam = "0"
                useCoins = false
                binding.cbCoins.isChecked = true
                loadSettlement()
                dialog.dismiss()
            }
        })
        val couponList = settlementResponse!!.couponList
        if (couponId != 0) {
            couponList.forEach { item ->
                item.setIsSelected(item.couponId == couponId)
            }
        }
        dialog.setVoucherList(couponList)
        dialog.show(supportFragmentManager, "VoucherSelectDialog")
    }

    /**
     * Prefers the ids from the intent. Otherwise it parses productsJson, and an unparsable or null
     * value yields an empty list.
     */
    private fun getProductIds(): List<Int> {
        return if (!(productIdList.isNullOrEmpty())) {
            productIdList!!
        } else {
            JsonUtils.listFromJson(productsJson, ProductSubmitItem::class.java)
                ?.map { item -> item.productId }.orEmpty()
        }
    }

    /**
     * Starts the Midtrans UI, then sets the finish callback on the shared SDK instance, which
     * onDestroy clears. With a response, "success" tracks the purchase and "failed" opens tab 0,
     * while "pending" opens tab 1 and returns a refresh result. Any other status with a response
     * does nothing.
     */
    private fun startMidtransFlow(token: String, total: Int, orderNo: String) {
        val paymentMethod = getPaymentMethod()
        MidtransSDK.getInstance().startPaymentUiFlow(getActivityContext(), paymentMethod, token)

        MidtransSDK.getInstance().setTransactionFinishedCallback { result: TransactionResult ->
            // Handle finished transaction here.
            if (result.response != null) {
                when (result.status) {
                    "success" -> {
                        if (settlementResponse != null) {
                            val logProductItemList = ArrayList<LogProductItem>()
                            settlementResponse!!.products.forEach { product ->
                                product.productItemList?.forEach { item ->
                                    logProductItemList.add(
                                        LogProductItem(
                                            itemId = "" + item.cid,
                                            itemName = item.productTitle,
                                            price = item.price.toInt(),
                                            quantity = item.num
                                        )
                                    )
                                }
                            }
                            // The purchase is tracked only with a held settlement and a non-empty
                            // order number.
                            if (StringUtils.isNotEmpty(orderNo)) {
                                EventTracker.trackPurchase(
                                    item = PurchaseLogItem(
                                        transactionId = orderNo,
                                        shipping = settlementResponse!!.postageMoney.toDouble(),
                                        value = total.toDouble(),
                                        currency = "Rp",
                                        items = logProductItemList
                                    )
                                )
                            }
                        }
                        OrderActivity.startOrderActivity(getActivityContext(), OrderActivity::class.java, 0)
                        finish()
                    }
                    "pending" -> {
                        OrderActivity.startOrderActivity(getActivityContext(), OrderActivity::class.java, 1)
                        finishWithRefresh()
                    }
                    "failed" -> {
                        OrderActivity.startOrderActivity(getActivityContext(), OrderActivity::class.java, 0)
                        finish()
                    }
                }
            } else if (result.isTransactionCanceled) {
                OrderActivity.startOrderActivity(getActivityContext(), OrderActivity::class.java, 1)
                finish()
            } else {
                // error status
                if (result.status.equals("invalid", true)) {
                    MoeToast.showShortToast(getActivityContext(), "Transaction Invalid : " + result.statusMessage)
                } else {
                    MoeToast.showShortToast(getActivityContext(), "Transaction Finished with failure.")
                }
                OrderActivity.startOrderActivity(getActivityContext(), OrderActivity::class.java, 1)
                finish()
            }
        }
    }

    /**
     * Asks the view model for extra-product candidates for the current product ids, the total
     * calculated from postageId and the settlement, and warehouseIds.
     */
    private fun updateSettlementCart() {
        viewModel.getRandomExtraProductList(
            getProductIds(),
            viewModel.calculateTotal(postageId, settlementResponse).toString(),
            warehouseIds
        )
    }

    /**
     * Sends the current cart, voucher, address, postage, exclusive coupon, coins and product state
     * to the settlement endpoint, and redraws the screen on success. Error codes 3501, 339 and 333
     * lead to a reset, the bundle dialog and the out-of-stock flow. Codes 4001 to 4003 each show a
     * dialog that reopens the address list, and anything else shows a toast.
     */
    internal fun loadSettlement() {
        // The checkbox, not useCoins, decides whether coins are requested.
        val isCheckCoins = binding.cbCoins.isChecked
        var cartIds = ""
        if (CollectionUtils.isNotEmpty(cartKeys)) {
            cartIds = StringUtils.join(cartKeys, ",")
        } else if (CollectionUtils.isNotEmpty(this.cartIds)) {
            cartIds = StringUtils.join(this.cartIds, ",")
        }

        val observer = object : ResponseObserver<SettlementResponse>() {
            override fun onNext(settlementResponse: SettlementResponse) {
                settlementResponse.exCouponList?.forEach { coupon ->
                    // 倒计时转换为本地截止时间
                    coupon.countDownMillis = coupon.countDownMillis + System.currentTimeMillis()
                }
                onSettlementLoaded(settlementResponse)
                if (useType != 3 && useType != 4) {
                    updateSettlementCart()
                }
                // The loading dialog is dismissed one second after the screen is redrawn, through
                // the main looper.
                Handler(Looper.getMainLooper()).postDelayed( {
                    dismissLoadingDialog()
                }, 1000)
            }

            override fun onError(e: Throwable) {
                dismissLoadingDialog()
                if (e is ResultException && e.code == 3501) {
                    viewModel.resetOrderConfirm()
                } else if (e is ResultException && e.code == 339) {
                    showBundleOverDialog()
                } else if (e is ResultException && e.code == 333) {
                    fetchOutOfStock()
                } else if (e is ResultException && e.code == 4002) {
                    NewCommonDialog.createCancelableNoticeDialog(this@OrderConfirmActivity) {
                        openAddressList()
                    }.show()
                } else if (e is ResultException && e.code == 4003) {
                    NewCommonDialog.createNoticeDialogAlt(this@OrderConfirmActivity) {
                        openAddressList()
                    }.show()
                } else if (e is ResultException && e.code == 4001) {
                    NewCommonDialog.createConfirmDialog(this@OrderConfirmActivity) {
                        openAddressList()
                    }.show()
                } else {
                    MoeToast.showShortToast(this@OrderConfirmActivity, e.message)
                }
            }

            override fun onSubscribe(d: Disposable) {
                // Each subscription shows the loading dialog, so reloads started by dialogs or
                // checkboxes also show it.
                showLoadingDialog()
            }
        }
        OrderApi.getInstance().settlement(
            cartIds,
            voucherParam,
            buyAgain,
            addressId,
            postageId,
            exCouponId,
            isCheckCoins,
            buildProductSubmitJson(),
            bundleDiscount
        ).subscribe(observer)
    }

    /**
     * Same intent as the address row tap, so the result goes through addressLauncher's reload.
     */
    private fun openAddressList() {
        val intent = Intent(this@OrderConfirmActivity, AddressListActivity::class.java)
        intent.putExtra("mode", AddressListFragment.MODE_SELECT)
        intent.putExtra("address_id", addressId)
        addressLauncher.launch(intent)
    }

    /**
     * Stores the text that createOrder and the out-of-stock request send. Empty text shows the
     * hint in hint color.
     */
    private fun setRemarksText(remarks: String) {
        this.remarks = remarks
        if (remarks.isEmpty()) {
            binding.tvMessage.setTextColor(getColor(ColorIds.hintText))
            binding.tvMessage.setText(StringIds.remarksHint)
        } else {
            binding.tvMessage.setTextColor(getColor(ColorIds.primaryText))
            binding.tvMessage.text = remarks
        }
    }

    /**
     * Requests payment for the created order using the current payType. A non-empty webRedirectUrl
     * opens a web page whose result reaches danaPayLauncher. Otherwise the returned token starts
     * the Midtrans flow. Errors only toast and hide the loading dialog.
     */
    private fun requestPayToken(total: Int, orderNo: String) {
        OrderApi.getInstance().walletPay(total, orderNo, payType)
            .subscribe(object : ResponseObserver<PayTokenResponse>() {
                override fun onNext(payTokenResponse: PayTokenResponse) {
                    super.onNext(payTokenResponse)
                    dismissLoadingDialog()
                    if (!payTokenResponse.webRedirectUrl.isNullOrEmpty()) {
                        WebActivity.startWebForResult(
                            this@OrderConfirmActivity,
                            "",
                            payTokenResponse.webRedirectUrl,
                            danaPayLauncher
                        )
                    } else {
                        val token = payTokenResponse.token
                        startMidtransFlow(token, total, orderNo)
                    }
                }

                override fun onError(e: Throwable) {
                    MoeToast.showShortToast(getActivityContext(), e.message)
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * Only an explicit false for isBindMobile selects the bind-mobile text, so a null settlement
     * gets the plain cod text.
     */
    private fun getCodDescription(): String {
        return if (settlementResponse?.isBindMobile == false) {
            AppUtils.getStringFromContext(this, StringIds.codBindMobileDesc)
        } else {
            AppUtils.getStringFromContext(this, StringIds.codDesc)
        }
    }

    /**
     * An unavailable cod gets a separate note, and an available one reuses the description.
     */
    private fun getCodNote(isCodAvailable: Boolean): String {
        return if (isCodAvailable) {
            getCodDescription()
        } else {
            AppUtils.getStringFromContext(this, StringIds.codUnavailableDesc)
        }
    }

    /**
     * Maps the display name to an SDK PaymentMethod. Unmatched names fall back to GO_PAY.
     */
    private fun getPaymentMethod(): PaymentMethod {
        return when (payMethodName) {
            getString(StringIds.paymentGoPay) -> PaymentMethod.GO_PAY
            getString(StringIds.paymentAkulaku) -> PaymentMethod.AKULAKU
            getString(StringIds.paymentCimbClicks) -> PaymentMethod.CIMB_CLICKS
            getString(StringIds.paymentBca) -> PaymentMethod.BANK_TRANSFER_BCA
            getString(StringIds.paymentBni) -> PaymentMethod.BANK_TRANSFER_BNI
            getString(StringIds.paymentBri) -> PaymentMethod.BANK_TRANSFER_BRI
            getString(StringIds.paymentMandiri) -> PaymentMethod.BANK_TRANSFER_MANDIRI
            getString(StringIds.paymentPermata) -> PaymentMethod.BANK_TRANSFER_PERMATA
            else -> PaymentMethod.GO_PAY
        }
    }

    /**
     * Applies a tapped method, with several gates checked in order. Nothing happens without a
     * settlement. An unavailable cod is ignored silently when disableCodType is 2, and a disabled
     * cod shows the restriction dialog. Cod without a bound mobile offers the bind screen and does
     * not select yet, and everything else is selected.
     */
    fun onPaymentMethodChanged(entity: PaymentEntity) {
        val codName: String = getString(StringIds.paymentCod)
        if (settlementResponse == null) {
            return
        } else if (codName == entity.name && !isCodAvailable && settlementResponse!!.disableCodType == 2) {
            return
        } else if (codName == entity.name && !entity.isEnable) {
            NewCommonDialog.createDisableCodeDialog(
                this,
                settlementResponse?.disableCodType ?: 0
            ) {
            }.show()
            return
        } else if (codName == entity.name && !settlementResponse!!.isBindMobile) {
            NewCommonDialog.createRewardDialog(this) {
                val intent = Intent(
                    getActivityContext(),
                    AddMobileActivity::class.java
                )
                bindMobileLauncher.launch(intent)
            }.show()
        } else {
            selectPaymentMethod(entity.name)
        }
    }

    private fun placeOrder() {
        // addressId is -1 only after the address list reported that it is empty.
        if (addressId == -1) {
            MoeToast.showShortToast(getActivityContext(), "Please select address!")
            return
        }
        // Analytics are logged before the settlement check, so they are recorded even when no
        // order is sent. The product JSON flow reports its product ids, and the cart flow reports
        // its cart ids.
        if (StringUtils.isNotEmpty(productsJson)) {
            var productIdString: String? = ""
            val productSubmitItems: List<ProductSubmitItem>? = JsonUtils.listFromJson(productsJson, ProductSubmitItem::class.java)
            if (productSubmitItems != null) {
                productIdString = StringUtils.join(productSubmitItems.map { subItem -> "" + subItem.productId }, ",")
            }
            if (StringUtils.isEqual("cod", payType)) {
                AnalyticsUtils.logPlaceOrderByCod(applicationContext, productIdString, "product details")
            } else {
                AnalyticsUtils.logPlaceOrder(applicationContext, productIdString, "product details")
            }
        } else {
            if (StringUtils.isEqual("cod", payType)) {
                AnalyticsUtils.logPlaceOrderByCod(applicationContext, StringUtils.join(cartIds, ","), "cart")
            } else {
                AnalyticsUtils.logPlaceOrder(applicationContext, StringUtils.join(cartIds, ","), "cart")
            }
        }
        // Without a settlement, no order is created.
        val response = settlementResponse
        if (response == null) {
            return
        }
        val isCheckCoins = binding.cbCoins.isChecked
        var cartIds = ""
        if (CollectionUtils.isNotEmpty(cartKeys)) {
            cartIds = StringUtils.join(cartKeys, ",")
        } else if (CollectionUtils.isNotEmpty(this.cartIds)) {
            cartIds = StringUtils.join(this.cartIds, ",")
        }
        // On success, the order number and total are kept and events 5 and 10 are posted. A
        // non-cod order with a non-zero total goes on to the pay token. Otherwise the purchase is
        // tracked and the order list opens. Either way, the coupons are refreshed and the
        // first-purchase flag is set once.
        val observer: ResponseObserver<CreateOrderResponse> = object : ResponseObserver<CreateOrderResponse>() {
            override fun onNext(createOrderResponse: CreateOrderResponse) {
                orderNo = createOrderResponse.orderNo
                // The total is truncated to Int. For example, 15000.0 becomes 15000.
                total =createOrderResponse.total.toInt()
                EventBusHelper.post(5)
                EventBusHelper.post(10)
                // A zero total skips payment even for a non-cod method and goes straight to the
                // order list.
                if (!StringUtils.isEqual("cod", payType) && total != 0) {
                    requestPayToken(createOrderResponse.total.toInt(), createOrderResponse.orderNo)
                } else {
                    if (settlementResponse != null) {
                        val logProductItemList = ArrayList<LogProductItem>()
                        settlementResponse!!.products.forEach { product ->
                            product.productItemList?.forEach { item ->
                                logProductItemList.add(
                                    LogProductItem(
                                        itemId = "" + item.cid,
                                        itemName = item.productTitle,
                                        price = item.price.toInt(),
                                        quantity = item.num
                                    )
                                )
                            }
                        }
                        if (StringUtils.isNotEmpty(orderNo)) {
                            EventTracker.trackPurchase(
                                PurchaseLogItem(
                                    transactionId = orderNo!!,
                                    shipping = settlementResponse!!.postageMoney.toDouble(),
                                    value = total.toDouble(),
                                    currency = "Rp",
                                    items = logProductItemList
                                )
                            )
                        }
                    }
                    goToOrderList()
                }
                applicationViewModel?.availableCoupons()
                // The flag is written only once, so event 1 is sent on the first purchase and
                // never again.
                val purchased = PrefStore.get(PrefStore.CacheKeys.purchasedKey(), false)
                if (!purchased) {
                    PrefStore.put(PrefStore.CacheKeys.purchasedKey(), true)
                    EventBusHelper.send(1, null)
                }
            }

            override fun onError(e: Throwable) {
                dismissLoadingDialog()
                if (e is ResultException && e.code == 3501) {
                    viewModel.resetOrderConfirm()
                } else if (e is ResultException && e.code == 339) {
                    showBundleOverDialog()
                } else if (e is ResultException && e.code == 333) {
                    fetchOutOfStock()
                } else {
                    MoeToast.showShortToast(getActivityContext(), e.message)
                }
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                showLoadingDialog()
            }
        }
        // The coupon id comes from the settlement response, not from couponId. Postage and
        // exclusive ids are sent as strings.
        OrderApi.getInstance().createOrder(
            cartIds,
            addressId,
            response.couponId,
            payType,
            getPayMethodCode().toString(),
            exCouponId.toString(),
            "" + postageId,
            isCheckCoins,
            buildProductSubmitJson(),
            remarks,
            settlementResponse?.bundledDiscount ?: 0.0,
            CoinTasksFragment.getTaskId()
        ).subscribe(observer)
    }

    /**
     * Asks GlobalHandler, when present, to query the member level, then opens tab 2 and closes
     * this screen.
     */
    private fun goToOrderList() {
        val handler = GlobalHandler.getInstance()
        handler?.queryCurrentMemberLevel()
        OrderActivity.startOrderActivity(getActivityContext(), OrderActivity::class.java, 2)
        finish()
    }

    /**
     * Tells a caller that started this screen for a result to refresh.
     */
    private fun finishWithRefresh() {
        val intent = Intent()
        intent.putExtra("extra_need_refresh", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Rule texts are preloaded so the rules dialogs open without waiting. The first settlement
     * is not started here: the sku observer runs once on attach and auto-applies the coupons,
     * which loads it.
     */
    private suspend fun prepareInitialData() {
        GlobalHandler.getInstance()?.getDiscountRules()
        GlobalHandler.getInstance()?.getCouponRules()
        GlobalHandler.getInstance()?.getPostageRules()
    }

    /**
     * Skips the dialog when the rules text is empty or the page closed while the text was loading.
     */
    private suspend fun showCoinsRules() {
        val rules = GlobalHandler.getInstance()?.getShippingRules()
        if (StringUtils.isNotEmpty(rules) && !isPageClosed()) {
            EventTracker.trackRules("CoinsRules", "Order Confirmation")
            RulesDialog.newInstance(rules).show(supportFragmentManager, "Rules Dialog")
        }
    }

    private suspend fun showSuperBuyRules() {
        val rules = GlobalHandler.getInstance()?.getRewardRules()
        if (StringUtils.isNotEmpty(rules) && !isPageClosed()) {
            EventTracker.trackRules("SuperValueBuyRules", "Order Confirmation")
            RulesDialog.newInstance(rules).show(supportFragmentManager, "Rules Dialog")
        }
    }

    /**
     * The choice from PayWayActivity is moved into the cached list under "k_pay_way", then the
     * methods are bound again from the last settlement's list, which restores order and
     * selection from that cache.
     */
    private suspend fun applyChosenPayment(choosePayment: String?, paymentCache: String?) {
        // Each list emitted from the choice and the cache is written to "k_pay_way". The methods
        // are then rebound from the held settlement, and bindPaymentMethods writes the cache once
        // more.
        viewModel.getPaymentList(choosePayment, paymentCache ?: "").collect { list ->
            ConfigPreferences.get(this@OrderConfirmActivity, "u_config")
                .putPreferStr("k_pay_way", Gson().toJson(list))
            settlementResponse?.let { response -> bindPaymentMethods(response.paymentList) }
        }
    }

    /**
     * Java callers see this getter as viewModelOf().
     */
    @JvmName("viewModelOf") fun getViewModel(): OrderConfirmViewModel = viewModel

    /**
     * These accessors give other code read and write access to productsJson and productIdList. A
     * write takes effect at the next settlement or order request.
     */
    fun getProductsJson(): String? = productsJson

    fun setProductsJson(json: String?) {
        productsJson = json
    }

    fun getProductIdList(): List<Int>? = productIdList

    fun setProductIdList(ids: List<Int>?) {
        productIdList = ids
    }

    /** Mirrors [OrderConfirmViewState.checkedSuperBuy]. */
    fun isSuperBuyChecked(): Boolean = viewModel.state.value.checkedSuperBuy

    /**
     * True while the activity is finishing or destroyed, which guards dialogs shown after an
     * asynchronous wait.
     */
    private fun isPageClosed(): Boolean = isFinishing || isDestroyed

    /**
     * The cart flow posts event 5 before leaving.
     */
    override fun onBackPressed() {
        if (!cartIds.isNullOrEmpty()) {
            EventBusHelper.post(5)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Clears the SDK's shared callback so it no longer refers to this activity.
        MidtransSDK.getInstance().setTransactionFinishedCallback(null)
        super.onDestroy()
    }
}

/*
 * Shows one order fetched by id or by number, fills the status, receiver, product, price and
 * action sections from the response, and runs the actions those sections offer. reloadOrderDetail
 * is the only fetch that rebinds the screen: its response is stored in orderDetail, and
 * bindOrderDetail stores it again in lastOrderDetail, redraws every section and reattaches the
 * button listeners with that response captured. Paying starts with fetchCanCod. launchPayWay
 * builds a payment list from the cached "k_pay_way" preference and opens PayWayActivity. The
 * result merges the choice back into that cache, then either calls removeOrder for COD or
 * re-checks the order and requests a wallet token. A successful Midtrans callback logs the
 * purchase, sets needRefreshAll and reloads, and onBackAction reports that flag to the caller.
 */
package com.moe.koutlet.order

import observer.ResponseObserver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.common.AppUtils
import app.databinding.OrderDetailBinding2 as OrderDetailBinding
import app.ui.click.ClickDebouncer
import utils.ClipboardUtils
import prefs.ConfigPreferences
import utils.TimeUtils
import utils.PriceFormatter
import com.google.gson.Gson
import com.midtrans.sdk.corekit.core.MidtransSDK
import com.midtrans.sdk.corekit.core.PaymentMethod
import com.midtrans.sdk.corekit.models.snap.TransactionResult
import com.moe.base.BaseStringIds
import com.moe.base.widget.CountDownView
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplicationViewModel
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.dialog.common.CommonDialog
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.dialog.outof.OutOfProductDialogFragment
import com.moe.koutlet.dialog.outof.entity.OutOfStockBean
import com.moe.koutlet.entity.LogProductItem
import com.moe.koutlet.entity.PurchaseLogItem
import com.moe.koutlet.order.dialog.CancelReasonDialogFragment
import com.moe.koutlet.order.entity.BuyAgainBean
import com.moe.koutlet.order.entity.OrderCanCodBean
import com.moe.koutlet.order.entity.OrderDetailResponse
import com.moe.koutlet.order.view.OrderDetailProductView
import com.moe.koutlet.payment.PayWayActivity
import com.moe.koutlet.payment.entity.PaymentEntity
import com.moe.koutlet.payment.entity.ProductSkuItem
import com.moe.koutlet.util.AnalyticsUtils
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.QiyuUtils
import com.moe.uibase.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import strings.StringUtils
import order.api.OrderApi
import app.order.OrderApi as PaymentApi
import java.util.stream.Collectors
import javax.inject.Inject

@AndroidEntryPoint
class OrderDetailActivityKt : Hilt_OrderDetailActivityKt() {
    /**
     * orderId and orderNo are read once in onCreate and never reassigned, so every reload asks for
     * the same order.
     */
    private var orderId: Int = 0
    private var orderNo: String = ""
    /**
     * Set by setContentView in onCreate. Every binder and listener reads it, so none of them may
     * run before onCreate.
     */
    private lateinit var binding: OrderDetailBinding

    /** The screen's context, as the observers and actions beside it read it. */
    val context: Context
        get() = getActivityContext()
    /**
     * Set from the PayWayActivity result to the last merged entry flagged as selected.
     * resolvePaymentMethod reads it and falls back to GoPay while it is null.
     */
    private var selectedPayment: PaymentEntity? = null

    @Inject
    lateinit var applicationViewModel: MoeApplicationViewModel

    /**
     * launchPayWay starts PayWayActivity through this launcher, and the callback registered in
     * onCreate handles the chosen payment.
     */
    private lateinit var payWayLauncher: ActivityResultLauncher<Intent>

    /**
     * Passed to every product view and used by the after-sales button. Any result, whatever its
     * code, triggers reloadOrderDetail.
     */
    internal lateinit var batchAfterSalesLauncher: ActivityResultLauncher<Intent>

    /**
     * Assigned in reloadOrderDetail's onNext before binding. The pay button, launchPayWay and the
     * payment result read it for the order number.
     */
    private var orderDetail: OrderDetailResponse? = null
    /**
     * Holds the same response as orderDetail, set at the start of bindOrderDetail. Only the title
     * logistics entry reads it, and that entry does nothing while it is null.
     */
    private var lastOrderDetail: OrderDetailResponse? = null

    /**
     * Becomes true after a successful Midtrans transaction and reaches the caller as extra_to_all
     * through onBackAction.
     */
    internal var needRefreshAll: Boolean = false

    /**
     * Supplies the buy-again flow that toBuyAgain collects.
     */
    internal val orderViewModel by viewModels<OrderViewModel>()
    /**
     * Stays true until buildPaymentList recomputes it from disableCodType. launchPayWay then sends
     * its negation as disable_user_cod, so buildPaymentList must run first, which launchPayWay
     * ensures.
     */
    private var codEnabled: Boolean = true

    /**
     * Every back press goes through onBackAction, which always finishes the screen.
     */
    override fun shouldInterceptBackPress(): Boolean = onBackAction()

    /**
     * Always sets RESULT_OK with extra_need_refresh true and extra_to_all carrying needRefreshAll,
     * finishes, and returns true. For example, after a Midtrans success the caller receives
     * extra_to_all = true. Otherwise it receives false.
     */
    fun onBackAction(): Boolean {
        val intent = Intent()
        intent.putExtra("extra_need_refresh", true)
        intent.putExtra("extra_to_all", this.needRefreshAll)
        this.setResult(RESULT_OK, intent)
        this.finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activityOrderDetail)
        this.setStatusBarColor()
        // Launched by number, orderId stays -1. Launched by id, orderNo stays "". reloadOrderDetail
        // sends both either way.
        this.orderId = this.intent.getIntExtra("extra_order_id", -1)
        this.orderNo = this.intent.getStringExtra("extra_order_no") ?: ""
        // initView attaches the listeners that do not depend on an order before initData starts
        // the first fetch, whose onNext binds everything that does.
        this.initView()
        this.initData()
        // Both launchers are registered inside onCreate because the Activity Result API requires
        // registration before the activity is started.
        this.batchAfterSalesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            this.reloadOrderDetail()
        }
        this.payWayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            if (activityResult.resultCode == -1 && activityResult.data != null) {
                val data = activityResult.data
                val choosePayment = data?.getStringExtra("choose_payment")
                val payWayConfig = ConfigPreferences.of(
                    this@OrderDetailActivityKt,
                    "u_config"
                ).getString("k_pay_way")
                // 没有缓存的支付方式时，先写入默认的支付列表
                if (payWayConfig.isEmpty()) {
                    // Default GoPay entry: selected, className "midtrans", and a note that repeats
                    // its description.
                    val gopayPayment =
                        PaymentEntity().setName(this@OrderDetailActivityKt.getString(StringIds.paymentGopay))
                            .setDescription(this@OrderDetailActivityKt.getString(StringIds.paymentGopayDescription))
                            .setNote(this@OrderDetailActivityKt.getString(StringIds.paymentGopayDescription)).setClassName("midtrans")
                    // Default COD entry: enabled and unselected. getPaymentNote(true, true) yields
                    // the plain COD description.
                    val codPayment =
                        PaymentEntity().setName(this@OrderDetailActivityKt.getString(StringIds.paymentCod))
                            .setDescription(this@OrderDetailActivityKt.getString(StringIds.codDescription))
                            .setNote(
                                this@OrderDetailActivityKt.getPaymentNote(
                                    true, true
                                )
                            ).setClassName("cod").setEnable(true)
                    val defaultPayments = ArrayList<PaymentEntity>()
                    defaultPayments.add(gopayPayment.setIsSelected(true))
                    defaultPayments.add(codPayment.setIsSelected(false))
                    val defaultPaymentsJson = Gson().toJson(defaultPayments)
                    // Writing the defaults means paymentCache below reads this two-entry list the
                    // first time a choice comes back.
                    ConfigPreferences.of(this@OrderDetailActivityKt, "u_config")
                        .putString("k_pay_way", defaultPaymentsJson)
                }

                // The cache is read again here instead of reusing payWayConfig, which may hold the
                // empty value from before the default write.
                val paymentCache = ConfigPreferences.of(this@OrderDetailActivityKt, "u_config")
                    .getString("k_pay_way")
                // With no choose_payment string, nothing is saved and no payment starts.
                if (StringUtils.isNotEmpty(choosePayment)) {
                    val mergedPayments = this@OrderDetailActivityKt.mergePaymentList(choosePayment!!, paymentCache)
                    // The merged list replaces the cached one. Its isSelected flags mark the entry
                    // whose name matched the choice, or mark none when nothing matched.
                    ConfigPreferences.of(AppUtils.appContext, "u_config").putString("k_pay_way", JsonUtils.listToJson(mergedPayments))
                    val paymentIterator: Iterator<PaymentEntity> = mergedPayments.iterator()

                    var payment: PaymentEntity
                    // The loop does not stop at a match, so if several entries are flagged the
                    // last one wins. If none is flagged, selectedPayment keeps its earlier value.
                    while (paymentIterator.hasNext()) {
                        payment = paymentIterator.next()
                        if (payment.isSelected) {
                            this@OrderDetailActivityKt.selectedPayment = payment
                        }
                    }

                    // The choice is parsed again only for its name. The COD test compares that
                    // name with the current COD string resource.
                    val chosenPayment = Gson().fromJson(choosePayment, PaymentEntity::class.java)
                    if (chosenPayment.name == this@OrderDetailActivityKt.getString(StringIds.paymentCod)) {
                        // Choosing COD sends the order number to removeOrder, and
                        // OrderObserverWithLoading handles the result. No payment channel is
                        // opened on this path.
                        OrderApi.getInstance().removeOrder(
                            this@OrderDetailActivityKt.orderDetail?.getsNo()
                        ).subscribe(
                            OrderObserverWithLoading(this@OrderDetailActivityKt)
                        )
                    } else {
                        // Runs only when an order has been loaded. The Dana name picks the "dana"
                        // channel, and every other name, bank transfers included, picks
                        // "midtrans".
                        this@OrderDetailActivityKt.orderDetail?.apply {
                            val payChannel: String
                            if (chosenPayment.name == this@OrderDetailActivityKt.getString(StringIds.paymentDana)) {
                                payChannel = "dana"
                            } else {
                                payChannel = "midtrans"
                            }

                            this@OrderDetailActivityKt.submitPaymentRequest(this, payChannel)
                        }
                    }
                }
            }
        }
    }

    private fun onBackClicked() {
        this.onBackAction()
    }

    private fun initData() {
        this.reloadOrderDetail()
    }

    /**
     * Attaches the listeners that do not depend on the order. The copy button copies whatever text
     * the orderNo view currently shows, which bindOrderPrice sets.
     */
    private fun initView() {
        binding.titleBar.setTitle(StringIds.orderDetailTitle)
        binding.titleBar.setMode(1)
        binding.titleBar.setBackListener {
            this.onBackClicked()
        }
        binding.customerService.setOnClickListener {
            // ClickDebouncer drops a quick repeat tap on the same view. Every setOnClickListener
            // handler in this class starts with this check.
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            AnalyticsUtils.logCustomerService(this.applicationContext, "order details")
            QiyuUtils.startServiceChatSimple(this.getActivityContext(), "99K Customer")
        }
        binding.copyOrderNo.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            ClipboardUtils.copyText(
                this.getActivityContext(),
                binding.orderNo.text.toString()
            )
            MoeToast.showShortToast(this.getActivityContext(), StringIds.copySuccess)
        }
        binding.logistics.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            // Uses the last bound response, so before the first fetch succeeds the tap does
            // nothing.
            this.lastOrderDetail?.let {
                LogisticActivity.Companion.start(
                    this.getActivityContext(),
                    LogisticActivity::class.java, it.getsNo()
                )
            }
        }
        // 原价显示删除线（STRIKE_THRU_TEXT_FLAG | ANTI_ALIAS_FLAG）
        binding.originalPrice.paint.flags = 17
    }

    /**
     * Fetches by both id and number, showing the loading dialog on subscribe and dismissing it on
     * either outcome. On success the response is stored and the whole screen rebinds. On failure
     * only the throwable's message is toasted, and the views keep their last data. Called at
     * start, after any after-sales result and after a Midtrans success.
     */
    internal fun reloadOrderDetail() {
        OrderApi.getInstance().fetchOrderDetail(this.orderId, this.orderNo).subscribe(object :
            ResponseObserver<OrderDetailResponse>() {
            override fun onNext(orderDetailResponse: OrderDetailResponse) {
                this@OrderDetailActivityKt.dismissLoadingDialog()
                this@OrderDetailActivityKt.orderDetail = orderDetailResponse
                this@OrderDetailActivityKt.bindOrderDetail(orderDetailResponse)
            }

            override fun onError(throwable: Throwable) {
                this@OrderDetailActivityKt.dismissLoadingDialog()
                MoeToast.showShortToast(
                    this@OrderDetailActivityKt.getActivityContext(),
                    throwable.message
                )
            }

            override fun onSubscribe(disposable: Disposable) {
                this@OrderDetailActivityKt.showLoadingDialog()
            }
        })
    }

    /**
     * Rebinds every section from one response. updateActionButtons also replaces all button
     * listeners, so later taps act on this response and never on an older one.
     */
    private fun bindOrderDetail(orderDetailResponse: OrderDetailResponse) {
        this.lastOrderDetail = orderDetailResponse
        this.bindOrderStatus(orderDetailResponse)
        this.bindOrderInfo(orderDetailResponse)
        this.bindProductList(orderDetailResponse)
        this.bindOrderPrice(orderDetailResponse)
        this.updateActionButtons(orderDetailResponse)
        this.bindRemarks(orderDetailResponse)
    }

    /**
     * Remarks that fail isNotEmpty hide the whole remarks row, so a reload that clears them also
     * clears the row.
     */
    private fun bindRemarks(orderDetailResponse: OrderDetailResponse?) {
        if (orderDetailResponse == null) {
            return
        }
        if (StringUtils.isNotEmpty(orderDetailResponse.remarks)) {
            binding.remarksLayout.visibility = View.VISIBLE
            binding.remarks.text = orderDetailResponse.remarks
        } else {
            binding.remarksLayout.visibility = View.GONE
        }
    }

    /**
     * Chooses the status text, icon and countdown by status code. For codes 1, 2 and 5, a total
     * above 1 replaces the text with orderPackageCount formatted with the total and shows
     * packageTip; for example, total 3 formats with 3. Codes outside 0, 1, 2, 5 and 7 change
     * nothing, so these views keep what the previous bind set.
     */
    private fun bindOrderStatus(orderDetailResponse: OrderDetailResponse) {
        val status = orderDetailResponse.status
        val packageCountText: String =
            this.getString(
                StringIds.orderPackageCount,
                *arrayOf<Any>(orderDetailResponse.total)
            )

        when (status) {
            0 -> {
                binding.statusText.setText(StringIds.orderPendingPayment)
                binding.statusIcon.setImageResource(ResourceIdsPrimary.icOrderPendingPayment)
                binding.countDownLayout.visibility = View.VISIBLE
                // failTime is handed to the countdown view as its duration. Each tick rewrites the
                // text through TimeUtils.formatCountDown, and finishing does nothing, so the last
                // tick's text stays.
                binding.countDown.setDuration(
                    orderDetailResponse.failTime,
                    object : CountDownView.ITimerListener {
                        override fun onTick(remain: Long) {
                            binding.countDown.text = TimeUtils.formatCountDown(remain)
                        }

                        override fun onFinish() {
                        }
                    })
                binding.countDown.startTimer()
            }

            1 -> {
                if (orderDetailResponse.total > 1) {
                    binding.statusText.text = packageCountText
                    binding.packageTip.visibility = View.VISIBLE
                } else {
                    // Without omsg, the single-package paid case keeps whatever statusText held
                    // before but still shows the paid tip.
                    if (orderDetailResponse.omsg != null) {
                        // pay "cod" shows the COD label in place of the paid label.
                        val statusRes = if (orderDetailResponse.omsg.pay == "cod") {
                            StringIds.paymentCod
                        } else {
                            StringIds.orderPaid
                        }
                        binding.statusText.setText(this.getString(statusRes))
                    }

                    binding.statusTip.visibility = View.VISIBLE
                    binding.statusTip.setText(this.getString(StringIds.orderPaidTip))
                }

                binding.statusIcon.setImageResource(ResourceIdsPrimary.icOrderPaid)
                binding.countDownLayout.visibility = View.GONE
            }

            2 -> {
                if (orderDetailResponse.total > 1) {
                    binding.statusText.text = packageCountText
                    binding.packageTip.visibility = View.VISIBLE
                } else {
                    val statusView = binding.statusText
                    statusView.text = this.getString(StringIds.orderShipped)
                }

                binding.statusIcon.setImageResource(ResourceIdsPrimary.icOrderShipped)
                binding.countDownLayout.visibility = View.GONE
            }

            5 -> {
                if (orderDetailResponse.total > 1) {
                    binding.statusText.text = packageCountText
                    binding.packageTip.visibility = View.VISIBLE
                } else {
                    val statusView = binding.statusText
                    statusView.setText(StringIds.orderCompleted)
                }

                binding.statusIcon.setImageResource(ResourceIdsPrimary.icOrderCompleted)
                binding.countDownLayout.visibility = View.GONE
            }

            // The first matching rule wins. shipProcess 3 takes precedence over any cancelStatus,
            // then cancelStatus 1, 0, 2 and 3 each fill orderCancelledFormat with their own
            // reason. For example, shipProcess 3 with cancelStatus 2 shows the shipProcess reason
            // and no remark. Only cancelStatus 2 also puts omsg.remark into statusTip. Any other
            // value gets the plain cancelled text.
            7 -> {
                val cancelledFormat = this.getString(StringIds.orderCancelledFormat)
                if (orderDetailResponse.omsg != null) {
                    if (orderDetailResponse.omsg.shipProcess == 3) {
                        val reason = this.getString(StringIds.cancelStatusShipProcess)
                        val statusText = String.format(cancelledFormat, *arrayOf<Any?>(reason))
                        binding.statusText.text = statusText
                    } else if (orderDetailResponse.omsg.cancelStatus == 1) {
                        val reason = this.getString(StringIds.cancelStatusOne)
                        val statusText = String.format(cancelledFormat, *arrayOf<Any?>(reason))
                        binding.statusText.text = statusText
                    } else if (orderDetailResponse.omsg.cancelStatus == 0) {
                        val reason = this.getString(StringIds.cancelStatusZero)
                        val statusText = String.format(cancelledFormat, *arrayOf<Any?>(reason))
                        binding.statusText.text = statusText
                    } else {
                        val reason: String
                        if (orderDetailResponse.omsg.cancelStatus == 2) {
                            reason = this.getString(StringIds.cancelStatusTwo)
                            val statusText = String.format(cancelledFormat, *arrayOf<Any?>(reason))
                            binding.statusText.text = statusText
                            binding.statusTip.visibility = View.VISIBLE
                            binding.statusTip.text = orderDetailResponse.omsg.remark
                        } else if (orderDetailResponse.omsg.cancelStatus == 3) {
                            reason = this.getString(StringIds.cancelStatusThree)
                            val statusText = String.format(cancelledFormat, *arrayOf<Any?>(reason))
                            binding.statusText.text = statusText
                        } else {
                            binding.statusText.setText(StringIds.orderCancelled)
                        }
                    }
                } else {
                    binding.statusText.setText(StringIds.orderCancelled)
                    binding.statusTip.visibility = View.GONE
                }

                binding.statusIcon.setImageResource(ResourceIdsPrimary.icOrderCancelled)
                binding.countDownLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Name and mobile are overwritten only when non-empty, so an empty value leaves the previous
     * text. region joins county, city and province with ", "; for example, "A", "B", "C" gives "A,
     * B, C".
     */
    private fun bindOrderInfo(orderDetailResponse: OrderDetailResponse) {
        if (StringUtils.isNotEmpty(orderDetailResponse.name)) {
            binding.receiverName.text = orderDetailResponse.name
        }
        if (StringUtils.isNotEmpty(orderDetailResponse.mobile)) {
            binding.receiverMobile.text = orderDetailResponse.mobile
        }
        val address = orderDetailResponse.omsg.address
        binding.address.text = address
        binding.region.text =
            orderDetailResponse.omsg.county + ", " + orderDetailResponse.omsg.city + ", " + orderDetailResponse.omsg.province
    }

    /**
     * Clears the container and adds one OrderDetailProductView per product group, so repeated
     * binds do not stack views. Each view gets the order-wide fields plus its group, the group
     * count and the group's position from indexOf. For example, with three groups the second is
     * bound with size 3 and index 1.
     */
    private fun bindProductList(orderDetailResponse: OrderDetailResponse) {
        binding.productContainer.removeAllViews()

        val productGroupIterator: Iterator<List<OrderDetailResponse.Product>>
        var productView: OrderDetailProductView

        productGroupIterator = orderDetailResponse.products.iterator()

        while (productGroupIterator.hasNext()) {
            val productGroup = productGroupIterator.next()
            productView = OrderDetailProductView(this)
            val omsg = orderDetailResponse.omsg
            val total = orderDetailResponse.total
            val status = orderDetailResponse.status
            val commission = orderDetailResponse.commission
            val userCanAfter = orderDetailResponse.isUserCanAfter
            val hasNewWelfareProduct = orderDetailResponse.hasNewWelfareProduct()
            productView.setOrderDetailInfo(omsg, total, status, commission, userCanAfter, hasNewWelfareProduct, batchAfterSalesLauncher)
            val size = orderDetailResponse.products.size
            val index = orderDetailResponse.products.indexOf(productGroup)
            val otype = orderDetailResponse.otype
            productView.bind(size, index, productGroup, otype, orderDetailResponse.getzPrice())
            binding.productContainer.addView(productView)
        }
    }

    /**
     * Fills the order number, time and price breakdown. Discount values get a "-" prefix by plain
     * string concatenation in front of the formatted amount.
     */
    private fun bindOrderPrice(orderDetailResponse: OrderDetailResponse) {
        binding.orderNo.text = orderDetailResponse.getsNo()
        binding.orderTime.text = orderDetailResponse.addTime
        // Without omsg, the payment label keeps its previous text.
        if (orderDetailResponse.omsg != null) {
            val paymentMethodView: TextView
            if (StringUtils.isEqual(orderDetailResponse.omsg.pay, "cod")) {
                paymentMethodView = binding.paymentMethod
                paymentMethodView.setText(StringIds.paymentCod)
            } else {
                paymentMethodView = binding.paymentMethod
                paymentMethodView.setText(StringIds.paymentOnline)
            }
        }
        val originalPriceView = binding.originalPrice
        originalPriceView.text =
            PriceFormatter.format(orderDetailResponse.omsg.spzYprice)
        binding.productPrice.text =
            PriceFormatter.format(orderDetailResponse.omsg.spzPrice)
        binding.freight.text =
            PriceFormatter.format(orderDetailResponse.getzFreight())
        binding.couponPrice.text =
            "-" + PriceFormatter.format(orderDetailResponse.omsg.couponPrice)
        binding.shippingDiscount.text =
            "-" + PriceFormatter.format(orderDetailResponse.omsg.shipPrice)
        binding.exCouponPrice.text =
            "-" + PriceFormatter.format(orderDetailResponse.omsg.exCouponPrice)
        // The coupon, shipping-discount and extra-coupon rows, each with its divider, show only
        // when their value is non-zero. For example, couponPrice 0 hides both the row and the
        // line, while its text is still set.
        if (orderDetailResponse.omsg.couponPrice != 0L) {
            binding.couponLayout.visibility = View.VISIBLE
            binding.couponLine.visibility = View.VISIBLE
        } else {
            binding.couponLayout.visibility = View.GONE
            binding.couponLine.visibility = View.GONE
        }
        if (orderDetailResponse.omsg.shipPrice != 0L) {
            binding.shippingDiscountLayout.visibility = View.VISIBLE
            binding.shippingDiscountLine.visibility = View.VISIBLE
        } else {
            binding.shippingDiscountLayout.visibility = View.GONE
            binding.shippingDiscountLine.visibility = View.GONE
        }
        if (orderDetailResponse.omsg.exCouponPrice != 0L) {
            binding.exCouponLayout.visibility = View.VISIBLE
            binding.exCouponLine.visibility = View.VISIBLE
        } else {
            binding.exCouponLayout.visibility = View.GONE
            binding.exCouponLine.visibility = View.GONE
        }
        binding.totalPrice.text =
            PriceFormatter.format(orderDetailResponse.getzPrice())
        binding.coinsCost.text =
            "-" + PriceFormatter.format(orderDetailResponse.coinsCost)
        // A coinsCost of 0 hides the coins row. Its text is set either way.
        if (orderDetailResponse.coinsCost == 0) {
            binding.coinsLayout.visibility = View.GONE
        } else {
            binding.coinsLayout.visibility = View.VISIBLE
        }
        // Arrival time appears only for status 5 with a non-empty value. Cancel time appears only
        // for status 6 or 7 with a non-empty value.
        if (orderDetailResponse.status == 5 && StringUtils.isNotEmpty(orderDetailResponse.arriveTime)) {
            binding.arriveTimeLayout.visibility = View.VISIBLE
            binding.arriveTime.text = orderDetailResponse.arriveTime
        } else {
            binding.arriveTimeLayout.visibility = View.GONE
        }
        if ((orderDetailResponse.status == 6 || orderDetailResponse.status == 7) && StringUtils.isNotEmpty(
                orderDetailResponse.cancelTime
            )
        ) {
            binding.cancelTimeLayout.visibility = View.VISIBLE
            binding.cancelTime.text = orderDetailResponse.cancelTime
        } else {
            binding.cancelTimeLayout.visibility = View.GONE
        }
    }

    /**
     * Sets each action's visibility from the status and flags, then reattaches every listener with
     * this response captured. pay shows only for status 0, buyAgain only for 5 or 7, and cancel
     * whenever isCancelShow is true. orderAction and confirmOrder are hidden on every bind, while
     * their listeners below are still attached.
     */
    private fun updateActionButtons(orderDetailResponse: OrderDetailResponse) {
        val status = orderDetailResponse.status
        binding.pay.visibility = if (status == 0) View.VISIBLE else View.GONE
        binding.cancel.visibility = if (orderDetailResponse.isCancelShow) View.VISIBLE else View.GONE
        binding.orderAction.visibility = View.GONE
        binding.buyAgain.visibility = if (status == 5 || status == 7) View.VISIBLE else View.GONE
        // Shown only for status 1 with shipProcess 0, and disabled when deliveryStatus is 1. For
        // example, status 1, shipProcess 0, deliveryStatus 1 shows a disabled button.
        if (status == 1 && orderDetailResponse.shipProcess == 0) {
            binding.deliveryAction.visibility = View.VISIBLE
            binding.deliveryAction.isEnabled = orderDetailResponse.deliveryStatus != 1
        } else {
            binding.deliveryAction.visibility = View.GONE
        }

        // Visible for status 2 or 5, or for status 1 with shipProcess 1. For example, status 1
        // with shipProcess 0 hides it, while the title logistics entry stays enabled for statuses
        // 1, 2 and 5.
        binding.viewLogistics.visibility =
            if (status != 2 && status != 5 && (status != 1 || orderDetailResponse.shipProcess != 1)) View.GONE else View.VISIBLE
        binding.logistics.isEnabled = status == 1 || status == 2 || status == 5
        binding.confirmOrder.visibility = View.GONE
        binding.cancel.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            this.showCancelReasonDialog(orderDetailResponse)
        }
        // The can-COD answer for this order number goes to CanCodObserver.
        binding.pay.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            // orderDetail is assigned in reloadOrderDetail before bindOrderDetail sets this
            // listener, so it is non-null whenever the button can be tapped.
            OrderApi.getInstance().fetchCanCod(
                orderDetail!!.getsNo()
            ).subscribe(CanCodObserver(this))
        }
        // Opens a confirmation dialog with a cancel button. Confirming runs CancelOrderAction with
        // this response and this activity.
        binding.orderAction.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            val message = this@OrderDetailActivityKt.getString(StringIds.orderActionConfirm)
            NewCommonDialog.createMessageDialogWithCancel(
                this, message, CancelOrderAction(
                    orderDetailResponse, this
                )
            ).show()
        }
        // Buy again works from the order id of the response bound when the listener was attached.
        binding.buyAgain.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            this.toBuyAgain(orderDetailResponse.id)
        }
        binding.deliveryAction.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            // Remind to ship, as the order list's remind does (removeItem is the order delete).
            OrderApi.getInstance().fetchStatus(
                orderDetailResponse.id
            ).subscribe(
                OrderRefreshObserver(
                    this
                )
            )
        }
        binding.viewLogistics.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            LogisticActivity.Companion.start(
                this.getActivityContext(),
                LogisticActivity::class.java, orderDetailResponse.getsNo()
            )
        }
        // Opens a dialog with a blank title. Confirming posts confirmReceipt for this order id,
        // and OrderActionObserver handles the result.
        binding.confirmOrder.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            (CommonDialog(this.getActivityContext())).setTitle("").setMessage(
                this.getString(
                    StringIds.orderConfirmMessage
                )
            ).setConfirmText(this.getString(BaseStringIds.confirm)).setCancelText(
                this.getString(
                    BaseStringIds.cancel
                )
            ).setConfirmListener {
                OrderApi.getInstance().confirmReceipt(
                    orderDetailResponse.id
                ).subscribe(OrderActionObserver(this))
            }.show()
        }
        // The tip depends on commission and welfare products. Commission above 0 with a welfare
        // product gives the welfare-commission tip, commission alone gives the commission tip, and
        // a welfare product alone gives the welfare tip. With a tip, the dialog without a cancel
        // button continues through OpenBatchAfterSalesAction. With none, BatchAfterSalesActivity
        // opens straight away with the order id, and its result reloads the order.
        binding.afterSales.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            var tipMessage = ""

            if (orderDetailResponse.commission > 0) {
                if (orderDetailResponse.hasNewWelfareProduct()) {
                    tipMessage = this.getString(StringIds.afterSalesWelfareCommissionTip)
                } else {
                    tipMessage = this.getString(StringIds.afterSalesCommissionTip)
                }
            } else if (orderDetailResponse.hasNewWelfareProduct()) {
                tipMessage = this.getString(StringIds.afterSalesWelfareTip)
            }

            if (StringUtils.isNotEmpty(tipMessage)) {
                val tipDialog = NewCommonDialog.createMessageDialogNoCancel(
                    this,
                    tipMessage, OpenBatchAfterSalesAction(this, orderDetailResponse)
                )
                tipDialog.show()
            } else {
                val afterSalesIntent = Intent(this.getActivityContext(), BatchAfterSalesActivity::class.java)
                afterSalesIntent.putExtra("extra_order_id", orderDetailResponse.id)
                batchAfterSalesLauncher.launch(afterSalesIntent)
            }
        }
    }

    /**
     * Collects the view model's buy-again flow in lifecycleScope, so collection is cancelled when
     * the activity is destroyed. BuyAgainFlowCollector receives each emission together with the
     * order id.
     */
    fun toBuyAgain(orderId: Int) {
        this.lifecycleScope.launch {
            orderViewModel.buyAgain(orderId).collect(BuyAgainFlowCollector(this@OrderDetailActivityKt, orderId))
        }

    }

    /**
     * Picks the dialog text from payment type, status, welfare products and commission. COD or
     * unpaid orders with neither welfare nor commission get the simple message. COD orders get a
     * variant for commission, for welfare, or for both. Anything else gets the generic message.
     * For example, COD with commission 5 and no welfare gives the COD-commission text, and an
     * online order in status 1 gets the generic text.
     */
    fun showCancelReasonDialog(orderDetailResponse: OrderDetailResponse) {
        val message: String
        if ((orderDetailResponse.omsg.pay == "cod" || orderDetailResponse.status == 0) && !orderDetailResponse.hasNewWelfareProduct() && orderDetailResponse.commission <= 0) {
            message = this.getString(StringIds.cancelOrderMessageSimple)
        } else {
            if (orderDetailResponse.omsg.pay == "cod" && !orderDetailResponse.hasNewWelfareProduct() && orderDetailResponse.commission > 0) {
                message = this.getString(StringIds.cancelOrderMessageCodCommission)
            } else {
                if (orderDetailResponse.omsg.pay == "cod" && orderDetailResponse.hasNewWelfareProduct() && orderDetailResponse.commission <= 0) {
                    message = this.getString(StringIds.cancelOrderMessageCodWelfare)
                } else {
                    if (orderDetailResponse.omsg.pay == "cod" && orderDetailResponse.hasNewWelfareProduct() && orderDetailResponse.commission > 0) {
                        message = this.getString(StringIds.cancelOrderMessageCodWelfareCommission)
                    } else {
                        message = this.getString(StringIds.cancelOrderMessage)
                    }
                }
            }
        }

        val cancelReasonDialog = this.createCancelReasonDialog(orderDetailResponse, message)
        cancelReasonDialog.show(this.supportFragmentManager, "CancelReasonDialogFragment")
    }

    /**
     * Re-fetches the order by id alone before paying, so a cancellation made elsewhere is caught.
     * The loading dialog opens on subscribe and is dismissed here only on cancellation or error.
     */
    private fun submitPaymentRequest(order: OrderDetailResponse, payChannel: String) {
        OrderApi.getInstance().fetchOrderDetail(order.id, "").subscribe(object :
            ResponseObserver<OrderDetailResponse>() {
            override fun onNext(orderDetailResponse: OrderDetailResponse) {
                // 订单已取消时不再发起支付
                if (orderDetailResponse.status == 6 || orderDetailResponse.status == 7) {
                    this@OrderDetailActivityKt.dismissLoadingDialog()
                    MoeToast.showShortToast(
                        this@OrderDetailActivityKt.getActivityContext(),
                        StringIds.orderUnavailable
                    )
                } else {
                    // walletPay receives -1, the number of the order passed in, and the chosen
                    // channel. PayTokenObserver gets the refreshed response, and the loading
                    // dialog stays open on this path.
                    PaymentApi.getInstance().walletPay(
                        -1,
                        order.getsNo(), payChannel
                    ).subscribe(
                        PayTokenObserver(
                            this@OrderDetailActivityKt,
                            orderDetailResponse
                        )
                    )
                }
            }

            override fun onError(throwable: Throwable) {
                this@OrderDetailActivityKt.dismissLoadingDialog()
                MoeToast.showShortToast(
                    this@OrderDetailActivityKt.getActivityContext(),
                    throwable.message
                )
            }

            override fun onSubscribe(disposable: Disposable) {
                this@OrderDetailActivityKt.showLoadingDialog()
            }
        })
    }

    /**
     * Marks the cached entry whose name equals the chosen payment's name as selected and returns
     * the cached list in its saved order. The caller saves it and scans it for the selected entry.
     */
    private fun mergePaymentList(choosePayment: String, paymentCache: String): List<PaymentEntity> {
        val chosenPayment = JsonUtils.fromJson(choosePayment, PaymentEntity::class.java)
        // A null parse yields an empty list, which the caller then saves as the cache.
        val cachedPayments = JsonUtils.listFromJson(paymentCache, PaymentEntity::class.java) as List<PaymentEntity?>?
        if (cachedPayments == null) return ArrayList()
        val matchedPayments = ArrayList<PaymentEntity>()

        val paymentIterator = cachedPayments.iterator()

        while (paymentIterator.hasNext()) {
            val cachedPayment = paymentIterator.next()
            if (chosenPayment != null && cachedPayment != null && chosenPayment.name == cachedPayment.name) {
                matchedPayments.add(cachedPayment)
            }

        }

        // updateSelectedPayment gets a copy of the cached list, so its reordering stays in the
        // copy. Only the isSelected changes on the shared entries reach the returned list.
        this.updateSelectedPayment(matchedPayments, cachedPayments.toMutableList(), chosenPayment)
        return cachedPayments as List<PaymentEntity>
    }

    /**
     * Builds the list PayWayActivity shows, and recomputes codEnabled as a side effect. COD
     * availability comes from disableCodType 0, and its texts come from whether a mobile is bound.
     */
    private fun buildPaymentList(orderCanCodBean: OrderCanCodBean): List<PaymentEntity> {
        val paymentList: MutableList<PaymentEntity> = java.util.ArrayList()
        // Only disableCodType 0 enables COD; any other value disables it.
        codEnabled = orderCanCodBean.disableCodType == 0
        val paymentConfig: String = ConfigPreferences.of(
            this,
            "u_config"
        ).getString("k_pay_way")
        // 如果没有缓存的支付方式列表，则初始化默认的支付列表
        if (paymentConfig.isEmpty()) {
            // The defaults are returned but not written to the cache here. The pay-way result
            // writes its own defaults if the cache is still empty then.
            val midtransPayment: PaymentEntity = PaymentEntity()
                .setName(getString(StringIds.paymentGopay))
                .setDescription(getString(StringIds.paymentGopayDescription))
                .setNote(getString(StringIds.paymentGopayDescription))
                .setIsSelected(true) // 默认选中
                .setEnable(true)

            paymentList.add(midtransPayment)

            val codPayment: PaymentEntity = PaymentEntity()
                .setName(getString(StringIds.paymentCod))
                .setDescription(getPaymentDescription(orderCanCodBean.isBindMobile))
                .setNote(getPaymentNote(codEnabled, orderCanCodBean.isBindMobile))
                .setIsSelected(false)
                .setEnable(codEnabled) // 是否启用货到付款

            paymentList.add(codPayment)
        } else {
            // The cache is read a second time and parsed with Gson and PaymentListTypeToken. A
            // null parse returns the still-empty list.
            val cachedPayments: List<PaymentEntity>? = Gson().fromJson(
                ConfigPreferences.of(this, "u_config").getString("k_pay_way"),
                PaymentListTypeToken().type)
            if (cachedPayments == null) return paymentList

            val codPayments = cachedPayments
                .stream()
                .filter { paymentEntity: PaymentEntity ->
                    paymentEntity.name == getString(
                        StringIds.paymentCod
                    )
                }
                .collect(Collectors.toList())

            // Entries are adjusted only when a COD entry exists. Otherwise the cached list is
            // returned as saved.
            if (codPayments.isNotEmpty()) {
                // For example, with a cache of [GoPay selected, COD] and disableCodType 1, COD
                // becomes disabled, unselected and noted as unavailable, while GoPay is enabled
                // and selected. With COD allowed and a mobile bound, the selection flags stay as
                // cached.
                for (payment in cachedPayments) {
                    if (payment.name == getString(StringIds.paymentCod)) {
                        payment.setDescription(getPaymentDescription(orderCanCodBean.isBindMobile))
                        payment.setNote(getPaymentNote(codEnabled, orderCanCodBean.isBindMobile))
                        payment.setEnable(codEnabled)
                        if (!orderCanCodBean.isBindMobile) {
                            payment.setIsSelected(false)
                        } else if (!codEnabled) {
                            payment.setIsSelected(false)
                        }
                    } else {
                        payment.setEnable(true)
                        if (!codEnabled || !orderCanCodBean.isBindMobile) {
                            payment.setIsSelected(true)
                        }
                    }
                }
            }

            paymentList.addAll(cachedPayments)
        }

        return paymentList
    }

    /**
     * Disabled COD always reads as unavailable. Enabled COD falls through to the description,
     * which asks the user to bind a mobile when none is bound.
     */
    private fun getPaymentNote(isEnable: Boolean, isBindMobile: Boolean): String {
        return if (isEnable) getPaymentDescription(isBindMobile) else getString(StringIds.codUnavailable)
    }

    private fun getPaymentDescription(isBindMobile: Boolean): String {
        return if (!isBindMobile) getString(StringIds.codBindMobileRequired) else getString(
            StringIds.codDescription
        )
    }

    /**
     * Rewrites list so the chosen payment comes first, and flags selection on the entries
     * themselves. With no name match, all entries are cleared, index 1 is removed and
     * paymentEntity is inserted at 0. With a match, the result holds the matching entry, selected,
     * and the last non-matching one; for example, [GoPay, COD] with COD chosen becomes [COD
     * selected, GoPay].
     */
    private fun updateSelectedPayment(
        paymentList: List<PaymentEntity>,
        list: MutableList<PaymentEntity?>,
        paymentEntity: PaymentEntity?
    ) {
        if (paymentList.isEmpty()) {
            for (entity in list) {
                entity?.setIsSelected(false)
            }

            list.removeAt(1)
            list.add(0, paymentEntity)
        } else {
            var selectedEntity: PaymentEntity? = null
            var otherEntity: PaymentEntity? = null
            for (entity in list) {
                entity?.setIsSelected(false)
                if (paymentEntity?.name == entity?.name) {
                    entity?.setIsSelected(true)
                    selectedEntity = entity
                } else {
                    otherEntity = entity
                }
            }
            list.clear()
            list.add(selectedEntity)
            list.add(otherEntity)
        }
    }

    /**
     * Turns each remaining item into its product with num replaced by the lacking quantity; for
     * example, lackNum 2 sets num to 2. Items without a product are added as null. A null bean or
     * list gives an empty JSON list. OutOfProductListener receives the bean, this activity, the
     * order id and the dialog.
     */
    fun showOutOfProductDialog(orderId: Int, buyAgainBean: BuyAgainBean?) {
        val products = ArrayList<ProductSkuItem?>()
        if (buyAgainBean != null) {
            val remainProductList = buyAgainBean.remainProductList
            if (remainProductList != null) {
                val remainIterator: Iterator<*> = remainProductList.iterator()

                while (remainIterator.hasNext()) {
                    val outOfStockBean = remainIterator.next() as OutOfStockBean
                    val product = outOfStockBean.product
                    if (product != null) {
                        product.num = outOfStockBean.lackNum
                    }

                    products.add(outOfStockBean.product)
                }

            }
        }

        val productsJson = JsonUtils.listToJson(products)
        val outOfProductDialog = OutOfProductDialogFragment.create(2, productsJson)
        outOfProductDialog.setOnRemoveProductDialogListener(
            OutOfProductListener(
                buyAgainBean,
                this,
                orderId,
                outOfProductDialog
            )
        )
        outOfProductDialog.show(this.supportFragmentManager, "OutOfProductDialogFragment")
    }

    /**
     * The dialog shows msgText. CancelReasonListener receives the response, the dialog and this
     * activity.
     */
    private fun createCancelReasonDialog(
        orderDetailResponse: OrderDetailResponse,
        msgText: String
    ): CancelReasonDialogFragment {
        val cancelReasonDialog = CancelReasonDialogFragment.newInstance(msgText)
        cancelReasonDialog.setOnSelectReasonListener(
            CancelReasonListener(
                orderDetailResponse,
                cancelReasonDialog,
                this
            )
        )
        return cancelReasonDialog
    }

    /**
     * Opens the Midtrans payment UI with the resolved method and the token, then installs the
     * completion callback on the same SDK instance.
     */
    internal fun startMidtransPayment(
        token: String,
        orderNo: String?,
        amount: Int,
        orderDetailResponse: OrderDetailResponse?
    ) {
        MidtransSDK.getInstance().startPaymentUiFlow(
            this.getActivityContext(),
            this.resolvePaymentMethod(), token
        )
        // Only a "success" status with a response does anything among responded results. Without a
        // response, a cancelled transaction is silent.
        MidtransSDK.getInstance().setTransactionFinishedCallback { result: TransactionResult ->
            run {
                if (result.response != null) {
                    when (result.status) {
                        "success" -> {
                            if (orderDetailResponse != null) {
                                val productItems = ArrayList<LogProductItem>()
                                val productIterator: Iterator<*> =
                                    orderDetailResponse.productList.iterator()

                                while (productIterator.hasNext()) {
                                    // Each product becomes a log item with its id as a string and
                                    // its price cut to Int by toInt.
                                    val product = productIterator.next() as OrderDetailResponse.Product
                                    productItems.add(
                                        LogProductItem(
                                            "" + product.id,
                                            product.getpName(),
                                            product.getpPrice().toInt(),
                                            product.num
                                        )
                                    )
                                }

                                // The purchase is tracked only with a non-empty order number,
                                // using currency "Rp", the order freight as shipping and amount as
                                // the value.
                                if (StringUtils.isNotEmpty(orderNo)) {
                                    val purchaseLogItem = PurchaseLogItem(
                                        orderNo ?: "",
                                        orderDetailResponse.getzFreight().toDouble(),
                                        amount.toDouble(), "Rp",
                                        productItems
                                    )
                                    EventTracker.trackPurchase(purchaseLogItem)
                                }
                            }

                            // The refresh flag and reload run for every success that has a
                            // response, whether tracked or not.
                            needRefreshAll = true
                            this@OrderDetailActivityKt.reloadOrderDetail()
                        }
                    }
                } else if (!result.isTransactionCanceled) {
                    // The comparison ignores case. "invalid" shows statusMessage, and any other
                    // status gets a generic failure toast.
                    if (result.status.equals("invalid", ignoreCase = true)) {
                        MoeToast.showShortToast(
                            this@OrderDetailActivityKt.getActivityContext(),
                            "Transaction Invalid : " + result.statusMessage
                        )
                    } else {
                        MoeToast.showShortToast(
                            this@OrderDetailActivityKt.getActivityContext(),
                            "Transaction Finished with failure."
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps the selected entry's display name to an SDK method by comparing it with the current
     * string resources. A null selection or a name matching none of the resources gives GO_PAY.
     */
    private fun resolvePaymentMethod(): PaymentMethod {
        if (selectedPayment == null) return PaymentMethod.GO_PAY
        return if (selectedPayment!!.name == getString(StringIds.paymentGopay)) PaymentMethod.GO_PAY
        else if (selectedPayment!!.name == getString(StringIds.paymentAkulaku)) PaymentMethod.AKULAKU
        else if (selectedPayment!!.name == getString(StringIds.paymentCimbClicks)) PaymentMethod.CIMB_CLICKS
        else if (selectedPayment!!.name == getString(StringIds.paymentBca)) PaymentMethod.BANK_TRANSFER_BCA
        else if (selectedPayment!!.name == getString(StringIds.paymentBni)) PaymentMethod.BANK_TRANSFER_BNI
        else if (selectedPayment!!.name == getString(StringIds.paymentBri)) PaymentMethod.BANK_TRANSFER_BRI
        else if (selectedPayment!!.name == getString(StringIds.paymentMandiri)) PaymentMethod.BANK_TRANSFER_MANDIRI
        else if (selectedPayment!!.name == getString(StringIds.paymentPermata)) PaymentMethod.BANK_TRANSFER_PERMATA
        else PaymentMethod.GO_PAY
    }

    /**
     * Builds the payment list first, which also sets codEnabled, then passes the list as JSON with
     * the order number, the bind state, the COD flag and disableCodType to PayWayActivity through
     * payWayLauncher.
     */
    internal fun launchPayWay(orderCanCodBean: OrderCanCodBean) {
        val paymentList = this.buildPaymentList(orderCanCodBean)
        val paymentListJson: String? = JsonUtils.listToJson(paymentList)
        val payWayIntent = Intent(this, PayWayActivity::class.java)
        payWayIntent.putExtra("choose_payment_list", paymentListJson)
        payWayIntent.putExtra("order_no", this.orderDetail?.getsNo())
        payWayIntent.putExtra("bind_mobile", orderCanCodBean.isBindMobile)
        payWayIntent.putExtra("disable_user_cod", !this.codEnabled)
        payWayIntent.putExtra("disable_cod_type", orderCanCodBean.disableCodType)
        this.payWayLauncher.launch(payWayIntent)
    }

    companion object {
        /**
         * start with an order id leaves the number empty, and start with an order number leaves the
         * id at -1.
         */
        fun start(context: Context, orderId: Int) {
            val intent = Intent(context, OrderDetailActivityKt::class.java)
            intent.putExtra("extra_order_id", orderId)
            context.startActivity(intent)
        }

        /**
         * A null sNo reaches onCreate as "" through its null fallback.
         */
        fun start(context: Context, sNo: String?) {
            val intent = Intent(context, OrderDetailActivityKt::class.java)
            intent.putExtra("extra_order_no", sNo)
            context.startActivity(intent)
        }
    }
}

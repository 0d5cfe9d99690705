/*
 * Shows the user's orders as five tabbed lists in a ViewPager2, with a search-result fragment that
 * can replace the pager, and sends every row action to a dialog, another screen or an
 * OrderViewModel action. All rows from both the tab pages and the search results report through
 * the one listener object. Paying runs in stages across launcher callbacks. onPayClick stores the
 * order and callback, asks whether COD is allowed, builds the payment list against the copy cached
 * in ConfigPreferences and opens PayWayActivity. handlePaymentResult then either continues with
 * COD or dispatches PayNow, whose StartPayment event opens a web page or the Midtrans UI flow.
 * View-model state and events drive the current tab, the pager/search swap, toasts and the loading
 * dialog.
 */
package com.moe.koutlet.order

import prefs.ConfigPreferences
import app.support.FragmentNavigator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.common.AppUtils
import app.databinding.SearchTabBinding
import app.storage.applyBoldSelectedTab
import app.storage.setGoneIf
import app.storage.showView
import text.StringUtils
import app.view.KeyboardUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.midtrans.sdk.corekit.core.MidtransSDK
import com.midtrans.sdk.corekit.core.PaymentMethod
import com.moe.base.widget.MoeToast
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.dialog.common.CommonDialog
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.dialog.outof.OutOfProductDialogFragment
import com.moe.koutlet.entity.LogProductItem
import com.moe.koutlet.entity.PurchaseLogItem
import com.moe.koutlet.index.cart.CartActivity
import com.moe.koutlet.order.adapter.OrderListAdapter
import com.moe.koutlet.order.dialog.CancelReasonDialogFragment
import com.moe.koutlet.order.entity.BuyAgainBean
import com.moe.koutlet.order.entity.CancelReasonBean
import com.moe.koutlet.order.entity.OrderCanCodBean
import com.moe.koutlet.order.entity.OrderDetailResponse
import com.moe.koutlet.order.entity.OrderEntity
import com.moe.koutlet.order.me.OrderMeFragment
import com.moe.koutlet.order.me.OrderPagerAdapter
import com.moe.koutlet.payment.OrderConfirmActivity
import com.moe.koutlet.payment.PayWayActivity
import com.moe.koutlet.payment.entity.PaymentEntity
import com.moe.koutlet.payment.entity.ProductSkuItem
import com.moe.koutlet.reviews.modify.ReviewActivity
import com.moe.koutlet.util.AnalyticsUtils
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.observeState
import com.moe.koutlet.web.WebActivity
import com.moe.net.ApiResponse
import com.moe.uibase.utils.JsonUtils
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken

class OrderActivity :
    Hilt_OrderActivity() {

    companion object {
        @JvmStatic
        fun startOrderActivity(context: Context, cls: Class<*>?, orderIndex: Int) {
            val intent = Intent(context, cls)
            intent.putExtra("extra_order_type", orderIndex)
            context.startActivity(intent)
        }

        /**
         * Same as startOrderActivity with the target fixed to OrderActivity.
         */
        fun start(context: Context, orderIndex: Int) {
            startOrderActivity(context, OrderActivity::class.java, orderIndex)
        }

        /** The Me tab's form of startOrderActivity. */
        fun launch(context: Context, cls: Class<*>?, orderIndex: Int) = startOrderActivity(context, cls, orderIndex)

        /**
         * Types 1 to 4 map to labels that line up with tabTitles positions 1 to 4. Any other
         * value, including 0 for the first tab, gives an empty string.
         */
        fun getTabName(type: Int): String {
            return when (type) {
                1 -> "payment"
                2 -> "send"
                3 -> "receipt"
                4 -> "evaluete"
                else -> ""
            }
        }
    }

    /**
     * Holds the tab index and search-mode state observed in initObservers. It also receives every
     * order action through dispatch.
     */
    private val viewModel: OrderViewModel by viewModels()
    /**
     * The order whose pay button was tapped last. onPayClick sets it, and handlePaymentResult
     * reads it after PayWayActivity returns, so the pay flow depends on this order of calls.
     */
    private var orderEntity: OrderEntity? = null
    /**
     * The row callback saved together with orderEntity. It is invoked with true after COD
     * succeeds, or handed to the PayNow dispatch.
     */
    private var callback: ((Boolean) -> Unit)? = null
    /**
     * Read once when the activity is constructed. Its order matches pager positions 0 to 4, which
     * are used by both TabLayoutMediator and the analytics page callback.
     */
    private val tabTitles = arrayOf(
        MoeApplication.getContext().getString(R.string.order_tab_all),
        MoeApplication.getContext().getString(R.string.order_tab_to_pay),
        MoeApplication.getContext().getString(R.string.order_tab_to_ship),
        MoeApplication.getContext().getString(R.string.order_tab_to_receive),
        MoeApplication.getContext().getString(R.string.order_tab_to_review),
    )
    /**
     * The detail and review screens both use this launcher, so both results go through
     * handleDetailResult.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var payWayLauncher: ActivityResultLauncher<Intent>
    /**
     * Receives the result of web-redirect payments. Only RESULT_OK is acted on, and it returns the
     * pager to tab 0.
     */
    private lateinit var danaPayLauncher: ActivityResultLauncher<Intent>
    /**
     * The entry flagged selected in the last list from getPaymentList. getPaymentMethod maps its
     * name to an SDK PaymentMethod.
     */
    private var selectedPayment: PaymentEntity? = null
    /**
     * True until buildPaymentList recomputes it. onPayClick reads it for the "disable_user_cod"
     * extra.
     */
    private var codEnabled: Boolean = true
    /**
     * Created on the first non-empty search and kept afterwards. Later queries reach it through a
     * SearchKey event instead of creating a new fragment.
     */
    private var searchFragment: OrderMeFragment? = null

    private fun initObservers() {
        // Jumps without animation, so every setOrderIndex call in this class lands here as an
        // instant page change.
        viewModel.uiStateLiveData.observeState(this, OrderViewState::orderIndex) {
            binding.viewPager.setCurrentItem(it, false)
        }
        // A null value leaves both views as they are. True hides the pager and shows the search
        // container, and false does the reverse.
        viewModel.uiStateLiveData.observeState(this, OrderViewState::isSearchType) { searchType ->
            searchType?.let { isSearch ->
                if (isSearch) {
                    binding.viewPager.setGoneIf()
                    binding.searchFragContainer.showView()
                } else {
                    binding.viewPager.showView()
                    binding.searchFragContainer.setGoneIf()
                }
            }
        }

        // Carries navigation and payment starts produced by dispatched actions.
        viewModel.orderEventLiveData.observe(this) { event ->
            when (event) {
                is OrderListIntent.Go2OrderConfirmPage -> {
                    // The ids are cast to ArrayList. The remaining arguments are fixed to an empty
                    // list, false and 0.
                    OrderConfirmActivity.startWithCart(
                        this,
                        event.ids as ArrayList<Int>,
                        ArrayList(),
                        event.isBuyAgain,
                        false,
                        0
                    )
                }

                is OrderListIntent.StartPayment -> {
                    // A non-empty redirect URL takes priority over a token. The page opens in
                    // WebActivity with an empty title, and its result returns through
                    // danaPayLauncher.
                    if (!event.webRedirectUrl.isNullOrEmpty()) {
                        WebActivity.startWebForResult(
                            this,
                            "",
                            event.webRedirectUrl,
                            danaPayLauncher
                        )
                    } else {
                        // With no URL and a null token, the event does nothing.
                        event.token?.let {
                            startMidtransPayment(
                                token = it,
                                orderNo = event.orderNo,
                                amount = event.amount,
                                orderDetailResponse = event.orderDetailResponse
                            )
                        }
                    }
                }

                else -> Unit
            }
        }

        // Complete shows the loading dialog and Dismiss hides it. Events other than those and
        // ShowToast are ignored.
        viewModel.eventLiveData.observe(this) { event ->
            when (event) {
                is UiEvent.ShowToast -> {
                    MoeToast.showShortToast(this, event.message)
                }

                is UiEvent.Dismiss -> {
                    dismissLoadingDialog()
                }

                is UiEvent.Complete -> {
                    showLoadingDialog()
                }

                else -> {}
            }
        }
    }

    /**
     * One OrderActionListener is shared by OrderPagerAdapter and the search fragment. Each
     * callback tells the row how an action ended, and cancelling a dialog reports false.
     */
    private val listener = object : OrderListAdapter.OrderActionListener {
        override fun onItemClick(entity: OrderEntity) {
            openOrderDetail(entity)
        }

        override fun onPayClick(
            entity: OrderEntity,
            callback: (Boolean) -> Unit,
        ) {
            // Kept in fields because handlePaymentResult runs later in a separate launcher
            // callback and needs both.
            orderEntity = entity
            this@OrderActivity.callback = callback
            lifecycleScope.launch {
                // The Flow is collected in lifecycleScope. Only code 200 opens the chooser, and
                // any other code ends the tap with no feedback.
                viewModel.getOrderCanCod(orderEntity!!.getsNo()).collect {
                    if (it.code == 200) {
                        // buildPaymentList must run before the extras are filled, because it sets
                        // codEnabled, which the "disable_user_cod" extra reads.
                        val paymentEntities = buildPaymentList(it.data)
                        val paymentListJson = Gson().toJson(paymentEntities)
                        val intent =
                            Intent(this@OrderActivity, PayWayActivity::class.java)
                        intent.putExtra("order_no", orderEntity!!.getsNo())
                        intent.putExtra("choose_payment_list", paymentListJson)
                        intent.putExtra("bind_mobile", it.data?.isBindMobile)
                        intent.putExtra("disable_user_cod", !codEnabled)
                        // Falls back to 0 when the reply has no data.
                        intent.putExtra("disable_cod_type", it.data?.disableCodType ?: 0)
                        payWayLauncher.launch(intent)
                    }
                }
            }
        }

        override fun onLogisticsClick(
            entity: OrderEntity,
            callback: (Boolean) -> Unit,
        ) {
            // The callback is not used for logistics.
            openLogistic(entity)
        }

        override fun onCancelClick(entity: OrderEntity, callback: (Boolean) -> Unit) {
            showCancelReasonDialog(entity, callback)
        }

        override fun onRemindClick(entity: OrderEntity, callback: (Boolean) -> Unit) {
            // Asks for confirmation first. Cancel reports false, and confirm dispatches RemindShip
            // with the row callback.
            CommonDialog(this@OrderActivity).setTitle("")
                .setMessage(getString(R.string.order_remind_message))
                .setConfirmText(getString(com.moe.base.R.string.dialog_confirm))
                .setCancelText(getString(R.string.cancel))
                .setCancelListener {
                    callback(false)
                }.setConfirmListener {
                    viewModel.dispatch(OrderAction.RemindShip(entity), callback)
                }.show()
        }

        override fun onDeleteClick(entity: OrderEntity, callback: (Boolean) -> Unit) {
            // Same confirm/cancel pattern as the reminder, dispatching DeleteOrder.
            NewCommonDialog.createMessageDialogWithCancel(
                this@OrderActivity,
                getString(R.string.order_delete_confirm),
                { viewModel.dispatch(OrderAction.DeleteOrder(entity), callback) },
                { callback(false) })
                .show()
        }

        // This hook runs the buy-again flow in toBuyAgain.
        override fun onRefundClick(entity: OrderEntity) {
            toBuyAgain(entity)
        }

        override fun onConfirmReceiptClick(entity: OrderEntity, callback: (Boolean) -> Unit) {
            // Dispatches at once, with no confirmation dialog.
            viewModel.dispatch(OrderAction.ConfirmReceipt(entity), callback)
        }

        // The callback is not used. The id and type are passed unchanged to the review screen.
        override fun onOperateOrder(id: Int, type: Int, callback: (Boolean) -> Unit) {
            openReviewPage(id, type)
        }
    }

    private fun handleSearch(query: String?) {
        // A null or empty query only shows a toast and leaves the current mode as it is.
        if (query.isNullOrEmpty()) {
            MoeToast.showShortToast(this, "Keyword cannot be empty")
            return
        }
        EventTracker.logEvent(this, "MyOrderSearch")
        // The fragment is added only once, with the first query. After that, the query reaches it
        // through the SearchKey event at the end of this method.
        if (searchFragment == null) {
            searchFragment =
                OrderMeFragment.newInstance(isSearch = true, q = query, orderListener = listener)
            FragmentNavigator.replaceFragment(
                supportFragmentManager,
                searchFragment!!,
                R.id.order_fragment_container,
                false
            )
        }
        // This triggers the isSearchType observer, which hides the pager and shows the container.
        viewModel.setSearchType(true)

        viewModel.handleCommonAction(SearchEvent.SearchKey(query))
        KeyboardUtils.hideKeyboard(binding.searchView)
    }

    private lateinit var binding: SearchTabBinding
    /**
     * onCreate inflates this layout through DataBindingUtil, so binding is the SearchTabBinding of
     * activity_order.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_order
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView and initObservers touch its views.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        // The sequence is views and two launchers, then observers, then the starting tab from the
        // intent.
        initView()
        initObservers()
        initData()
        // Non-OK results are ignored. RESULT_OK sends the pager back to tab 0.
        danaPayLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode != Activity.RESULT_OK) {
                    return@registerForActivityResult
                }
                viewModel.setOrderIndex(0)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The SDK instance is shared, so clearing the callback drops the lambda set in
        // startMidtransPayment, which captures this activity.
        MidtransSDK.getInstance().setTransactionFinishedCallback(null)
    }

    private fun initData() {
        // Falls back to tab 0 when the extra is absent.
        val orderIndex = intent.getIntExtra("extra_order_type", 0)
        viewModel.setOrderIndex(orderIndex)
    }

    private fun initView() {
        binding.titleBar.setMode(1)
        binding.titleBar.setTitle(R.string.order_title)
        binding.titleBar.setBackListener {
            finish()
        }

        binding.viewPager.adapter = OrderPagerAdapter(this, listener)
        // Links tabs and pages one to one, titling each tab from tabTitles by position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        binding.tabLayout.applyBoldSelectedTab()

        // Logs one analytics event per position from 0 to 4. ViewPager2 also calls onPageSelected
        // for setCurrentItem, so tab changes made in code are logged too.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> AnalyticsUtils.logViewAll(this@OrderActivity)
                    1 -> AnalyticsUtils.logToPay(this@OrderActivity)
                    2 -> AnalyticsUtils.logToShip(this@OrderActivity)
                    3 -> AnalyticsUtils.logToReceive(this@OrderActivity)
                    4 -> AnalyticsUtils.logToReview(this@OrderActivity)
                }
            }
        })

        // Selecting or reselecting any tab leaves search mode, so tapping the current tab returns
        // from search results to the pager. Unselect does nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                viewModel.setSearchType(false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab ?: return
                viewModel.setSearchType(false)
            }
        })

        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                handleDetailResult(it)
            }

        payWayLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                handlePaymentResult(it)
            }
        binding.searchView.setListener {
            handleSearch(it)
        }
    }

    /**
     * Ignores non-OK results and results without data. The two flags are independent, so one
     * result can both refresh the lists and move to tab 0.
     */
    private fun handleDetailResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        result.data ?: return
        val needRefresh = result.data!!.getBooleanExtra("extra_need_refresh", false)
        val toAll = result.data!!.getBooleanExtra("extra_to_all", false)
        if (needRefresh) {
            // OrderAction.Idle is the action dispatched when the returning screen asks for a
            // refresh.
            viewModel.dispatch(OrderAction.Idle)
        }
        if (toAll) {
            // Unlike the observer path, this page change is animated.
            binding.viewPager.setCurrentItem(0, true)
        }
    }

    /**
     * Acts only on RESULT_OK. It makes sure a cached list exists, merges the returned choice into
     * it, and then continues either with COD or with an online payment.
     */
    private fun handlePaymentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val choosePayment = result.data?.getStringExtra("choose_payment")
            val configName = "u_config"
            val preferenceKey = "k_pay_way"
            var paymentCache =
                ConfigPreferences.get(this, configName).getPreferStr(preferenceKey)
            // An empty cache is seeded with two entries, the first selected. Its COD note
            // getCodNote(true, true) resolves to payment_cod_desc.
            if (paymentCache.isEmpty()) {
                val midtransPaymentEntity =
                    PaymentEntity()
                        .setImg(R.drawable.ic_payment_gopay)
                        .setName(getString(R.string.payment_gopay))
                        .setDescription(getString(R.string.payment_midtrans_desc))
                        .setNote(getString(R.string.payment_midtrans_desc))
                        .setClassName("midtrans")
                val cashOnDeliveryPaymentEntity =
                    PaymentEntity()
                        .setImg(R.drawable.ic_payment_cod)
                        .setName(getString(R.string.payment_cod))
                        .setDescription(getString(R.string.payment_cod_desc))
                        .setNote(getCodNote(true, true))
                        .setClassName("cod")
                        .setEnable(true)
                val paymentList = ArrayList<PaymentEntity>()
                paymentList.add(midtransPaymentEntity.setIsSelected(true))
                paymentList.add(cashOnDeliveryPaymentEntity.setIsSelected(false))
                paymentCache = Gson().toJson(paymentList)
                ConfigPreferences.get(this, configName)
                    .putPreferStr(preferenceKey, paymentCache)
            }
            // Read again so that paymentCache holds the stored value whether or not the seeding
            // branch ran.
            paymentCache = ConfigPreferences.get(this, configName).getPreferStr(preferenceKey)

            // If no choice came back, nothing more happens after the seeding.
            if (StringUtils.isNotEmpty(choosePayment)) {
                lifecycleScope.launch {
                    // The merged list replaces the cache. Then the last entry flagged selected
                    // becomes selectedPayment; if none is flagged, the earlier value stays.
                    viewModel.getPaymentList(choosePayment, paymentCache).collect { list ->
                        ConfigPreferences.get(this@OrderActivity, configName)
                            .putPreferStr(preferenceKey, Gson().toJson(list))
                        for (paymentEntity in list) {
                            if (paymentEntity?.isSelected == true) {
                                selectedPayment = paymentEntity
                            }
                        }
                        // The returned choice is parsed as a single PaymentEntity, and its name
                        // decides which way payment continues.
                        val paymentList: PaymentEntity? = choosePayment?.let {
                            Gson().fromJson<PaymentEntity>(
                                it,
                                object : TypeToken<PaymentEntity>() {}.type
                            )
                        }
                        // The name is compared with the localized payment_cod string, so the
                        // cached names and the resources must match.
                        if (paymentList?.name == getString(R.string.payment_cod)) {
                            showLoadingDialog()
                            lifecycleScope.launch {
                                viewModel.toContinuePayByCod(orderEntity!!.getsNo()).collect {
                                    // Any non-zero code hides the loading dialog. Only 200 reports
                                    // success to the row and refreshes the current tab.
                                    if (it.code != 0) {
                                        dismissLoadingDialog()
                                    }
                                    if (it.code == 200) {
                                        callback!!.invoke(true)
                                        refreshCurrentTab()
                                    }
                                }
                            }
                        } else {
                            // An entry named payment_dana sends "dana", and every other non-COD
                            // name sends "midtrans". The PayNow outcome returns as a StartPayment
                            // event on orderEventLiveData.
                            val paymentType =
                                if (paymentList?.name!! == getString(R.string.payment_dana)) {
                                    "dana"
                                } else {
                                    "midtrans"
                                }
                            viewModel.dispatch(OrderAction.PayNow(orderEntity!!, paymentType), callback!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the current page's fragment by the tag "f" followed by the adapter's item id, for
     * example "f2" when that id is 2. It then refreshes that fragment and moves the pager to tab
     * 0.
     */
    private fun refreshCurrentTab() {
        val adapter = binding.viewPager.adapter
        val tabId = adapter?.getItemId(binding.viewPager.currentItem)
        val fragmentManager = supportFragmentManager
        val fragmentTag = "f$tabId"
        val fragment =
            fragmentManager.findFragmentByTag(fragmentTag) as OrderMeFragment
        fragment.refreshData()
        viewModel.setOrderIndex(0)
    }

    /**
     * Returns two fresh default entries when nothing is cached. Otherwise it returns the cached
     * list, with every COD entry updated to the latest reply.
     */
    private fun buildPaymentList(data: OrderCanCodBean?): List<PaymentEntity> {
        val payments = ArrayList<PaymentEntity>()
        // A null reply counts as not bound.
        val isBindMobile = data?.isBindMobile == true
        // Any disableCodType other than 0 (as the order detail reads the same reply), or no data at
        // all, disables COD. The result is kept in codEnabled, which onPayNow reads for
        // "disable_user_cod" after this call returns.
        codEnabled = data != null && data.disableCodType == 0
        val configName = "u_config"
        val preferenceKey = "k_pay_way"
        val paymentListJson =
            ConfigPreferences.get(this, configName).getPreferStr(preferenceKey)

        // Example: with data null, codEnabled is false and isBindMobile is false. The COD entry
        // then gets the unbound description, the unavailable note and is disabled.
        if (paymentListJson.isEmpty()) {
            payments.add(
                PaymentEntity()
                    .setImg(R.drawable.ic_payment_gopay)
                    .setName(AppUtils.getStringFromContext(this, R.string.payment_gopay))
                    .setDescription(AppUtils.getStringFromContext(this, R.string.payment_midtrans_desc))
                    .setNote(AppUtils.getStringFromContext(this, R.string.payment_midtrans_desc))
                    .setIsSelected(true)
                    .setEnable(true),
            )
            payments.add(
                PaymentEntity()
                    .setImg(R.drawable.ic_payment_cod)
                    .setName(AppUtils.getStringFromContext(this, R.string.payment_cod))
                    .setDescription(getCodDescription(isBindMobile))
                    .setNote(getCodNote(codEnabled, isBindMobile))
                    .setIsSelected(false)
                    .setEnable(codEnabled),
            )
        } else {
            val gson = Gson()
            val paymentListType =
                object : TypeToken<MutableList<PaymentEntity?>?>() {}.type
            val paymentListJson =
                ConfigPreferences.get(this, configName).getPreferStr(preferenceKey)
            val list: List<PaymentEntity> =
                gson.fromJson(paymentListJson, paymentListType)
            val codPaymentList = ArrayList<PaymentEntity>()

            // Only checks whether any entry carries the localized COD name. If none does, the
            // cached list is returned unchanged.
            for (paymentEntity in list) {
                if (paymentEntity.name == AppUtils.getStringFromContext(this, R.string.payment_cod)) {
                    codPaymentList.add(paymentEntity)
                }
            }

            if (codPaymentList.isNotEmpty()) {
                // Each COD entry gets a fresh description, note and enable flag. It is deselected
                // when the phone is unbound or COD is off, and in those same cases every non-COD
                // entry is marked selected. Example: codEnabled true and bound keeps the cached
                // flags. With data null, COD is deselected because codEnabled is false.
                for (payment in list) {
                    if (payment.name == AppUtils.getStringFromContext(this, R.string.payment_cod)) {
                        payment.setDescription(getCodDescription(isBindMobile))
                        payment.setNote(getCodNote(codEnabled, isBindMobile))
                        payment.setEnable(codEnabled)
                        if ((data?.isBindMobile == false) || !codEnabled) {
                            payment.setIsSelected(false)
                        }
                    } else {
                        payment.setEnable(true)
                        if (!codEnabled || data?.isBindMobile == false) {
                            payment.setIsSelected(true)
                        }
                    }
                }
            }
            // Entries keep the order they had in the cache.
            payments.addAll(list)
        }

        return payments
    }

    fun getPaymentMethod(): PaymentMethod {
        // Matches the localized names of the supported methods. A null selection or an unmatched
        // name falls back to GO_PAY.
        return when (selectedPayment?.name) {
            AppUtils.getStringFromContext(this, R.string.payment_gopay) -> {
                PaymentMethod.GO_PAY
            }

            AppUtils.getStringFromContext(this, R.string.payment_akulaku) -> {
                PaymentMethod.AKULAKU
            }

            AppUtils.getStringFromContext(this, R.string.payment_cimb_clicks) -> {
                PaymentMethod.CIMB_CLICKS
            }

            AppUtils.getStringFromContext(this, R.string.payment_bca) -> {
                PaymentMethod.BANK_TRANSFER_BCA
            }

            AppUtils.getStringFromContext(this, R.string.payment_bni) -> {
                PaymentMethod.BANK_TRANSFER_BNI
            }

            AppUtils.getStringFromContext(this, R.string.payment_bri) -> {
                PaymentMethod.BANK_TRANSFER_BRI
            }

            AppUtils.getStringFromContext(this, R.string.payment_mandiri) -> {
                PaymentMethod.BANK_TRANSFER_MANDIRI
            }

            AppUtils.getStringFromContext(this, R.string.payment_permata) -> {
                PaymentMethod.BANK_TRANSFER_PERMATA
            }

            else -> {
                PaymentMethod.GO_PAY
            }
        }
    }

    /**
     * Unbound gives the unbound text, and bound gives the normal COD description.
     */
    fun getCodDescription(isBindMobile: Boolean): String {
        return if (!isBindMobile) {
            AppUtils.getStringFromContext(this, R.string.payment_cod_desc_unbound)
        } else {
            AppUtils.getStringFromContext(this, R.string.payment_cod_desc)
        }
    }

    /**
     * When disabled, the unavailable text is returned whatever the binding. When enabled, the note
     * is the same as getCodDescription.
     */
    fun getCodNote(isEnable: Boolean, isBindMobile: Boolean): String {
        return if (isEnable) {
            getCodDescription(isBindMobile)
        } else {
            AppUtils.getStringFromContext(this, R.string.payment_cod_unavailable)
        }
    }

    /**
     * The result comes back through resultLauncher to handleDetailResult.
     */
    private fun openOrderDetail(entity: OrderEntity) {
        val intent = Intent(this, OrderDetailActivityKt::class.java)
        intent.putExtra("extra_order_id", entity.id)
        intent.putExtra("extra_multiple", entity.id)
        resultLauncher.launch(intent)
    }

    private fun openReviewPage(id: Int, type: Int) {
        val intent = Intent(this, ReviewActivity::class.java)
        intent.putExtra("extra_review_id", id)
        intent.putExtra("extra_review_type", type)
        resultLauncher.launch(intent)
    }

    /**
     * Four steps run in turn, and each later one overrides the one before. Examples: COD, no
     * welfare product, commission 0 gives the plain reason. COD, welfare product, commission 5
     * gives welfare_commission. Non-COD status 0 with neither gives plain. Any other non-COD case
     * keeps the default.
     */
    private fun showCancelReasonDialog(entity: OrderEntity, callback: (Boolean) -> Unit) {
        var desc = getString(R.string.cancel_reason_default)

        // This covers non-COD orders with status 0 and all COD orders. Without a welfare product
        // or commission they get the plain reason.
        desc = if ((entity.pay != "cod" && entity.status == 0) || entity.pay == "cod") {
            if (!entity.hasNewWelfareProduct() && entity.commission <= 0) {
                getString(R.string.cancel_reason_plain)
            } else {
                desc
            }
        } else {
            desc
        }

        // The remaining three steps apply only to COD orders and cover the other combinations of
        // welfare product and commission.
        desc = if (entity.pay == "cod" && !entity.hasNewWelfareProduct() && entity.commission > 0) {
            getString(R.string.cancel_reason_commission)
        } else {
            desc
        }

        desc = if (entity.pay == "cod" && entity.hasNewWelfareProduct() && entity.commission <= 0) {
            getString(R.string.cancel_reason_welfare)
        } else {
            desc
        }

        desc = if (entity.pay == "cod" && entity.hasNewWelfareProduct() && entity.commission > 0) {
            getString(R.string.cancel_reason_welfare_commission)
        } else {
            desc
        }

        val dialog = CancelReasonDialogFragment.newInstance(desc)
        dialog.setOnSelectReasonListener(object :
            CancelReasonDialogFragment.OnSelectReasonListener {
            override fun onReasonSelected(cancelReason: CancelReasonBean) {
                val id = cancelReason.id
                // A null reason id is sent as 0. The dialog closes and the pager resets to tab 0
                // right after the dispatch, without waiting for its result.
                viewModel.dispatch(OrderAction.CancelOrder(entity, id ?: 0), callback)
                dialog.dismiss()
                viewModel.setOrderIndex(0)
            }
        })
        dialog.show(supportFragmentManager, "CancelReasonDialogFragment")
    }

    private fun showOutOfProductDialog(
        orderId: Int,
        response: ApiResponse<BuyAgainBean>,
    ) {
        // Each product's num is overwritten with lackNum before serializing, so the dialog
        // receives the missing quantities. A null product is still added as null.
        val list = ArrayList<ProductSkuItem?>()
        response.data?.remainProductList.orEmpty().forEach {
            it.product?.num = it.lackNum
            list.add(it.product)
        }
        val json = JsonUtils.listToJson(list)
        val dialog =
            OutOfProductDialogFragment.create(2, json)
        dialog.setOnRemoveProductDialogListener(object :
            OutOfProductDialogFragment.RemoveProductDialogListener {
            override fun onConfirm(list: List<ProductSkuItem>) {
                val warehouseChange = response.data?.warehouseChange
                // A warehouseChange value of 1 shows the warehouse dialog instead of buying, and
                // leaves the out-of-product dialog open.
                if (warehouseChange != null && warehouseChange == 1) {
                    NewCommonDialog.createWarehouseChangedDialog(this@OrderActivity).show()
                } else {
                    lifecycleScope.launch {
                        // On code 200 the dialog closes and the cart opens. Any other code shows
                        // the server message.
                        viewModel.buyRemainAgain(orderId).collect {
                            if (it.code == 200) {
                                dialog.dismiss()
                                CartActivity.start(this@OrderActivity)
                            } else {
                                MoeToast.showShortToast(this@OrderActivity, it.message)
                            }
                        }
                    }
                }
            }

            override fun cancel() {
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, "OutOfProductDialogFragment")
    }

    private fun startMidtransPayment(
        token: String,
        orderNo: String?,
        amount: Int,
        orderDetailResponse: OrderDetailResponse?,
    ) {
        // The method comes from selectedPayment, which handlePaymentResult sets before PayNow can
        // produce this call.
        MidtransSDK.getInstance().startPaymentUiFlow(this, getPaymentMethod(), token)
        MidtransSDK.getInstance().setTransactionFinishedCallback { result ->
            if (result.response != null) {
                if (result.status == "success") {
                    if (orderDetailResponse != null) {
                        val list = ArrayList<LogProductItem>()
                        // Prices are truncated by toInt, so 12500.9 is logged as 12500. Freight
                        // and amount are logged as doubles with the currency "Rp".
                        orderDetailResponse.productList.forEach {
                            list.add(
                                LogProductItem(
                                    "${it.id}",
                                    it.getpName(),
                                    it.getpPrice().toInt(),
                                    it.num,
                                ),
                            )
                        }
                        EventTracker.trackPurchase(
                            PurchaseLogItem(
                                orderNo.orEmpty(),
                                orderDetailResponse.getzFreight().toDouble(),
                                amount.toDouble(),
                                "Rp",
                                list,
                            ),
                        )
                    }
                    // After a successful payment the pager moves to tab index 2.
                    viewModel.setOrderIndex(2)
                }
            } else if (!result.isTransactionCanceled) {
                if (result.status.equals("invalid", ignoreCase = true)) {
                    MoeToast.showShortToast(this, "Transaction Invalid : ${result.statusMessage}")
                } else {
                    MoeToast.showShortToast(this, "Transaction Finished with failure.")
                }
            }
        }
    }

    private fun openLogistic(entity: OrderEntity) {
        // The logistics screen is keyed by the order number, not the order id.
        LogisticActivity.start(this, LogisticActivity::class.java, entity.getsNo())
    }

    private fun toBuyAgain(entity: OrderEntity) {
        lifecycleScope.launch {
            // Non-200 replies are ignored. status is checked before warehouseChange, so status 1
            // with warehouseChange 1 opens the out-of-product dialog, whose confirm then shows the
            // warehouse dialog.
            viewModel.buyAgain(entity.id).collect {
                if (it.code == 200) {
                    val status = it.data?.status
                    if (status == 1) {
                        showOutOfProductDialog(entity.id, it)
                    } else if (status == 2) {
                        // The status dialog is given an empty action, so confirming it only closes
                        // it.
                        NewCommonDialog.createStatusDialog(this@OrderActivity) {}.show()
                    } else if (it.data?.warehouseChange == 1) {
                        NewCommonDialog.createWarehouseChangedDialog(this@OrderActivity)
                            .show()
                    } else {
                        CartActivity.start(this@OrderActivity)
                    }
                }
            }
        }
    }
}

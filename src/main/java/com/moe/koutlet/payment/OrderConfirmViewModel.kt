/*
 * Backs an order confirmation screen. It keeps one immutable view state in a StateFlow and
 * replaces it through setState copies, and it sends one-off dialog events on a shared flow. The
 * payment-list, out-of-stock and lack-product calls each return a new flow per call instead of
 * writing to the shared state. The settlement helpers turn a SettlementResponse into a postage
 * discount and a final total.
 */
package com.moe.koutlet.payment

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.dialog.outof.entity.OutOfStockBean
import com.moe.koutlet.entity.ProductSku
import com.moe.koutlet.payment.entity.PaymentEntity
import com.moe.koutlet.payment.entity.RandomExtraProductBean
import com.moe.koutlet.payment.entity.SettlementResponse
import com.moe.koutlet.util.createEventChannel
import com.moe.koutlet.util.sendEvents
import com.moe.koutlet.util.setState
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import app.common.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import order.api.ProductApi as OrderApi
import app.product.api.ProductApi
import text.StringUtils

class OrderConfirmViewModel (
    private val productService: ProductApi,
    private val orderServiceKt: OrderApi
) : MviViewModel() {

    /**
     * Single source of screen state; every change goes through setState with copy, so collectors
     * of state always get a new value.
     */
    private val stateChannel = MutableStateFlow(OrderConfirmViewState())
    val state = stateChannel.asStateFlow()

    /**
     * Carries events such as the SKU dialog request, which are not kept in state.
     */
    private val eventChannel = createEventChannel<PaymentDialogEvent>()
    val events = eventChannel.asSharedFlow()

    /**
     * Both loads are fire-and-forget; a failure is only printed and construction still completes.
     */
    init {
        getCoinsRules()
        getValuePurchaseRules()
    }

    /**
     * Parses the chosen payment and the cached list from JSON, collects the cached entries whose
     * name equals the chosen one, then reorders or marks the list before returning a flow that
     * already holds the final list.
     */
    fun getPaymentList(
        choosePayment: String?,
        paymentCache: String
    ):Flow<MutableList<PaymentEntity?>> {
        val paymentListStateFlow = MutableStateFlow<MutableList<PaymentEntity?>>(mutableListOf())
        val paymentEntity = Gson().fromJson<PaymentEntity?>(
            choosePayment,
            object : TypeToken<PaymentEntity?>() {}.type
        )
        val paymentList = Gson().fromJson<MutableList<PaymentEntity?>>(
            paymentCache,
            object : TypeToken<MutableList<PaymentEntity?>>() {}.type)
        val choseList: MutableList<PaymentEntity?> = mutableListOf()
        for (paymentItem in paymentList) {
            // If the chosen payment is null its name reads as null, so entries with a null name
            // count as matches.
            if (paymentEntity?.name == paymentItem?.name) {
                choseList.add(paymentItem)
            }
        }
        applyPaymentSelection(choseList,paymentList,paymentEntity)
        paymentListStateFlow.value = paymentList
        return paymentListStateFlow
    }

    // Puts the chosen payment at the front when the cached list lacks it, otherwise marks the matching entry selected.
    private fun applyPaymentSelection(
        choseList: List<PaymentEntity?>,
        list: MutableList<PaymentEntity?>,
        paymentEntity: PaymentEntity?
    ) {
        // No match: every cached entry is deselected and the chosen payment is put at the front;
        // its own isSelected is left untouched.
        if (choseList.isEmpty()) {
            for (paymentItem in list) {
                paymentItem?.isSelected = false
            }
            // Example: [A] becomes [X, A], while [A, B, C] loses B and becomes [X, A, C], so lists
            // longer than one keep their size.
            if (list.size <= 1) {
                list.add(0, paymentEntity)
            } else {
                list.removeAt(1)
                list.add(0, paymentEntity)
            }
        } else {
            // Rebuilding through tmpList keeps the same list instance and its order; every entry
            // is cleared first, so every entry sharing the chosen name ends up selected.
            val tmpList: MutableList<PaymentEntity?> = mutableListOf()
            for (paymentItem in list) {
                paymentItem?.isSelected = false
                paymentItem?.let { item ->
                    if (paymentEntity?.name == item.name) {
                        item.isSelected = true
                    }
                }
                tmpList.add(paymentItem)
            }
            list.clear()
            list.addAll(tmpList)
        }
    }

    fun getCoinsRules() {
        // If GlobalHandler.getInstance() returns null the safe call skips the load silently.
        viewModelScope.launch {
            try {
                GlobalHandler.getInstance()?.getShippingRules()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getValuePurchaseRules() {
        viewModelScope.launch {
            try {
                GlobalHandler.getInstance()?.getRewardRules()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A non-null SKU turns super buy on and a null SKU turns it off, so the toggle always follows
     * the selection.
     */
    fun updateSku(sku: ProductSku?) {
        stateChannel.setState {
            copy(
                selectedProductSku = sku,
                checkedSuperBuy = sku != null
            )
        }
    }

    fun checkOrNotSuperBuy() {
        stateChannel.setState {
            copy(checkedSuperBuy = !checkedSuperBuy)
        }
    }

    /**
     * Super buy cannot be toggled without a SKU; the user is asked to pick a variation instead.
     */
    fun checkSkuOrSuperBuy(){
        if(state.value.selectedProductSku==null){
            showSelectVariationDialog()
        }else{
            checkOrNotSuperBuy()
        }
    }

    fun resetOrderConfirm() {
        // Reads a snapshot of the state; only a checked super buy triggers the reset, otherwise
        // the SKU and random product stay as they are.
        state.value.apply {
            if (checkedSuperBuy) {
                stateChannel.setState {
                    copy(
                        randomExtraProductResponse = null,
                        selectedProductSku = null,
                        checkedSuperBuy = false,
                        randomExtraProductIndex = 0
                    )
                }
            }
        }
    }

    fun showSelectVariationDialog() {
        // Launched in viewModelScope so callers need not be in a coroutine; the event carries the
        // current SKU, which can be null.
        viewModelScope.launch {
            eventChannel.sendEvents(PaymentDialogEvent.ShowSelectSkuDialog(
                state.value.selectedProductSku
            ))
        }
    }

    fun getListOutOfStock(params:Map<String,String>) : Flow<ApiResponse<List<OutOfStockBean>>> {
        // The caller sees this placeholder (code 0, one empty bean) until the request finishes on
        // IO and replaces it.
        val outOfStockList = MutableStateFlow<ApiResponse<List<OutOfStockBean>>>(
            ApiResponse(0,"", listOf(OutOfStockBean()))
        )
        viewModelScope.launch {
            flow<ApiResponse<List<OutOfStockBean>>> {
                try {
                    val result = orderServiceKt.getOutOfStockList(params = params.toMutableMap()).await()
                    emit(result)
                } catch (e: Exception) {
                    // A ResultException becomes a response carrying its code and message; any
                    // other error shows a toast and emits nothing, so the placeholder remains the
                    // value.
                    if (e is ResultException) {
                        emit(ApiResponse(e.code, e.message, listOf(OutOfStockBean())))
                    } else {
                        withContext(Dispatchers.Main) {
                            MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                        }
                    }
                }
            }.flowOn(Dispatchers.IO)
                .collect { result ->
                    outOfStockList.value = result
                }
        }
        return outOfStockList
    }


    fun removeLackProduct(params:Map<String,String>) : Flow<ApiResponse<Any>> {
        // Same pattern as getListOutOfStock: placeholder first, then the server response or the
        // ResultException code and message.
        val lackProduct = MutableStateFlow<ApiResponse<Any>>(
            ApiResponse(0,"", Any())
        )
        viewModelScope.launch {
            flow<ApiResponse<Any>> {
                try {
                    val result = orderServiceKt.checkLackProduct(params = params.toMutableMap()).await()
                    emit(result)
                } catch (e: Exception) {
                    if (e is ResultException) {
                        emit(ApiResponse(e.code, e.message, Any()))
                    } else {
                        withContext(Dispatchers.Main) {
                            MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                        }
                    }
                }
            }.flowOn(Dispatchers.IO)
                .collect { result ->
                    lackProduct.value = result
                }
        }
        return lackProduct
    }

    fun getRandomExtraProduct(): RandomExtraProductBean? {
        // Returns the entry at randomExtraProductIndex (0 after a reset) only when the list exists
        // and is non-empty; otherwise null.
        return state.value.randomExtraProductResponse?.list?.takeIf { it.isNotEmpty() }?.let {
            state.value.randomExtraProductResponse?.list?.get(state.value.randomExtraProductIndex)
        }
    }
    
    fun getRandomExtraProductList(
        productIdList: List<Int>,
        orderAmount: String,
        widList: List<Int>
    ) {
        // Ids are sent comma-joined, e.g. [3, 7] becomes "3,7".
        val productIds = StringUtils.join(productIdList, ",")
        val wids = StringUtils.join(widList, ",")
        viewModelScope.launch {
            try {
                val result = productService.getRandomExtraProductAsync(
                    pids = productIds,
                    orderAmount = orderAmount,
                    wids = wids
                ).await().data
                stateChannel.setState {
                    copy(randomExtraProductResponse = result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed request clears any earlier response so stale products are not shown.
                stateChannel.setState {
                    copy(randomExtraProductResponse = null)
                }
            }
        }
    }

    // Discount of the coupon matching the selected postage, capped at the freight.
    fun calculatePostage(selectedPostageId: Int, settlementResponse: SettlementResponse?): Long {
        var methodSum: Long = 0
        if (settlementResponse != null && !settlementResponse.couponPostageList.isNullOrEmpty()) {
            val list = settlementResponse.couponPostageList
            // Every coupon is checked and a later match overwrites an earlier one; e.g. freight
            // 300 with money 500 gives 300, with money 200 gives 200.
            list!!.forEach {
                if (it.postageId == selectedPostageId) {
                    methodSum = if (it.money < settlementResponse.freight) {
                        it.money.toLong()
                    } else {
                        settlementResponse.freight
                    }
                }
            }
        }
        return methodSum
    }

    fun calculateTotal(selectedPostageId: Int, settlementResponse: SettlementResponse?): Long {
        // The coupon discount replaces the freight: total 1000, freight 300, discount 200 gives
        // 900; with no matching coupon the result is total minus freight, and a null response
        // gives 0.
        return (settlementResponse?.total ?: 0) +
                calculatePostage(selectedPostageId, settlementResponse) -
                (settlementResponse?.freight ?: 0)
    }
}

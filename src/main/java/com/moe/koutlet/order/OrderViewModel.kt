/*
 * Backs the order list screen: it holds a view state, emits one-off list intents and runs order
 * actions. Five request methods each return a StateFlow that starts with a placeholder response
 * and is filled by a coroutine that runs the call on the IO dispatcher. Server errors
 * (ResultException) become a response carrying their code and message; any other failure only
 * shows a toast. The actions passed to dispatch use RxJava observers, which post UiEvent values to
 * singleEvent and OrderListIntent values to eventChannel. A successful status change sends
 * ReloadList through dispatch.
 */
package com.moe.koutlet.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import order.api.OrderApi
import order.api.ProductApi

import com.google.gson.Gson
import com.moe.base.widget.MoeToast
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.MoeApplicationViewModel
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.order.entity.BuyAgainBean
import com.moe.koutlet.order.entity.CancelReasonBean
import com.moe.koutlet.order.entity.OrderCanCodBean
import com.moe.koutlet.order.entity.OrderCancelResponse
import com.moe.koutlet.order.entity.OrderDetailResponse
import com.moe.koutlet.order.entity.OrderEntity
import com.moe.koutlet.payment.entity.PayTokenResponse
import com.moe.koutlet.payment.entity.PaymentEntity
import com.moe.koutlet.util.SafeLiveData
import com.moe.koutlet.util.toEventLiveData
import com.moe.koutlet.util.toLiveData
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException

import app.common.AppUtils

import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.order.OrderApi as PaymentApi

import com.google.gson.reflect.TypeToken

import observer.ResponseObserver

/**
 * applicationViewModel is used only by cancelOrder. orderServiceKt backs the Flow-returning
 * methods, while the dispatch actions call OrderApi.instance and PaymentApi directly.
 */
class OrderViewModel constructor(
    private val applicationViewModel: MoeApplicationViewModel,
    private val orderServiceKt: ProductApi
) : MviViewModel() {

    /**
     * Carries one-off list intents (reload, refresh tab, search, start payment) to the screen,
     * separate from the persistent view state below.
     */
    private val eventChannel = SafeLiveData<OrderListIntent>()

    val orderEventLiveData: LiveData<OrderListIntent> = eventChannel.toLiveData()

    /**
     * Seeded with a default OrderViewState, so the copy() calls in the setters start from defaults
     * rather than producing null.
     */
    private val uiStateChannel = MutableLiveData<OrderViewState>().apply {
        value = OrderViewState()
    }

    val uiStateLiveData: LiveData<OrderViewState> = uiStateChannel.toLiveData()


    //订单可取消原因列表
    fun getCancelReasonList(): Flow<ApiResponse<List<CancelReasonBean>>> {

        // Callers get this placeholder at once and see the real response only when the request
        // finishes, so a collector should tell the placeholder apart from the answer.
        val result = MutableStateFlow(
            ApiResponse<List<CancelReasonBean>>(
                code = 0, message = "",
                data = listOf(
                    CancelReasonBean()
                )
            )
        )
        // Runs in viewModelScope, so clearing the view model cancels a request that is still in
        // flight.
        viewModelScope.launch {
            flow<ApiResponse<List<CancelReasonBean>>> {
                try {
                    // flowOn(Dispatchers.IO) below moves this suspended call off the main thread;
                    // the collect that writes result stays in viewModelScope's context.
                    val listResult = orderServiceKt.getCancelReasonList().await()
                    emit(listResult)
                } catch (e: Exception) {
                    //接口抛出异常
                    when (e) {
                        is ResultException -> {
                            // Turns a server-side error into a normal response, so the caller
                            // reads e.code and e.message instead of having to catch an exception.
                            emit(
                                ApiResponse(
                                    code = e.code,
                                    message = e.message,
                                    data = listOf(CancelReasonBean())
                                )
                            )
                        }
                        else -> {
                            // The toast must run on the main thread, and the flow body is on IO
                            // here. Nothing is emitted on this path, so the flow keeps its
                            // placeholder.
                            withContext(Dispatchers.Main) {
                                MoeToast.showShortToast(AppUtils.appContext, e.message)
                            }
                        }
                    }
                }
            }.flowOn(Dispatchers.IO).collect { result.value = it }
        }
        return result
    }


    //查询订单是否可以 COD
    fun getOrderCanCod(sNo: String): Flow<ApiResponse<OrderCanCodBean>> {

        // Same pattern as the cancel-reason request, for the order identified by sNo; on a
        // ResultException, data is an empty OrderCanCodBean.
        val result = MutableStateFlow(
            ApiResponse<OrderCanCodBean>(
                code = 0, message = "",
                data = OrderCanCodBean()
            )
        )
        viewModelScope.launch {
            flow<ApiResponse<OrderCanCodBean>> {
                try {
                    val response = orderServiceKt.getOrderCanCod(sNo = sNo).await()
                    emit(response)
                } catch (e: Exception) {
                    //接口抛出异常
                    when (e) {
                        is ResultException -> {
                            emit(
                                ApiResponse(
                                    code = e.code,
                                    message = e.message,
                                    data = OrderCanCodBean()
                                )
                            )
                        }
                        else -> {
                            withContext(Dispatchers.Main) {
                                MoeToast.showShortToast(AppUtils.appContext, e.message)
                            }
                        }
                    }
                }
            }.flowOn(Dispatchers.IO).collect { result.value = it }
        }
        return result
    }

    // 继续COD支付接口
    fun toContinuePayByCod(sNo: String): Flow<ApiResponse<Any>> {

        // The body of a successful response is not used here, so data is typed Any and the
        // placeholder uses a bare Any().
        val result = MutableStateFlow(
            ApiResponse<Any>(
                code = 0, message = "",
                data = Any()
            )
        )
        viewModelScope.launch {
            flow<ApiResponse<Any>> {
                try {
                    val response = orderServiceKt.toContinuePayByCod(sNo = sNo).await()
                    emit(response)
                } catch (e: Exception) {
                    //接口抛出异常
                    when (e) {
                        is ResultException -> {
                            emit(
                                ApiResponse(
                                    code = e.code,
                                    message = e.message,
                                    data = Any()
                                )
                            )
                        }
                        else -> {
                            withContext(Dispatchers.Main) {
                                MoeToast.showShortToast(AppUtils.appContext, e.message)
                            }
                        }
                    }
                }
            }.flowOn(Dispatchers.IO).collect { result.value = it }
        }
        return result
    }

    // 再次购买部分商品接口
    fun buyRemainAgain(orderId: Int): Flow<ApiResponse<Any>> {

        // The API takes the order id as a String, hence toString() on the Int parameter.
        val result = MutableStateFlow(
            ApiResponse<Any>(
                code = 0, message = "",
                data = Any()
            )
        )
        viewModelScope.launch {
            flow<ApiResponse<Any>> {
                try {
                    // Any exception other than ResultException only shows a toast, so the
                    // returned flow keeps the placeholder value.
                    val response = orderServiceKt.buyRemainAgain(orderId = orderId.toString()).await()
                    emit(response)
                } catch (e: Exception) {
                    //接口抛出异常
                    when (e) {
                        is ResultException -> {
                            emit(
                                ApiResponse(
                                    code = e.code,
                                    message = e.message,
                                    data = Any()
                                )
                            )
                        }
                        else -> {
                            withContext(Dispatchers.Main) {
                                MoeToast.showShortToast(AppUtils.appContext, e.message)
                            }
                        }
                    }
                }
            }.flowOn(Dispatchers.IO).collect { result.value = it }
        }
        return result
    }

    // 再次购买全部接口
    fun buyAgain(orderId: Int): Flow<ApiResponse<BuyAgainBean>> {

        // Unlike the methods above, the toast below sits outside the when, so a ResultException
        // both emits its error response and shows a toast.
        val result = MutableStateFlow(
            ApiResponse<BuyAgainBean>(
                code = 0, message = "",
                data = BuyAgainBean()
            )
        )
        viewModelScope.launch {
            flow<ApiResponse<BuyAgainBean>> {
                try {
                    val response =
                        orderServiceKt.buyAgain(orderId = orderId.toString()).await()
                    emit(response)
                } catch (e: Exception) {
                    //接口抛出异常
                    when (e) {
                        is ResultException -> {
                            emit(
                                ApiResponse(
                                    code = e.code,
                                    message = e.message,
                                    data = BuyAgainBean()
                                )
                            )
                        }
                    }
                    // Runs for every exception. For a ResultException it comes after that error
                    // response has been emitted.
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.appContext, e.message)
                    }
                }
            }.flowOn(Dispatchers.IO).collect { result.value = it }
        }
        return result
    }

    /**
     * Replaces only isSearchType; other fields keep their current values.
     */
    fun setSearchType(isSearchType: Boolean) {
        uiStateChannel.value = uiStateLiveData.value?.copy(isSearchType = isSearchType)
    }

    /**
     * Publishes the state twice: first with only the new index, then with orderType set from
     * OrderActivity.getTabName. An observer can briefly see a new index paired with the old tab
     * name.
     */
    fun setOrderIndex(orderIndex: Int) {
        uiStateChannel.value = uiStateLiveData.value?.copy(orderIndex = orderIndex)
        uiStateChannel.value =
            uiStateLiveData.value?.copy(orderType = OrderActivity.getTabName(orderIndex))
    }

    /**
     * The single entry point for screen actions. callback defaults to a no-op, and only PayNow,
     * RemindShip, ConfirmReceipt and DeleteOrder pass it on. Actions not listed here are ignored.
     */
    fun dispatch(action: OrderAction, callback: (Boolean) -> Unit = {}) {
        when (action) {
            // Asks the screen to refresh the current tab, named by orderType. The name falls back
            // to an empty string if there is no state.
            OrderAction.Reset -> {
                //重置
                eventChannel.value = (OrderListIntent.RefreshCurTabPage(
                    uiStateLiveData.value?.orderType ?: ""
                ))
            }
            // The success handlers below send this after a status change so that the list reloads.
            OrderAction.Idle -> {
                //刷新列表
                eventChannel.value = (OrderListIntent.ReloadList)
            }
            is OrderAction.PayNow -> {
                // Fetches the order detail first and starts payment only if the status allows it.
                loadOrderDetail(action.entity, action.payType, callback)
            }
            is OrderAction.CancelOrder -> {
                //取消订单
                cancelOrder(action.entity, action.cancelReasonId)
            }
            is OrderAction.RemindShip -> {
                //催发货
                urgeOrder(action.entity, callback)
            }
            is OrderAction.ConfirmReceipt -> {
                //确认收货
                confirmReceipt(action.entity, callback)
            }
            is OrderAction.DeleteOrder -> {
                //删除订单
                deleteOrder(action.entity, callback)
            }
            else -> {}
        }
    }

    /**
     * Only SearchKey is handled. It is tagged with the current tab's orderType so the search
     * applies to that tab.
     */
    override fun handleCommonAction(commonAction: SearchEvent) {
        when (commonAction) {
            is SearchEvent.SearchKey -> {
                eventChannel.value = OrderListIntent.SearchKey(
                    commonAction.keyword,
                    uiStateLiveData.value?.orderType ?: ""
                )
            }
            else -> {}
        }
    }


    /**
     * turn receives true when the fetched order's status is non-zero and false on error. It is
     * called before payment finishes, because payOrder is asynchronous.
     */
    private fun loadOrderDetail(
        item: OrderEntity,
        payType: String,
        turn: (Boolean) -> Unit
    ) {
        val observer = object : ResponseObserver<OrderDetailResponse>() {
            override fun onSubscribe(d: Disposable) {
                // Posted as soon as the request is subscribed, before any detail arrives.
                singleEvent.value = UiEvent.Complete
            }

            override fun onNext(value: OrderDetailResponse) {
                //订单状态为 6 或 7 时不可支付
                if (value.status == 6 || value.status == 7) {
                    singleEvent.value =
                        ((UiEvent.Dismiss))
                    singleEvent.value = (UiEvent.ShowToast(
                        MoeApplication.instance.getString(StringIds.orderStatusTip)
                    ))
                } else {
                    //订单状态正常
                    payOrder(value, item.getsNo(), payType)
                }
                // Called on both branches, and immediately after payOrder starts its request, so
                // true does not mean the payment succeeded.
                turn((value.status != 0))
            }

            // Hides the progress UI, shows the error text if there is any, and reports failure to
            // the caller.
            override fun onError(e: Throwable) {
                singleEvent.value =
                    (UiEvent.Dismiss)
                e.message?.let {
                    singleEvent.value = (UiEvent.ShowToast(it))
                }
                turn(false)
            }
        }
        OrderApi.instance.fetchOrderDetail(item.id, "").subscribe(observer)
    }

    //获取支付列表
    fun getPaymentList(
        choosePayment: String?,
        paymentCache: String
    ): Flow<List<PaymentEntity?>> {
        // Works synchronously: the flow already holds the final list when it is returned.
        val paymentListFlow = MutableStateFlow(mutableListOf<PaymentEntity?>())

        val type = object : TypeToken<PaymentEntity>() {}.type
        // choosePayment is a JSON-encoded PaymentEntity; null means no payment was chosen before.
        val priorPay: PaymentEntity? =
            if (choosePayment != null) {
                Gson().fromJson(choosePayment, type)
            } else {
                null
            }
        val paymentType = object : TypeToken<List<PaymentEntity?>>() {}.type
        // paymentCache is a JSON array of payment entries, parsed into a mutable list that
        // filterPaymentList then rewrites in place.
        val paymentListNew: MutableList<PaymentEntity?> =
            Gson().fromJson(
                paymentCache, paymentType
            )
        val diffPaymentList = mutableListOf<PaymentEntity?>()
        // Collects entries whose name equals priorPay's name. When priorPay is null, any null
        // entry or entry with a null name also matches, since null == null.
        paymentListNew.forEach {
            if (priorPay?.name == it?.name) {
                diffPaymentList.add(it)
            }
        }
        // The decision depends only on whether diffPaymentList is empty; its entries are not read.
        filterPaymentList(diffPaymentList, paymentListNew, priorPay)
        paymentListFlow.value = paymentListNew
        return paymentListFlow
    }

    //过滤支付列表
    private fun filterPaymentList(
        diffPaymentList: MutableList<PaymentEntity?>,
        list: MutableList<PaymentEntity?>,
        priorPay: PaymentEntity?
    ) {
        // No cached entry matches the chosen payment, so every entry is deselected before the list
        // is reordered.
        if (diffPaymentList.isEmpty()) {
            list.forEach {
                it?.isSelected = false
            }
            // With [A, B, C] and priorPay P this gives [P, A, C]: the entry at index 1 is replaced
            // by priorPay at the head, which may be null. A shorter list only gains priorPay.
            if (list.size > 1) list.removeAt(1)
            list.add(0, priorPay)
        } else {
            // With [A, B, C] and priorPay named B, the result is [B (selected), C]. When several
            // entries match or differ, the last of each wins, and a missing side is added as null.
            var selectedPayment: PaymentEntity? = null
            var otherPayment: PaymentEntity? = null
            list.forEach {
                it?.isSelected = false
                if (priorPay?.name == it?.name) {
                    selectedPayment = it
                    it?.isSelected = true
                } else {
                    otherPayment = it
                }
            }
            // The list is rebuilt in place, so the caller's paymentListNew ends up with exactly
            // two entries.
            list.clear()
            list.add(selectedPayment)
            list.add(otherPayment)
        }
    }

    //唤起支付界面
    private fun payOrder(value: OrderDetailResponse, sNo: String, payType: String) {
        // Requests a payment token for order sNo and payType. value is the order detail, passed
        // along so the screen can start payment with it.
        PaymentApi.getInstance().walletPay(-1, sNo, payType).subscribe(object :
            ResponseObserver<PayTokenResponse>() {
            override fun onNext(value2: PayTokenResponse) {
                singleEvent.value = (UiEvent.Dismiss)
                // Hands the screen everything it needs to open payment: token, order number,
                // total, pay type, redirect URL and the full order detail.
                eventChannel.value = (OrderListIntent.StartPayment(
                    value2.token,
                    value.orderNo,
                    value2.total,
                    payType,
                    value2.webRedirectUrl,
                    value
                ))
            }

            // Only hides progress and shows the message. No callback is reported on this path,
            // since turn was already called in loadOrderDetail.
            override fun onError(e: Throwable) {
                singleEvent.value = UiEvent.Dismiss
                e.message?.let {
                    singleEvent.value = (UiEvent.ShowToast(it))
                }
            }
        })
    }

    private fun urgeOrder(
        item: OrderEntity,
        turn: (Boolean) -> Unit
    ) {
        // Calls fetchStatus for the order. Success reloads the list; turn is invoked only on
        // failure, with false.
        OrderApi.instance.fetchStatus(item.id).subscribe(object : ResponseObserver<Any>() {
            override fun onError(e: Throwable) {
                e.message?.let {
                    singleEvent.value = UiEvent.ShowToast(it)
                }
                turn(false)
            }

            override fun onNext(value: Any) {
                dispatch(OrderAction.Idle)
            }
        })
    }

    private fun deleteOrder(
        item: OrderEntity,
        turn: (Boolean) -> Unit
    ) {
        // Same flow as urgeOrder, except onNext calls super.onNext before reloading.
        OrderApi.instance.removeItem(item.id).subscribe(object : ResponseObserver<Any>() {
            override fun onError(e: Throwable) {
                e.message?.let {
                    singleEvent.value = UiEvent.ShowToast(it)
                }
                turn(false)
            }

            override fun onNext(value: Any) {
                super.onNext(value)
                dispatch(OrderAction.Idle)
            }
        })
    }

    private fun confirmReceipt(
        item: OrderEntity,
        turn: (Boolean) -> Unit
    ) {
        // On success the list reloads so the confirmed order shows its new state; turn is called
        // only on error.
        OrderApi.instance.confirmReceipt(item.id).subscribe(object : ResponseObserver<Any>() {
            override fun onError(e: Throwable) {
                e.message?.let {
                    singleEvent.value = UiEvent.ShowToast(it)
                }
                turn(false)
            }

            override fun onNext(value: Any) {
                dispatch(OrderAction.Idle)
            }
        })
    }

    //取消订单
    private fun cancelOrder(
        item: OrderEntity,
        id: Int
    ) {
        // No callback is passed here. Errors only show a toast, and success reloads the list and
        // then calls applicationViewModel.availableCoupons().
        OrderApi.instance.cancelOrder(item.id, id).subscribe(object : ResponseObserver<OrderCancelResponse>() {
            override fun onNext(t: OrderCancelResponse) {
                super.onNext(t)
                dispatch(OrderAction.Idle)
                applicationViewModel.availableCoupons()
            }

            override fun onError(e: Throwable) {
                e.message?.let {
                    singleEvent.value = UiEvent.ShowToast(it)
                }
            }
        })
    }
}

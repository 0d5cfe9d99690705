/*
 * Holds the order list screen's state in LiveData and fills it from OrderApi, either page by page
 * for the chosen order type or by one order-number search. Each request sets status to
 * LoadState.Empty on subscribe. On success it stores items and picks a status from the page number
 * and whether the result is empty. On error it posts a toast through singleEvent and sets
 * RefreshLoadError only when no items are shown. handleCommonAction routes search events using
 * isSearchType, which applyFilter sets together with orderType.
 */
package com.moe.koutlet.order.me

import observer.ResponseObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.order.entity.OrderEntity
import com.moe.koutlet.order.entity.OrderResponse
import com.moe.koutlet.util.toLiveData
import io.reactivex.rxjava3.disposables.Disposable
import order.api.OrderApi

class OrderMeViewModel : MviViewModel() {
    private val mutableState = MutableLiveData<OrderMeViewState>()
    val state: LiveData<OrderMeViewState> = mutableState.toLiveData()

    init {
        // Starts at page 1 with no items, so the first non-refresh load also fetches page 1.
        mutableState.value = OrderMeViewState(emptyList(), LoadState.Success, 1)
    }

    private fun loadOrders(isRefresh: Boolean) {
        // The stored page is the next page to request, because onNext saves page + 1; a refresh
        // always restarts at 1.
        val page = if (isRefresh) 1 else state.value?.page ?: 1
        OrderApi.getInstance().fetchOrder(state.value?.orderType, page)
            .subscribe(object : ResponseObserver<OrderResponse>() {
                override fun onNext(t: OrderResponse) {
                    // 根据当前页数和数据是否为空，确定最终的加载状态
                    val loadState = if (page == 1 && t.orderList.isEmpty()) {
                        LoadState.Idle // 第一页且无数据
                    } else if (page > 1 && t.orderList.isEmpty()) {
                        LoadState.Initial // 后续页无数据
                    } else {
                        LoadState.NoMore // 有数据
                    }

                    // Page 1 replaces the list, while later pages append; for example, 10 shown
                    // items plus a page-2 result of 10 gives 20.
                    val allLoadedList = mutableListOf<OrderEntity>()
                    if (page > 1) {
                        allLoadedList.addAll(state.value?.items ?: emptyList())
                    }
                    allLoadedList.addAll(t.orderList)

                    // Stores page + 1, so after fetching page 2 the state holds 3 for the next
                    // load.
                    mutableState.value = state.value?.copy(
                        items = allLoadedList,
                        status = loadState,
                        page = page + 1
                    )
                }

                override fun onError(e: Throwable) {
                    e.message?.let { singleEvent.value = UiEvent.ShowToast(it) }
                    // When items are already shown, the error only produces a toast and the status
                    // is left as onSubscribe set it.
                    if (state.value?.items.isNullOrEmpty()) {
                        // 列表为空时出错
                        mutableState.value = state.value?.copy(status = LoadState.RefreshLoadError(e))
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    mutableState.value = state.value?.copy(status = LoadState.Empty)
                }
            })
    }

    private fun searchOrders(keyword: String) {
        OrderApi.getInstance().fetchOrderByNo(keyword)
            .subscribe(object : ResponseObserver<OrderResponse>() {
                override fun onNext(t: OrderResponse) {
                    val loadState = if (t.orderList.isEmpty()) {
                        LoadState.Idle
                    } else {
                        LoadState.NoMore
                    }
                    // Search replaces the items outright and leaves page unchanged, so a later
                    // loadOrders(false) resumes from the stored page.
                    mutableState.value = state.value?.copy(items = t.orderList, status = loadState)
                }

                override fun onError(e: Throwable) {
                    e.message?.let { singleEvent.value = UiEvent.ShowToast(it) }
                    if (state.value?.items.isNullOrEmpty()) {
                        mutableState.value = state.value?.copy(status = LoadState.RefreshLoadError(e))
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    mutableState.value = state.value?.copy(status = LoadState.Empty)
                }
            })
    }

    override fun handleCommonAction(commonAction: SearchEvent) {
        when {
            // Dismiss continues paging and Clear reloads from page 1, but only outside search
            // mode; a null state fails every branch, and any other event or mode combination does
            // nothing.
            commonAction == SearchEvent.Dismiss && state.value?.isSearchType == false -> {
                loadOrders(false)
            }

            commonAction == SearchEvent.Clear && state.value?.isSearchType == false -> {
                loadOrders(true)
            }

            commonAction is SearchEvent.SearchKey && state.value?.isSearchType == true -> {
                searchOrders(commonAction.keyword)
            }
        }
    }

    fun applyFilter(orderType: String, isSearchType: Boolean) {
        // This only changes state and does not start a load; a later search event triggers the
        // request.
        mutableState.value = state.value?.copy(orderType = orderType, isSearchType = isSearchType)
    }

    fun isListEmpty(): Boolean {
        return state.value?.items.isNullOrEmpty()
    }

}

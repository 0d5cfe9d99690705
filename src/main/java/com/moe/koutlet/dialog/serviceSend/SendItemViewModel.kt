/*
 * Loads a list of SendItemEntity rows from the cart, the order list or the favorites, choosing the
 * source by the "type" value in SavedStateHandle, and publishes the rows with a LoadState through
 * one StateFlow. Search events reach onCommonAction and lead to an order-number search, a full
 * reload for the current type, or the next order page. Each loader sets status to LoadState.Empty
 * when its request starts, then writes the items and a final status. Failures post a toast through
 * singleEvent. Orders are paged, and the state's page field holds the next page to request.
 */
package com.moe.koutlet.dialog.serviceSend

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cart.api.CartApi as CartService
import network.ApiClient
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.dialog.serviceSend.entity.SendItemEntity
import com.moe.koutlet.favorite.entity.ProductFavoriteResponse
import com.moe.koutlet.order.entity.OrderResponse
import com.moe.koutlet.util.SingleLiveEvent
import com.moe.koutlet.util.setState
import com.moe.koutlet.util.toLiveData
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import observer.ResponseObserver
import order.api.OrderApi as OrderService

class SendItemViewModel(
    private val cartService: CartService,
    savedStateHandle: SavedStateHandle
) : MviViewModel() {
    /**
     * A missing "type" argument becomes "", which matches no branch in onCommonAction, so Clear
     * and Dismiss then load nothing.
     */
    private val _state = MutableStateFlow(
        SendItemViewState(
            items = listOf(),
            status = LoadState.Success,
            type = savedStateHandle.get<String>("type") ?: ""
        )
    )
    val state: StateFlow<SendItemViewState> = _state.asStateFlow()

    private val _event = SingleLiveEvent<SendItemEvent>()
    val event: LiveData<SendItemEvent> = _event.toLiveData()

    override fun onCommonAction(commonAction: SearchEvent) {
        when (commonAction) {
            is SearchEvent.SearchKey -> searchOrders(commonAction.keyword)
            SearchEvent.Clear -> {
                // Clear drops the search results by reloading the full list for the current type.
                // For orders this is a refresh from page 1.
                when (state.value.type) {
                    "order" -> loadOrders(isRefresh = true)
                    "cart" -> loadCartItems()
                    "favorite" -> loadFavorites()
                }
            }
            SearchEvent.Dismiss -> {
                // Dismiss reloads only for "order", fetching the stored page and appending it.
                // Cart and favorites are left as they are.
                when (state.value.type) {
                    "order" -> loadOrders(isRefresh = false)
                }
            }
        }
    }

    fun loadCartItems() {
        viewModelScope.launch {
            try {
                // Empty is the status this class sets while a request is in flight. Each Rx loader
                // sets it in onSubscribe.
                _state.setState { copy(status = LoadState.Empty) }
                // await suspends until the cart request finishes. If data is null, no further
                // state is written and status stays Empty.
                cartService.getCartListAsync().await().data?.also {
                    if (it.cartItemsIsEmpty()) {
                        _state.setState { copy(items = listOf(), status = LoadState.Idle) }
                    } else {
                        _state.setState {
                            copy(
                                status = LoadState.Initial,
                                items = SendItemEntity.createListCartItem(it)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // A message-less exception gives a toast with an empty text. Status is not moved
                // to an error state here.
                singleEvent.postValue(UiEvent.ShowToast(e.message ?: ""))
                e.printStackTrace()
            }
        }
    }

    fun loadOrders(isRefresh: Boolean) {
        // A refresh restarts from the first page
        val loadPage = state.value.page.let { if (isRefresh) 1 else it }
        OrderService.getInstance().fetchOrder("", loadPage).subscribe(object :
            ResponseObserver<OrderResponse>() {
            override fun onNext(response: OrderResponse) {
                // Status by outcome: page 1 empty gives Idle, a later empty page gives Initial,
                // and any non-empty page gives NoMore.
                val loadState = if (loadPage == 1 && response.orderList.isEmpty()) {
                    LoadState.Idle
                } else if (loadPage > 1 && response.orderList.isEmpty()) {
                    LoadState.Initial
                } else {
                    LoadState.NoMore
                }

                // Page 1 replaces the list, while later pages append. With 10 items shown, loading
                // page 3 with 5 orders gives 15 items.
                val list = mutableListOf<SendItemEntity>().apply {
                    if (loadPage > 1)
                        addAll(state.value.items)
                }

                list.addAll(SendItemEntity.createListOrders(response.orderList))

                _state.setState {
                    // The stored page is the next one to request. A refresh loads page 1 and
                    // stores 2, and the next Dismiss loads 2 and stores 3.
                    copy(status = loadState, items = list, page = loadPage + 1)
                }
            }

            override fun onError(e: Throwable) {
                e.message?.let { message -> singleEvent.postValue(UiEvent.ShowToast(message)) }
                // Existing rows stay visible on failure. RefreshLoadError is set only when there
                // is nothing to show; otherwise status keeps the Empty set in onSubscribe.
                if (state.value.items.isEmpty()) {
                    _state.setState { copy(status = LoadState.RefreshLoadError(e)) }
                }
            }

            override fun onSubscribe(d: Disposable) {
                _state.setState { copy(status = LoadState.Empty) }
            }
        })

    }

    fun loadFavorites() {
        ApiClient.getInstance().getFavorites().subscribe(object : ResponseObserver<ProductFavoriteResponse>() {
            // Favorites are not paged, so every response replaces the whole list.
            override fun onNext(response: ProductFavoriteResponse) {
                response.favoriteList.also {
                    if (it.isEmpty()) {
                        _state.setState { copy(items = listOf(), status = LoadState.Idle) }
                    } else {
                        _state.setState {
                            copy(
                                status = LoadState.Initial,
                                items = SendItemEntity.createListProductFavorite(response.favoriteList)
                            )
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                if (state.value.items.isEmpty()) {
                    _state.setState { copy(status = LoadState.RefreshLoadError(e)) }
                }
                e.message?.let { message -> singleEvent.postValue(UiEvent.ShowToast(message)) }
            }

            override fun onSubscribe(d: Disposable) {
                _state.setState { copy(status = LoadState.Empty) }
            }
        })
    }

    fun searchOrders(key: String) {
        OrderService.getInstance().fetchOrderByNo(key).subscribe(object :
            ResponseObserver<OrderResponse>() {
            override fun onNext(response: OrderResponse) {
                // Search results replace the items but leave page unchanged. A later non-refresh
                // loadOrders continues from the page stored before the search and appends to
                // whatever items are then shown.
                _state.setState {
                    copy(
                        status = if (response.orderList.isEmpty()) LoadState.Idle
                        else LoadState.NoMore,
                        items = SendItemEntity.createListOrders(response.orderList)
                    )
                }
            }

            override fun onError(e: Throwable) {
                e.message?.let { message -> singleEvent.postValue(UiEvent.ShowToast(message)) }
                if (state.value.items.isEmpty()) {
                    _state.setState { copy(status = LoadState.RefreshLoadError(e)) }
                }
            }

            override fun onSubscribe(d: Disposable) {
                _state.setState { copy(status = LoadState.Empty) }
            }
        })
    }

}

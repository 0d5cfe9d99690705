package com.moe.koutlet.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.CartApi
import app.product.api.ProductApi
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.entity.Address
import com.moe.koutlet.index.cart.entity.CartCountEntity
import com.moe.koutlet.product.bundle.entity.BundleDealBean
import com.moe.koutlet.product.entity.ProductFreightResponse
import com.moe.koutlet.util.SingleLiveEvent
import com.moe.koutlet.util.setState
import com.moe.koutlet.util.toLiveData
import com.moe.koutlet.voucher.entity.VoucherListItem
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import observer.ResponseObserver

/**
 * State of the product detail screen, built from the start extras (extra_product_id,
 * extra_sku_id, extra_lottery_record_id, extra_use_type, extra_from, extra_bundled_deal_id). It
 * loads the detail on creation, then the warehouses that can ship it to the chosen address and
 * their freight; the vouchers come with the detail. Buying posts an [OrderConfirmRoute] on
 * [resultEvent]; loading and messages go out on [uiEvent].
 */
class ProductDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val service: ProductApi
) : MviViewModel() {

    private val mutableState = MutableStateFlow(buildState(savedStateHandle))
    val uiState: StateFlow<ProductDetailViewState> = mutableState.asStateFlow()

    /** The same state, under the name the recommend list reads. */
    val stateFlow: StateFlow<ProductDetailViewState>
        get() = uiState

    private val resultChannel = SingleLiveEvent<OrderConfirmRoute>()
    val resultEvent: LiveData<OrderConfirmRoute> = resultChannel.toLiveData()

    init {
        fetchProductDetail()
        fetchCartInfo()
    }

    /** The cart count for the toolbar badge; a failure keeps the badge as it is. */
    fun fetchCartInfo() {
        CartApi.getInstance().getCartCount()
            .subscribe(object : ResponseObserver<CartCountEntity>() {
                override fun onNext(cartCountEntity: CartCountEntity) {
                    mutableState.setState { copy(cartCountEntity = cartCountEntity) }
                }
            })
    }

    @JvmName("stateFlowOf") fun getStateFlow(): StateFlow<ProductDetailViewState> = uiState

    private fun buildState(savedStateHandle: SavedStateHandle): ProductDetailViewState {
        // Missing numbers read as 0, which the requests treat as "none".
        val skuId = savedStateHandle.get<Int>("extra_sku_id") ?: 0
        val lotteryRecordId = savedStateHandle.get<Int>("extra_lottery_record_id") ?: 0
        return ProductDetailViewState(
            productId = savedStateHandle.get<Int>("extra_product_id"),
            bundledDealId = savedStateHandle.get<String>("extra_bundled_deal_id"),
            skuId = if (skuId == 0) null else skuId,
            lotteryRecordId = if (lotteryRecordId == 0) null else lotteryRecordId,
            useType = savedStateHandle.get<Int>("extra_use_type") ?: 0,
            from = savedStateHandle.get<String>("extra_from") ?: ""
        )
    }

    /** Turns a failed answer into the exception the other calls of the app throw. */
    private fun <T> ApiResponse<T>.unwrap(): T? {
        if (!isSuccessful) throw ResultException(code, message ?: "")
        return data
    }

    private fun baseParams(app: String, action: String = "product") = mutableMapOf(
        "module" to "app",
        "action" to action,
        "app" to app
    )

    /**
     * Loads the detail for the current address and warehouse. A refresh (after a voucher was
     * collected) keeps the screen as it is while loading; a failure with nothing shown yet turns
     * the page into its error state.
     */
    fun fetchProductDetail(refresh: Boolean = false) {
        val state = uiState.value
        val productId = state.productId ?: return
        viewModelScope.launch {
            if (!refresh) mutableState.setState { copy(status = LoadState.Loading) }
            try {
                val params = baseParams("index")
                params["pro_id"] = productId.toString()
                params["use_type"] = state.useType.toString()
                params["addressId"] = (state.addressId ?: 0).toString()
                params["warehouseId"] = (state.warehouseId ?: 0).toString()
                state.lotteryRecordId?.let { params["lotteryRecordId"] = it.toString() }
                val detail = withContext(Dispatchers.IO) {
                    service.getProductDetail(params).blockingFirst().unwrap()
                }
                mutableState.setState {
                    copy(
                        productDetailEntity = detail,
                        collectionId = detail?.collectionId ?: 0,
                        status = LoadState.NoMore
                    )
                }
                fetchWarehouseList()
            } catch (e: Exception) {
                e.message?.let { singleEvent.value = UiEvent.ShowToast(it) }
                if (uiState.value.productDetailEntity == null) {
                    mutableState.setState { copy(status = LoadState.RefreshLoadError(e)) }
                }
            }
        }
    }

    /**
     * Warehouses and freight for the current address. The answer also says whether the user has an
     * address: without one the shipping section asks for it.
     */
    private suspend fun fetchWarehouseList() {
        val state = uiState.value
        val productId = state.productId ?: return
        try {
            val response = withContext(Dispatchers.IO) {
                service.getWarehouseList(
                    pid = productId,
                    addressId = state.addressId ?: 0,
                    warehouseId = state.warehouseId ?: 0,
                    useType = state.useType
                ).await().unwrap()
            }
            mutableState.setState {
                copy(
                    warehouseListResponse = response,
                    productFreightResponse = response,
                    isBindAddress = response?.address != null,
                    addressId = addressId ?: response?.address?.id,
                    warehouseId = response?.getSelectedExpress()?.warehouseId ?: warehouseId
                )
            }
        } catch (e: Exception) {
            e.message?.let { singleEvent.value = UiEvent.ShowToast(it) }
        }
    }

    /**
     * The warehouses for the bound address; without a bound address (isBindCountry false) the
     * shipping section asks for one and nothing is fetched.
     */
    fun getWarehouseList(isBindCountry: Boolean) {
        if (!isBindCountry) {
            mutableState.setState { copy(isBindAddress = false) }
            return
        }
        viewModelScope.launch { fetchWarehouseList() }
    }

    /**
     * The freight of one warehouse (the one picked in the shipping dialog, or the current one when
     * null) for the current address.
     */
    fun refreshFreight(warehouseId: Int? = null) {
        if (warehouseId != null) {
            mutableState.setState { copy(warehouseId = warehouseId) }
        }
        viewModelScope.launch {
            fetchWarehouseList()
        }
    }

    /**
     * The freight of every warehouse for the shipping dialog. The flow starts with a code-0
     * placeholder, which the dialog skips.
     */
    fun getAllProductFreight(): Flow<ApiResponse<ProductFreightResponse>> {
        val result = MutableStateFlow(ApiResponse<ProductFreightResponse>(code = 0, message = ""))
        val state = uiState.value
        val productId = state.productId ?: return result
        viewModelScope.launch {
            flow {
                try {
                    emit(
                        service.getProductFreightAsync(
                            pid = productId,
                            addressId = state.addressId ?: 0,
                            warehouseId = 0
                        ).await()
                    )
                } catch (e: ResultException) {
                    emit(ApiResponse(code = e.code, message = e.message))
                } catch (e: Exception) {
                    e.printStackTrace()
                    emit(ApiResponse(code = -1, message = e.message ?: ""))
                }
            }.flowOn(Dispatchers.IO).collect { result.value = it }
        }
        return result
    }

    /** A chosen address replaces the current one; the freight is then fetched again. */
    fun setAddress(address: Address?) {
        mutableState.setState {
            copy(addressId = address?.id, isBindAddress = address != null || isBindAddress)
        }
    }

    fun hasSelectedAddress(): Boolean = (uiState.value.addressId ?: 0) > 0

    /** The product and postage vouchers of the loaded detail, in that order. */
    fun loadVouchers() {
        val detail = uiState.value.productDetailEntity ?: return
        val vouchers = mutableListOf<VoucherListItem>()
        detail.couponList?.let { vouchers.addAll(it) }
        detail.postageList?.let { vouchers.addAll(it) }
        mutableState.setState { copy(vouchers = vouchers) }
    }

    /**
     * Adds the product to the wishlist, or removes it when it is there (collectionId above 0).
     */
    fun toggleWishlist() {
        val state = uiState.value
        val productId = state.productId ?: return
        viewModelScope.launch {
            try {
                if (state.collectionId > 0) {
                    val params = baseParams("removeFavorites", "addFavorites")
                    params["collection"] = state.collectionId.toString()
                    withContext(Dispatchers.IO) { service.removeFavorite(params).blockingFirst().unwrap() }
                    mutableState.setState { copy(collectionId = 0) }
                } else {
                    val params = baseParams("index", "addFavorites")
                    params["pro_id"] = productId.toString()
                    val response = withContext(Dispatchers.IO) {
                        service.addFavorite(params).blockingFirst().unwrap()
                    }
                    // The entry's id marks the product as wishlisted; an answer without one still
                    // counts as added.
                    mutableState.setState { copy(collectionId = response?.collectionId?.takeIf { it > 0 } ?: 1) }
                }
            } catch (e: Exception) {
                e.message?.let { singleEvent.value = UiEvent.ShowToast(it) }
            }
        }
    }

    /** Adds one sku of the product to the cart from the given warehouse. */
    fun addToCart(skuId: Int, warehouseId: Int, quantity: Int) {
        val state = uiState.value
        val productId = state.productId ?: return
        viewModelScope.launch {
            singleEvent.value = UiEvent.Complete
            try {
                val params = baseParams("add_cart")
                params["pro_id"] = productId.toString()
                params["warehouseId"] = warehouseId.toString()
                params["attribute_id"] = skuId.toString()
                params["num"] = quantity.toString()
                params["use_type"] = state.useType.toString()
                params["type"] = "addcart"
                withContext(Dispatchers.IO) { service.addToCart(params).blockingFirst().unwrap() }
                singleEvent.value = UiEvent.Dismiss
            } catch (e: Exception) {
                singleEvent.value = UiEvent.Dismiss
                e.message?.let { singleEvent.value = UiEvent.ShowToast(it) }
            }
        }
    }

    /**
     * Buying goes through order confirmation with the chosen sku and quantity.
     */
    fun buyNow(skuId: Int, quantity: Int) {
        val state = uiState.value
        val productId = state.productId ?: return
        state.skuId = skuId
        resultChannel.value = OrderConfirmRoute.GoToOrderConfirmPage(productId, skuId, quantity, state.useType)
    }

    /** The bundle deal the product belongs to, or null when it has none or the call fails. */
    fun bundleDealFlow(): Flow<BundleDealBean?> = flow {
        val productId = uiState.value.productId
        if (productId == null) {
            emit(null)
            return@flow
        }
        val map = HashMap<String, String>()
        map["productId"] = productId.toString()
        uiState.value.bundledDealId?.let { map["bundledDealId"] = it }
        val bundle = try {
            service.getProductBundleDeal(map = map).await().data
        } catch (e: Exception) {
            null
        }
        emit(bundle)
    }.flowOn(Dispatchers.IO)

    /**
     * The recommend list below the detail came back empty: the screen hides that section.
     */
    fun recommendProductIsEmpty() {
        resultChannel.value = OrderConfirmRoute.Empty
    }
}

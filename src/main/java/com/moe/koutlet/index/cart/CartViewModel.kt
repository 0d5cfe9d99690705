/*
 * Keeps the cart screen's state in one StateFlow and runs every cart action against the cart API.
 * getCartItems checks the login status, fetches the cart, and splits it into an active list (each
 * group header followed by its items) and an idle list. Select and attribute changes refetch the
 * whole cart. Removal and quantity changes patch the current state instead, and a quantity change
 * then recomputes totals. Most actions send Complete on singleEvent before the request and Dismiss
 * in finally. Bundle headers take their names from the last cartCompute response, so
 * bindBundleInfo can fill them in after a later compute.
 */
package com.moe.koutlet.index.cart

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import app.cart.api.CartApi
import app.common.AppUtils
import api.ApiService
import cn.leo.paging_ktx.adapter.PagingItem
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.index.cart.entity.CartBundleDealHeaderEntity
import com.moe.koutlet.index.cart.entity.CartBundleInfoBean
import com.moe.koutlet.index.cart.entity.CartEmptyEntity
import com.moe.koutlet.index.cart.entity.CartIdleHeaderEntity
import com.moe.koutlet.index.cart.entity.CartItem
import com.moe.koutlet.index.cart.entity.CartItemHeaderEntity
import com.moe.koutlet.index.cart.entity.CartLimitHeaderEntity
import com.moe.koutlet.index.cart.entity.CartNewUserHeaderEntity
import com.moe.koutlet.index.cart.entity.CartProductHeaderEntity
import com.moe.koutlet.index.cart.entity.CartResponse
import com.moe.koutlet.index.cart.entity.CartType
import com.moe.koutlet.index.recommend.entity.RecommendProductsResponse
import com.moe.koutlet.index.recommend.entity.RecommendProductsType
import com.moe.koutlet.product.bundle.BundleDealTextFormatter
import com.moe.koutlet.util.EventTracker
import kotlinx.coroutines.flow.update
import com.moe.net.interceptors.exception.ResultException
import com.moe.uibase.utils.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import banner.BannerApi

/**
 * The three services do all network work; savedStateHandle is read only once, in init.
 */
class CartViewModel(
    private val cartService: CartApi,
    private val userService: ApiService,
    private val recommendService: BannerApi,
    savedStateHandle: SavedStateHandle
) : MviViewModel() {

    /**
     * Set by the first getCartItems call and never cleared, so isLoaded reports whether a cart
     * fetch was ever started.
     */
    private var loaded = false

    /**
     * Every change goes through update with copy, so collectors of uiState see whole new
     * CartViewState values.
     */
    private val mutableUiState = MutableStateFlow(CartViewState())

    val uiState: StateFlow<CartViewState> =
        mutableUiState.asStateFlow()

    init {
        mutableUiState.update {
            // A missing "extra_cart_show_back" entry means the back button flag is false.
            it.copy(isShowBack = savedStateHandle.get<Boolean>("extra_cart_show_back") ?: false)
        }
    }

    fun isLoaded() = loaded

    fun loadCartItems(refresh: Boolean = false) = getCartItems(refresh)

    fun selectItems(ids: List<Int>, select: Boolean) = selectCartItems(ids, select)

    /**
     * The status is set to Cancelled at once, before the coroutine starts. The final status is
     * NoMore when refresh is true and Loading otherwise, and the built lists replace both previous
     * lists.
     */
    fun getCartItems(refresh: Boolean = false) {
        loaded = true
        mutableUiState.update {
            it.copy(cartLoadStatus = LoadState.Cancelled)
        }
        viewModelScope.launch {
            // If the login check throws, loginStatus stays 0, which buildCartItems turns into a
            // single logged-out CartEmptyEntity.
            var loginStatus = 0
            try {
                loginStatus = userService.checkLoginAsync().await().data?.loginStatus ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                mutableUiState.update {
                    it.copy(loginStatus = loginStatus)
                }
                // addressId is read from the state at request time and sent as text.
                val cartResponse: CartResponse? =
                    cartService.getCartListAsync(addressId = uiState.value.addressId.toString()).await().data
                // buildCartItems switches on the response's loginStatus, so the checked value is
                // copied onto it here.
                cartResponse?.apply {
                    this.loginStatus = loginStatus
                }
                mutableUiState.update {
                    it.copy(
                        cartItems = buildCartItems(cartResponse),
                        idleCartItems = buildIdleItems(cartResponse),
                        cartLoadStatus = if (refresh) LoadState.NoMore else LoadState.Loading
                    )
                }
            } catch (e: Exception) {
                // Result code 203 is shown as an empty cart instead of an error
                if (e is ResultException && e.code == 203) {
                    // The lists are built from a fresh CartResponse, and the status becomes
                    // NoMore, not an error.
                    mutableUiState.update {
                        it.copy(
                            cartItems = buildCartItems(CartResponse()),
                            idleCartItems = buildIdleItems(CartResponse()),
                            cartLoadStatus = LoadState.NoMore
                        )
                    }
                } else {
                    mutableUiState.update {
                        // Other failures keep the old lists, mark a refresh error and show the
                        // message, or an empty string when it is null.
                        it.copy(cartLoadStatus = LoadState.RefreshLoadError())
                    }
                    singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * Rewrites the name and desc of each CartBundleDealHeaderEntity in place when its
     * bundledDealId matches a bundle rule. The result is a new list holding the same objects in
     * the same order. A null cartItems gives an empty list, and a null rule name becomes "".
     */
    fun bindBundleInfo(
        context: Context, bundledList: List<CartBundleInfoBean>,
        cartItems: List<PagingItem>?
    ): List<PagingItem> {
        val newItems = mutableListOf<PagingItem>()
        cartItems?.apply {
            forEach { item ->
                bundledList.forEach { bundleInfo ->
                    if (item is CartBundleDealHeaderEntity) {
                        if (item.bundledDealId == bundleInfo.bundledRule.bundledDealId) {
                            item.name = bundleInfo.bundledRule.name ?: ""
                            item.desc = BundleDealTextFormatter.buildCartBundleHint(
                                context,
                                bundleInfo
                            )
                        }
                    }
                }
                newItems.add(item)
            }
        }
        return newItems
    }

    /**
     * Only the first returned attribute is used, paired with the tapped item as skuDialogProduct.
     * A null or empty result leaves the state unchanged.
     */
    fun getProductAttribute(cartItem: CartItem) {
        singleEvent.send(UiEvent.Complete)
        viewModelScope.launch {
            try {
                val productAttribute = cartService.getProductAttributeAsync(
                    cartId = cartItem.id.toString()
                ).await().data
                if (!productAttribute.isNullOrEmpty()) {
                    mutableUiState.update {
                        it.copy(
                            skuDialogProduct = Pair(
                                productAttribute[0],
                                cartItem
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
                e.printStackTrace()
            } finally {
                singleEvent.send(UiEvent.Dismiss)
            }
        }
    }

    fun modifyCartItemAttribute(skuId: Int, cartId: Int) {
        singleEvent.send(UiEvent.Complete)
        viewModelScope.launch {
            try {
                // After the change succeeds, getCartItems starts its own coroutine, so Dismiss is
                // sent before that refetch completes.
                cartService.modifyCartItemAttributeAsync(cartId = cartId.toString(), skuId = skuId.toString()).await()
                getCartItems()
            } catch (e: Exception) {
                singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
                e.printStackTrace()
            } finally {
                singleEvent.send(UiEvent.Dismiss)
            }
        }
    }

    /**
     * Ids are sent comma-joined, e.g. [3, 7] becomes "3,7". On success, the removed items are
     * filtered out of the current state locally, with no refetch.
     */
    fun removeCartItems(ids: List<Int>, isIdle: Boolean) {
        singleEvent.send(UiEvent.Complete)
        viewModelScope.launch {
            try {
                cartService.removeCartItemAsync(cartIds = ids.joinToString(",")).await()
                if (isIdle) {
                    mutableUiState.update { uiState ->
                        val newItem = uiState.idleCartItems.filterNot { it is CartItem && ids.contains(it.id) }
                        val cartItems = newItem.filterIsInstance<CartItem>()
                        uiState.copy(
                            idleCartItems = if (cartItems.isEmpty()) emptyList() else newItem
                        )
                    }
                } else {
                    mutableUiState.update { uiState ->
                        var newItems = uiState.cartItems.filterNot { it is CartItem && ids.contains(it.id) }
                        val filteredItems = newItems.filterIsInstance<CartItem>()
                        // Groups are keyed by cartType. A header type is dropped only once no item
                        // of that type remains anywhere in the list.
                        val map = filteredItems.groupBy { it.cartType }
                        // Drop the headers of groups that no longer have any item
                        if (map[1].isNullOrEmpty()) {
                            newItems = newItems.filterNot { it is CartItemHeaderEntity }
                        }
                        if (map[2].isNullOrEmpty()) {
                            newItems = newItems.filterNot { it is CartBundleDealHeaderEntity }
                        }
                        if (map[3].isNullOrEmpty()) {
                            newItems = newItems.filterNot { it is CartNewUserHeaderEntity }
                        }
                        if (map[4].isNullOrEmpty()) {
                            newItems = newItems.filterNot { it is CartLimitHeaderEntity }
                        }
                        uiState.copy(
                            cartItems = if (newItems.isEmpty()) {
                                // Removing every item leaves a single CartEmptyEntity(true) in
                                // place of an empty list.
                                listOf(
                                    CartEmptyEntity(
                                        true
                                    )
                                )
                            } else newItems,
                        )
                    }
                }
            } catch (e: Exception) {
                singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
                e.printStackTrace()
            } finally {
                singleEvent.send(UiEvent.Dismiss)
            }
        }
    }

    fun selectCartItem(id: Int, select: Boolean) {
        selectCartItems(listOf(id), select)
    }

    fun selectCartItems(ids: List<Int>, select: Boolean) {
        // Only action modes 0 and 1 trigger a request; any other mode ignores the selection.
        when (uiState.value.actionMode) {
            0, 1 -> selectCartItemsNormal(
                ids,
                select
            )
        }
    }

    private fun selectCartItemsNormal(ids: List<Int>, select: Boolean) {
        singleEvent.send(UiEvent.Complete)
        viewModelScope.launch {
            try {
                // selected is sent as 1 or 0. The whole cart is then refetched, so the selection
                // flags come back from the server.
                cartService.selectCartItemAsync(
                    cartIds = ids.joinToString(","),
                    selected = if (select) 1 else 0
                ).await()
                getCartItems(false)
            } catch (e: Exception) {
                singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
                e.printStackTrace()
            } finally {
                singleEvent.send(UiEvent.Dismiss)
            }
        }
    }

    fun updateGoodsNum(cartId: Int, num: Int) {
        singleEvent.send(UiEvent.Complete)
        viewModelScope.launch {
            try {
                // The body is built from a one-element list holding a map of string values, e.g.
                // num 2 and cartId 15 give "num" to "2" and "cart_id" to "15". A null result is
                // sent as "".
                val listToJson = JsonUtils.listToJson(listOf(mapOf("num" to num.toString(), "cart_id" to cartId.toString())))
                cartService.updateCartQuantityAsync(listToJson ?: "").await()
                // goodsNum is changed on the CartItem objects already held in the state, without
                // calling update, so no new state is emitted for this.
                uiState.value.cartItems.forEach {
                    if (it is CartItem && it.id == cartId) {
                        it.goodsNum = num
                    }
                }

                // Totals are recomputed from the selection as it is now.
                cartCompute()
            } catch (e: Exception) {
                singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
                e.printStackTrace()
            } finally {
                singleEvent.send(UiEvent.Dismiss)
            }
        }
    }

    fun cartCompute() {
        singleEvent.send(UiEvent.Complete)
        // The ids are taken from the active list before the coroutine starts. Only items with
        // selected == 1 count, and with none selected an empty id string is sent.
        val cartItems =
            uiState.value.cartItems
                .filterIsInstance<CartItem>()
        val cartIds = cartItems.filter { it.selected == 1 }.map { it.id }
        val ids = cartIds.joinToString(",")
        viewModelScope.launch {
            try {
                // Whatever data comes back, including null, replaces cartComputeResponse. Bundle
                // headers built afterwards read their names from it.
                cartService.cartComputeAsync(cartIds = ids).await().data.let { computeResponse ->
                    mutableUiState.update {
                        it.copy(
                            cartComputeResponse = computeResponse
                        )
                    }
                }
            } catch (e: Exception) {
                singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
                e.printStackTrace()
            } finally {
                singleEvent.send(UiEvent.Dismiss)
            }
        }
    }

    fun changeMode() {
        // Mode 0 becomes 1 and logs "Edit"; any other mode becomes 0 and logs "Done".
        mutableUiState.update { uiState ->
            val editMode = if (uiState.actionMode == 0) {
                EventTracker.trackTabClick(MoeApplication.globalApplication, "Edit")
                1
            } else {
                EventTracker.trackTabClick(MoeApplication.globalApplication, "Done")
                0
            }
            uiState.copy(actionMode = editMode)
        }
    }

    fun selectAll() {
        // Every active CartItem id is sent with the opposite of isAllSelected, so one call toggles
        // the whole active list.
        val ids = uiState.value.cartItems.filterIsInstance<CartItem>().map { it.id }
        selectCartItems(ids, !uiState.value.isAllSelected)
    }

    /**
     * Only CART_TYPE_UNABLE groups are used. They get one CartIdleHeaderEntity and have every item
     * re-stamped with that type. A null response, or one with no such group, gives an empty list.
     */
    private fun buildIdleItems(cartResponse: CartResponse?): List<PagingItem> =
        mutableListOf<PagingItem>().apply {
            cartResponse?.let { cart ->
                val idle = cart.commonList.filter { it.cartType == CartType.CART_TYPE_UNABLE }
                if (idle.isNotEmpty()) {
                    add(CartIdleHeaderEntity())
                    idle.forEach {
                        it.list.onEach { item ->
                            item.cartType = CartType.CART_TYPE_UNABLE
                        }
                        addAll(it.list)
                    }
                }
            }
        }

    // Cart types: 1 common items, 2 bundle deals, 3 new user items, 4 limited items
    private fun buildCartItems(cartResponse: CartResponse?): List<PagingItem> =
        mutableListOf<PagingItem>().apply {
            // A null response gives an empty list. loginStatus 0 gives CartEmptyEntity(false), and
            // 1 with an empty cart gives CartEmptyEntity(true). Any other case lists groups in
            // response order, each header followed by its items.
            cartResponse?.let { cart ->
                when (cart.loginStatus) {
                    0 -> {
                        add(CartEmptyEntity(cart.loginStatus == 1))
                    }
                    else -> {
                        if (cart.loginStatus == 1 && cart.cartItemsIsEmpty()) {
                            add(CartEmptyEntity(cart.loginStatus == 1))
                        } else {
                            cart.commonList.forEach { bean ->
                                when (bean.cartType) {
                                    CartType.CART_TYPE_COMMON -> {
                                        val itemHeaderEntity = CartItemHeaderEntity()
                                        // With one item, the loop runs once, so the header is
                                        // added once and its selection mirrors that item.
                                        if (bean.list.size == 1) {
                                            bean.list.onEach {
                                                it.cartType = CartType.CART_TYPE_COMMON
                                                // The item whose index equals size - 1 is flagged as
                                                // the last common item.
                                                if (bean.list.indexOf(it) == bean.list.size - 1) {
                                                    it.isCommonProductLastPosition = true
                                                }
                                                itemHeaderEntity.productIdList.add(it.pid)
                                                itemHeaderEntity.isSelected = it.selected == 1
                                                add(itemHeaderEntity)
                                            }
                                        } else {
                                            bean.list.onEach {
                                                it.cartType = CartType.CART_TYPE_COMMON
                                                itemHeaderEntity.productIdList.add(it.pid)
                                                if (bean.list.indexOf(it) == bean.list.size - 1) {
                                                    it.isCommonProductLastPosition = true
                                                }
                                            }
                                            // The header counts as selected only when every item
                                            // is, e.g. 2 of 3 selected gives false.
                                            itemHeaderEntity.isSelected = bean.list.count { it.selected == 1 } == bean.list.size
                                            add(itemHeaderEntity)
                                        }
                                        addAll(bean.list)
                                    }
                                    CartType.CART_TYPE_BUNDLE_DEAL -> {
                                        // A header is made only when bundledDealId is present. Its
                                        // name and desc come from the last compute response, so
                                        // they stay at their defaults until cartCompute has run.
                                        val bundledHeaderEntity = bean.bundledDealId?.let {
                                            CartBundleDealHeaderEntity(bundledDealId = it.toInt())
                                        }
                                        bundledHeaderEntity?.apply {
                                            uiState.value.cartComputeResponse?.bundledList?.forEach {
                                                if (bundledHeaderEntity.bundledDealId == it.bundledRule.bundledDealId) {
                                                    bundledHeaderEntity.name = it.bundledRule.name ?: ""
                                                    bundledHeaderEntity.desc = BundleDealTextFormatter.buildCartBundleHint(
                                                        AppUtils.getAppContext(),
                                                        it
                                                    )
                                                }
                                            }
                                            bundledHeaderEntity.isSelected = bean.list.count { it.selected == 1 } == bean.list.size
                                            add(this)
                                        }
                                        bean.list.onEach {
                                            it.cartType = CartType.CART_TYPE_BUNDLE_DEAL
                                            // Each item carries the group's deal id, or 0 when the
                                            // group has none.
                                            it.bundledDealId = bean.bundledDealId?.toInt() ?: 0
                                            if (bean.list.indexOf(it) == bean.list.size - 1) {
                                                it.isBundleDealProductLastPosition = true
                                            }
                                        }
                                        addAll(bean.list)
                                    }
                                    CartType.CART_TYPE_NEW_USER -> {
                                        // The header fields are overwritten for each item, so the
                                        // last item in the list decides them. An empty group still
                                        // adds a header with default fields.
                                        val newUserHeaderEntity = CartNewUserHeaderEntity()
                                        bean.list.onEach {
                                            it.cartType = CartType.CART_TYPE_NEW_USER
                                            newUserHeaderEntity.isWelfareProduct = it.isWelfareProduct
                                            newUserHeaderEntity.productId = it.pid
                                            newUserHeaderEntity.isSelected = it.selected == 1
                                        }
                                        add(newUserHeaderEntity)
                                        addAll(bean.list)
                                    }
                                    CartType.CART_TYPE_LIMIT -> {
                                        val limitHeaderEntity = CartLimitHeaderEntity()
                                        limitHeaderEntity.isLimitProduct = true
                                        // An empty group counts 0 selected against size 0, so its
                                        // header is selected.
                                        limitHeaderEntity.isSelected =
                                            bean.list.count { it.selected == 1 } == bean.list.size
                                        add(limitHeaderEntity)
                                        bean.list.onEach {
                                            it.cartType = CartType.CART_TYPE_LIMIT
                                        }

                                        addAll(bean.list)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * The key is the page number, starting at 1 when null, with 10 products requested per page.
     * Only forward paging is set, since prevKey is always null.
     */
    private val recommendProductsPager = SimplePager<Int, PagingItem>(
        scope = viewModelScope,
        pageSize = 10,
    ) {
        try {
            withContext(Dispatchers.IO) {
                val page = it.key ?: 1
                recommendService.getRecommendList(type = RecommendProductsType.Cart, page = page, size = 10).await()
                    .data.let { recommends: RecommendProductsResponse? ->
                        val pageItems = mutableListOf<PagingItem>()
                        recommends?.productList?.apply {
                            // The first page with products gets a CartProductHeaderEntity first,
                            // so it can hold 11 items.
                            if (page == 1 && this.isNotEmpty()) {
                                pageItems.add(CartProductHeaderEntity())
                            }
                            pageItems.addAll(map { product ->
                                ProductEntity.fromProduct(product)
                            })
                        }
                        // An empty or null product list sets nextKey to null, which ends paging.
                        // Otherwise the next key is page + 1.
                        PagingSource.LoadResult.Page(
                            data = pageItems,
                            prevKey = null,
                            nextKey = if (pageItems.isNotEmpty()) page + 1 else null
                        )
                    }
            }
        } catch (e: Exception) {
            // Any failure is returned as a paging error, not thrown.
            PagingSource.LoadResult.Error(e)
        }
    }

    /**
     * Returns the same pager instance on every call, bound to viewModelScope.
     */
    fun getRecommendPager() = recommendProductsPager
}

/*
 * Backs a combo-sale dialog by loading the combo's SKU list into a state flow with a load status,
 * fetching a voucher for a product list, and batch-adding selected items to the cart. State
 * changes go through stateMutable and are exposed read-only as uiState. One-off UI actions such as
 * toasts, Complete and Dismiss go through uiEvent, and a ComboSaleTag effect is emitted after a
 * cart add succeeds. The voucher call returns its own flow instead of touching the shared state.
 * All work runs in viewModelScope, so it is cancelled with the view model.
 */
package com.moe.koutlet.product.combine

import androidx.lifecycle.viewModelScope
import app.product.api.ProductApi
import com.moe.base.widget.MoeToast
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.entity.LogProductItem
import com.moe.koutlet.product.entity.CombineProductItem
import com.moe.koutlet.product.entity.ComboVoucherBean
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.createEffectsFlow
import com.moe.koutlet.util.emitEffects
import com.moe.koutlet.util.setState
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import com.moe.uibase.utils.JsonUtils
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

class ComboSaleDialogViewModel(private val productService: ProductApi) : MviViewModel() {
    private val stateMutable = MutableStateFlow(ComboSaleDialogViewState())
    val uiState = stateMutable.asStateFlow()
    private val effectsMutable = createEffectsFlow<List<ComboSaleTag>>()
    val effectsFlow = effectsMutable.asSharedFlow()

    /**
     * With no argument the flag toggles; passing true or false sets it directly.
     */
    fun changeCheckAll(checkAll: Boolean? = null) {
        stateMutable.setState {
            this.copy(isCheckAll = checkAll ?: !this.isCheckAll)
        }
    }

    /**
     * Returns a state flow at once, seeded with code 0, an empty message and an empty
     * ComboVoucherBean, and overwrites its value when the request finishes. Collectors therefore
     * see the placeholder first and then only the latest value.
     */
    fun getComboVoucher(combineId: Int, productList: String): Flow<ApiResponse<ComboVoucherBean>> = MutableStateFlow(ApiResponse(
        0, "",
        ComboVoucherBean()
    )).also {
        viewModelScope.launch {
            flow {
                try {
                    emit(
                        productService.getComboVoucher(productList = productList, combineId = combineId.toString())
                            .await()
                    )
                } catch (e: Exception) {
                    // Only a ResultException replaces the placeholder with an error response
                    // carrying its code and message; any other exception leaves the placeholder.
                    // In both cases the message is shown as a toast.
                    if (e is ResultException) {
                        emit(
                            ApiResponse(
                                code = e.code, message = e.message, data = ComboVoucherBean()
                            )
                        )
                    }
                    // The switch to Main is needed because flowOn runs this flow body on IO.
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                    }
                }
            }.flowOn(Dispatchers.IO).collect { response -> it.value = response }
        }
    }

    fun getComboProductSku(combineId: Int) {
        viewModelScope.launch {
            try {
                stateMutable.setState {
                    copy(commonStatus = LoadState.Loading)
                }
                // The request runs on Default. Null data or null details give null here, which is
                // later treated as empty.
                val data = withContext(Dispatchers.Default) {
                    val productSkuList =
                        productService.getComboSkuListAsync(combineId = combineId).await()
                    productSkuList.data?.details
                }?.filter { msi ->
                    // Keep only items that have a SKU with a non-zero count
                    msi.skuList?.skuBeanList?.firstOrNull {
                        // For example, SKU counts [0, 0, 3] keep the item, while [0, 0], an empty
                        // list or a null skuList drop it.
                        it.count != 0
                    } != null
                }
                // An empty result only sets Empty and leaves any earlier comboProductSkuList in
                // the state.
                val isEmpty = data.isNullOrEmpty()
                if (isEmpty) {
                    stateMutable.setState {
                        copy(commonStatus = LoadState.Empty)
                    }
                } else {
                    stateMutable.setState {
                        copy(comboProductSkuList = data, commonStatus = LoadState.Idle)
                    }
                }
            } catch (e: Exception) {
                // Any failure sets LoadError and shows the message as a toast, or an empty string
                // if the message is null.
                stateMutable.setState {
                    copy(commonStatus = LoadState.LoadError(e))
                }
                uiEvent.setEvent(UiEvent.ShowToast(e.message ?: ""))
            }
        }
    }

    fun batchAddCart(selectedItems: List<CombineProductItem>?) {
        viewModelScope.launch {
            try {
                if (!selectedItems.isNullOrEmpty()) {
                    // Complete is sent before the request, so it fires even if the cart call later
                    // fails.
                    uiEvent.setEvent(UiEvent.Complete)

                    // Log the add to cart event
                    val logProductItems = mutableListOf<LogProductItem>()
                    // Each item's selected SKU price is added once, and a missing SKU or price
                    // adds 0. For example, prices 10000 and 5000 give a value of 15000.
                    var totalPrice = 0
                    selectedItems.forEach { item ->
                        val price = item.curSelectedSku?.price ?: 0
                        totalPrice += price
                        logProductItems.add(
                            LogProductItem(
                                itemId = item.curSelectedSku?.cid?.toString() ?: "",
                                itemName = item.curSelectedSku?.name ?: "",
                                price = price,
                                quantity = item.productNum
                            )
                        )
                    }

                    // If the log items cannot be serialised to JSON, an empty string is sent
                    // instead.
                    val eventParams = mapOf(
                        "currency" to "Rp",
                        "value" to totalPrice,
                        "items" to (JsonUtils.listToJson(logProductItems) ?: ""),
                        "from" to "Combo Sale"
                    )
                    // The event is logged before the cart request, so it is recorded even if that
                    // request fails.
                    EventTracker.logAppEvent("add_to_cart", eventParams)
                    withContext(Dispatchers.Default) {
                        // Each entry carries the product id, SKU id and quantity as strings, with
                        // use_type "0". A missing id becomes an empty string.
                        val data = selectedItems.map { item ->
                            mapOf(
                                "pro_id" to (item.productId?.toString() ?: ""),
                                "attribute_id" to (item.curSelectedSku?.cid?.toString()
                                    ?: ""),
                                "num" to item.productNum.toString(),
                                "use_type" to "0"
                            )
                        }
                        productService.batchAddCartAsync(addCartList = JsonUtils.listToJson(data) ?: "")
                            .await()
                    }
                    uiEvent.setEvent(UiEvent.ShowToast(MoeApplication.getInstance().getString(StringIds.addCartSuccess)))
                    // This effect is reached only if the cart request completes without throwing.
                    emitEffects(effectsMutable, ComboSaleTag.Default)
                } else {
                    uiEvent.setEvent(
                        UiEvent.ShowToast(
                            MoeApplication.getInstance().getString(StringIds.noItemSelected)
                        )
                    )
                }
            } catch (e: Exception) {
                uiEvent.setEvent(UiEvent.ShowToast(e.message ?: ""))
            } finally {
                // Dismiss is sent in every case, whether the add succeeds, fails, or no items were
                // selected.
                uiEvent.setEvent(UiEvent.Dismiss)
            }
        }
    }
}

package com.moe.koutlet.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.voucher.api.VoucherApi2
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo
import com.moe.koutlet.util.toLiveData
import com.moe.koutlet.voucher.entity.VoucherHeaderEntity
import com.moe.koutlet.voucher.entity.VoucherListItem
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * One voucher list. voucherPage says which: 0 the collection centre and 2 my vouchers, both
 * loaded here; 1 (product detail) and 3 (collection dialog) show what the parent view model
 * hands over. type narrows the kinds shown: 1 product vouchers, 2 shipping vouchers, any other
 * value every kind, each under its header.
 */
class VoucherViewModel(private val service: VoucherApi2) : MviViewModel() {

    private val mutableState = MutableLiveData(VoucherViewState(items = emptyList()))
    internal val viewState: LiveData<VoucherViewState> = mutableState.toLiveData()

    private fun currentState(): VoucherViewState = mutableState.value ?: VoucherViewState(items = emptyList())

    fun setVoucherFilter(type: Int, voucherPage: Int) {
        mutableState.value = currentState().copy(type = type, voucherPage = voucherPage)
    }

    /**
     * Lists from the parent: the product vouchers (view type 1) and the shipping vouchers (view
     * type 2).
     */
    fun updateVoucherLists(productItems: List<VoucherListItem>, postageItems: List<VoucherListItem>) {
        publish(currentState().copy(productVoucherItems = productItems, postageVoucherItems = postageItems))
    }

    /** Clear and Dismiss (pull down) both load the list again from the first page. */
    override fun handleCommonAction(commonAction: SearchEvent) {
        when (commonAction) {
            SearchEvent.Clear, SearchEvent.Dismiss -> load()
            else -> {}
        }
    }

    private fun load() {
        val state = currentState()
        viewModelScope.launch {
            try {
                when (state.voucherPage) {
                    0 -> {
                        val response = service.getCollectionVoucherListAsync(page = 1).await()
                        if (!response.isSuccessful) throw ResultException(response.code, response.message ?: "")
                        publish(
                            currentState().copy(
                                page = 1,
                                productVoucherItems = response.data?.voucherList.orEmpty(),
                                postageVoucherItems = response.data?.voucherPostageList.orEmpty(),
                                exclusiveVoucherItems = emptyList()
                            )
                        )
                    }
                    2 -> {
                        val response = service.getVoucherListAsync(page = 1, type = state.type).await()
                        if (!response.isSuccessful) throw ResultException(response.code, response.message ?: "")
                        publish(
                            currentState().copy(
                                page = 1,
                                productVoucherItems = response.data?.voucherList.orEmpty(),
                                postageVoucherItems = response.data?.voucherPostageList.orEmpty(),
                                exclusiveVoucherItems = response.data?.voucherExclusiveList.orEmpty()
                            )
                        )
                    }
                    // Pages fed by the parent show again what they hold.
                    else -> publish(currentState())
                }
                singleEvent.value = UiEvent.FinishRefresh(true)
            } catch (e: Exception) {
                singleEvent.value = UiEvent.FinishRefresh(false)
                e.message?.let { singleEvent.value = UiEvent.ShowToast(it) }
                if (currentState().items.isEmpty()) {
                    mutableState.value = currentState().copy(status = LoadState.RefreshLoadError(e))
                }
            }
        }
    }

    /**
     * Builds the shown rows from the three lists and the type. An empty result shows the empty
     * page (Idle), anything else the list (NoMore, as the whole list comes at once).
     */
    private fun publish(state: VoucherViewState) {
        val context = MoeApplication.context
        val items = mutableListOf<VoucherListItem>()
        when (state.type) {
            1 -> items.addAll(state.productVoucherItems)
            2 -> items.addAll(state.postageVoucherItems)
            else -> {
                if (state.productVoucherItems.isNotEmpty()) {
                    items.add(VoucherHeaderEntity(context.getString(R.string.orders_voucher_header_product), "coupon"))
                    items.addAll(state.productVoucherItems)
                }
                if (state.postageVoucherItems.isNotEmpty()) {
                    items.add(VoucherHeaderEntity(context.getString(R.string.orders_voucher_header_shipping), "postage"))
                    items.addAll(state.postageVoucherItems)
                }
                if (state.exclusiveVoucherItems.isNotEmpty()) {
                    items.add(VoucherHeaderEntity(context.getString(R.string.orders_voucher_header_exclusive), "exclusive"))
                    items.addAll(state.exclusiveVoucherItems)
                }
            }
        }
        mutableState.value = state.copy(
            items = items,
            status = if (items.isEmpty()) LoadState.Idle else LoadState.NoMore
        )
    }

    /**
     * Collects voucher [id] of kind [type] (1 product, 2 shipping, 3 exclusive). The callback
     * gets the server's result code (1 and 3 mean collected) and its message; a failed call
     * gives 0. The list is reloaded after a collection, as the voucher's action changes.
     */
    fun receiveVoucher(id: Int, type: Int, callback: (Int, String?) -> Unit) {
        viewModelScope.launch {
            singleEvent.value = UiEvent.Complete
            try {
                val response = service.receiveVoucherAsync(couponId = id, type = type).await()
                singleEvent.value = UiEvent.Dismiss
                if (!response.isSuccessful) throw ResultException(response.code, response.message ?: "")
                val result = response.data ?: 0
                response.message?.takeIf { it.isNotEmpty() }?.let { singleEvent.value = UiEvent.ShowToast(it) }
                callback(result, response.message)
                if (result == 1 || result == 3) load()
            } catch (e: Exception) {
                singleEvent.value = UiEvent.Dismiss
                e.message?.let { singleEvent.value = UiEvent.ShowToast(it) }
                callback(0, e.message)
            }
        }
    }

    /**
     * Redeems an exclusive voucher [code]. The server's answer is emitted once (data.exCoupon is
     * the voucher collected); a failed call emits its code and message instead, so the input
     * dialog can say why.
     */
    fun fetchExclusiveVoucher(code: String): Flow<ApiResponse<InviterUserInfo>> = flow {
        val response = try {
            service.getExclusiveVoucherByCode(code = code).await()
        } catch (e: ResultException) {
            ApiResponse(code = e.code, message = e.message)
        } catch (e: Exception) {
            ApiResponse(code = 0, message = e.message)
        }
        emit(response)
    }
}

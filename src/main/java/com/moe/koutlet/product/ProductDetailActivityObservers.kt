/*
 * Subscribes the product detail screen to its view model's state, its result and UI events, the
 * voucher view model's events and the app-wide login state, passing the activity to every
 * subscription. State is watched one property at a time, and most bindings ignore null values.
 * Checkout results, voucher events, UI events, login changes and collection ids go to handler
 * objects built around the activity. A freight response reaches two observers: one that also reads
 * the address and freight flags and may load vouchers, and one that handles the response alone.
 */
package com.moe.koutlet.product

import ext.setVisible
import com.moe.koutlet.base.LoadState as CommonStatus
import com.moe.koutlet.constant.Const
import com.moe.koutlet.util.observeFlow
import com.moe.koutlet.util.observeProperties
import com.moe.koutlet.util.observeProperty

internal fun ProductDetailActivity.initObservers() {
    // Observe Data
    viewModel.uiState.observeProperty(this, ProductDetailViewState::productDetailEntity) {
        if (it != null) bindDetail(it)
    }

    viewModel.uiState.observeProperty(this, ProductDetailViewState::vouchers) {
        if (it != null) {
            // An empty voucher list hides the voucher section but is still passed to the voucher
            // view model.
            binding.voucherLayout.setVisible(it.isNotEmpty())
            voucherViewModel.updateItems(it)
        }
    }

    viewModel.uiState.observeProperty(this, ProductDetailViewState::cartCountEntity) {
        if (it != null) binding.toolBar.setRightImgBadgeNum(it.activeCount)
    }

    // Other load states leave the loading view unchanged.
    viewModel.uiState.observeProperty(this, ProductDetailViewState::status) { state ->
        when (state) {
            is CommonStatus.RefreshLoadError -> {
                binding.loadingView.loadFail()
            }
            CommonStatus.NoMore -> {
                binding.loadingView.loadSuccess()
            }
            else -> {}
        }
    }

    viewModel.uiState.observeProperty(this,
        ProductDetailViewState::collectionId,
        WishlistHandler(this))

    viewModel.resultEvent.observe(this, CheckoutEventHandler(this))

    voucherViewModel.events.observe(this, VoucherEventHandler(this))

    viewModel.uiEvent.observe(this, UiStateHandler(this))

    Const.loginState.observeFlow(this, LoginStateHandler(this))

    viewModel.uiState.observeProperties(this,
        ProductDetailViewState::productFreightResponse,
        ProductDetailViewState::isBindAddress,
        ProductDetailViewState::isShowFreight) { response, isBindAddress, isShowFreight ->
        onWarehouseResponse(response, isBindAddress, isShowFreight)
        // The vouchers are loaded once a response exists, an address is bound and freight is
        // shown (as on the new detail screen; refetching the freight here would answer itself).
        if (response != null && isBindAddress && isShowFreight) {
            viewModel.loadVouchers()
        }
    }

    viewModel.uiState.observeProperty(this,
        ProductDetailViewState::productFreightResponse) { response ->
        if (response != null) onFreightResponse(response)
    }
}
